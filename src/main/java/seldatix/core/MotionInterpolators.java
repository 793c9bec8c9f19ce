/*
 * Shares three cubic Bezier interpolators, created once when the class loads and returned by the
 * getters. Each create call passes the control points x1, y1, x2, y2 of a curve from (0, 0) to (1,
 * 1). The two decelerate curves share their second point (0.2, 1.0) and differ only in their
 * first.
 */
package seldatix.core;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class MotionInterpolators {

  public static Interpolator getEmphasizedAccelerate() {
    return EMPHASIZED_ACCELERATE;
  }

  public static Interpolator getStandardDecelerate() {
    return STANDARD_DECELERATE;
  }

  public static Interpolator getEmphasizedDecelerate() {
    return EMPHASIZED_DECELERATE;
  }

  public static final Interpolator EMPHASIZED_ACCELERATE =
      PathInterpolatorCompat.create(0.4f, 0.0f, 1.0f, 1.0f);

  public static final Interpolator STANDARD_DECELERATE =
      PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f);

  public static final Interpolator EMPHASIZED_DECELERATE =
      PathInterpolatorCompat.create(0.0f, 0.0f, 0.2f, 1.0f);
}
