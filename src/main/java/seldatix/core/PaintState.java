/*
 * Mutable holder for a start point, a Paint and a stroke width; neither constructor assigns
 * anything.
 */
package seldatix.core;

import android.graphics.Paint;

public final class PaintState {
  public int startX, startY;
  public Paint paint;
  public float strokeWidth;

  public PaintState() {}

  public PaintState(ViewUtils marker) {}
}
