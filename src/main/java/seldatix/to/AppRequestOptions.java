package seldatix.to;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import seldatix.na.g;
import seldatix.t9.i;

/**
 * Options subclass whose overrides all cast the parent's result back to AppRequestOptions, so
 * chains started here keep this type. Each cast throws ClassCastException if the parent returns
 * any other g.
 */
public final class AppRequestOptions extends g implements Cloneable {
  /**
   * Several fields share names with static methods (fitCenterOptions, autoCloneOptions,
   * defaultOptions). Java keeps fields and methods apart, so both compile. A field stays null
   * until its method has run once, so read these values through the method.
   */
  public static AppRequestOptions fitCenterOptions;
  public static AppRequestOptions circleCropOptions;
  public static AppRequestOptions autoCloneOptions;
  public static AppRequestOptions noAnimationOptions;
  public static AppRequestOptions noTransformOptions;

  /**
   * Built on the first call and reused afterwards, so every caller gets the same instance.
   */
  public static AppRequestOptions circleCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = (AppRequestOptions) new AppRequestOptions().k().c();
    }
    return circleCropOptions;
  }

  /**
   * From here on, factories build a fresh instance on each call, unlike the cached ones, and set
   * one value on it.
   */
  public static AppRequestOptions sizeMultiplierOf(float sizeMultiplier) {
    return (AppRequestOptions) new AppRequestOptions().G0(sizeMultiplier);
  }

  public static AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return (AppRequestOptions) new AppRequestOptions().H0(skipMemoryCache);
  }

  public static AppRequestOptions resourceClassOf(Class<?> clazz) {
    return (AppRequestOptions) new AppRequestOptions().resourceClass(clazz);
  }

  public static AppRequestOptions signatureOf(seldatix.w9.d signature) {
    return (AppRequestOptions) new AppRequestOptions().s(signature);
  }

  /**
   * A single size goes to J0; the two-argument sizeOf below passes width and height separately.
   */
  public static AppRequestOptions overrideOf(int size) {
    return (AppRequestOptions) new AppRequestOptions().J0(size);
  }

  public static AppRequestOptions downsampleOf(DownsampleStrategy strategy) {
    return (AppRequestOptions) new AppRequestOptions().v(strategy);
  }

  public static AppRequestOptions encodeFormatOf(Bitmap.CompressFormat format) {
    return (AppRequestOptions) new AppRequestOptions().w(format);
  }

  public static AppRequestOptions placeholderOf(int placeholderResId) {
    return (AppRequestOptions) new AppRequestOptions().x(placeholderResId);
  }

  /**
   * The errorOf overloads differ only by argument: a resource id goes to y, a Drawable to z.
   */
  public static AppRequestOptions errorOf(int resourceId) {
    return (AppRequestOptions) new AppRequestOptions().y(resourceId);
  }

  public static AppRequestOptions errorOf(Drawable drawable) {
    return (AppRequestOptions) new AppRequestOptions().z(drawable);
  }

  public static AppRequestOptions autoCloneOptions() {
    if (autoCloneOptions == null) {
      autoCloneOptions = (AppRequestOptions) new AppRequestOptions().C().c();
    }
    return autoCloneOptions;
  }

  public static AppRequestOptions decodeFormatOf(DecodeFormat format) {
    return (AppRequestOptions) new AppRequestOptions().D(format);
  }

  public static AppRequestOptions frameOf(long frameTimeMicros) {
    return (AppRequestOptions) new AppRequestOptions().E(frameTimeMicros);
  }

  public static AppRequestOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = (AppRequestOptions) new AppRequestOptions().t().c();
    }
    return noAnimationOptions;
  }

  public static AppRequestOptions noTransform() {
    if (noTransformOptions == null) {
      noTransformOptions = (AppRequestOptions) new AppRequestOptions().u().c();
    }
    return noTransformOptions;
  }

  /**
   * The type parameter ties value to option, so a mismatched pair fails to compile.
   */
  public static <T> AppRequestOptions optionOf(seldatix.t9.e<T> option, T value) {
    return (AppRequestOptions) new AppRequestOptions().setOption(option, value);
  }

  public static AppRequestOptions sizeOf(int size) {
    return (AppRequestOptions) new AppRequestOptions().v0(size);
  }

  public static AppRequestOptions sizeOf(
      int width,
      int height) {
    return (AppRequestOptions) new AppRequestOptions().w0(width, height);
  }

  /**
   * fallbackOf mirrors errorOf: a resource id goes to x0, a Drawable to y0.
   */
  public static AppRequestOptions fallbackOf(int resourceId) {
    return (AppRequestOptions) new AppRequestOptions().x0(resourceId);
  }

  public static AppRequestOptions fallbackOf(Drawable drawable) {
    return (AppRequestOptions) new AppRequestOptions().y0(drawable);
  }

  public static AppRequestOptions transformOf(i<Bitmap> transformation) {
    return (AppRequestOptions) new AppRequestOptions().setTransformation(transformation);
  }

  public static AppRequestOptions fitCenterOptions() {
    if (fitCenterOptions == null) {
      fitCenterOptions = (AppRequestOptions) new AppRequestOptions().j().c();
    }
    return fitCenterOptions;
  }

  public static AppRequestOptions encoderOf(seldatix.t9.c encoder) {
    return (AppRequestOptions) new AppRequestOptions().F0(encoder);
  }

  public static AppRequestOptions priorityOf(Priority priority) {
    return (AppRequestOptions) new AppRequestOptions().z0(priority);
  }

  /**
   * Same lazy caching as the other shared instances. The field is declared further down, which
   * Java allows for a static field read inside a method.
   */
  public static AppRequestOptions defaultOptions() {
    if (defaultOptions == null) {
      defaultOptions = (AppRequestOptions) new AppRequestOptions().i().c();
    }
    return defaultOptions;
  }

  public static AppRequestOptions defaultOptions;

  @Override
  public g k() {
    return (AppRequestOptions) super.k();
  }

  @Override
  public g G0(float sizeMultiplier) {
    return (AppRequestOptions) super.G0(sizeMultiplier);
  }

  @Override
  public g clone() {
    return (AppRequestOptions) super.clone();
  }

  @Override
  public g H0(boolean skipMemoryCache) {
    return (AppRequestOptions) super.H0(skipMemoryCache);
  }

  /**
   * Public name for n; the result is narrowed like the overrides.
   */
  public g resourceClass(Class<?> clazz) {
    return (AppRequestOptions) super.n(clazz);
  }

  @Override
  public g o() {
    return (AppRequestOptions) super.o();
  }

  @Override
  public g I0(Resources.Theme theme) {
    return (AppRequestOptions) super.I0(theme);
  }

  @Override
  public g s(seldatix.w9.d signature) {
    return (AppRequestOptions) super.s(signature);
  }

  @Override
  public g J0(int size) {
    return (AppRequestOptions) super.J0(size);
  }

  @Override
  public g t() {
    return (AppRequestOptions) super.t();
  }

  @Override
  public g u() {
    return (AppRequestOptions) super.u();
  }

  @Override
  public <Y> g L0(Class<Y> resourceClass, i<Y> transformation) {
    return (AppRequestOptions) super.L0(resourceClass, transformation);
  }

  @Override
  public g v(DownsampleStrategy strategy) {
    return (AppRequestOptions) super.v(strategy);
  }

  public g setTransformation(i<Bitmap> transformation) {
    return (AppRequestOptions) super.N0(transformation);
  }

  @SafeVarargs
  public final g setTransformations(i<Bitmap>... transformations) {
    return (AppRequestOptions) super.P0(transformations);
  }

  @Override
  public g w(Bitmap.CompressFormat format) {
    return (AppRequestOptions) super.w(format);
  }

  @Deprecated
  @SafeVarargs
  public final g setTransformationsDeprecated(i<Bitmap>... transformations) {
    return (AppRequestOptions) super.Q0(transformations);
  }

  @Override
  public g R0(boolean isRequired) {
    return (AppRequestOptions) super.R0(isRequired);
  }

  @Override
  public g x(int placeholderResId) {
    return (AppRequestOptions) super.x(placeholderResId);
  }

  @Override
  public g S0(boolean isTransformationAllowed) {
    return (AppRequestOptions) super.S0(isTransformationAllowed);
  }

  @Override
  public g y(int resourceId) {
    return (AppRequestOptions) super.y(resourceId);
  }

  @Override
  public g z(Drawable drawable) {
    return (AppRequestOptions) super.z(drawable);
  }

  @Override
  public g A(int resourceId) {
    return (AppRequestOptions) super.A(resourceId);
  }

  @Override
  public g B(Drawable drawable) {
    return (AppRequestOptions) super.B(drawable);
  }

  @Override
  public g C() {
    return (AppRequestOptions) super.C();
  }

  @Override
  public g D(DecodeFormat format) {
    return (AppRequestOptions) super.D(format);
  }

  @Override
  public g E(long frameTimeMicros) {
    return (AppRequestOptions) super.E(frameTimeMicros);
  }

  @Override
  public g l0() {
    return (AppRequestOptions) super.l0();
  }

  @Override
  public g m0(boolean isVisible) {
    return (AppRequestOptions) super.m0(isVisible);
  }

  @Override
  public g n0() {
    return (AppRequestOptions) super.n0();
  }

  @Override
  public g o0() {
    return (AppRequestOptions) super.o0();
  }

  @Override
  public g p0() {
    return (AppRequestOptions) super.p0();
  }

  @Override
  public g q0() {
    return (AppRequestOptions) super.q0();
  }

  @Override
  public <Y> g t0(Class<Y> resourceClass, i<Y> transformation) {
    return (AppRequestOptions) super.t0(resourceClass, transformation);
  }

  public g applyBitmapTransformation(i<Bitmap> transformation) {
    return (AppRequestOptions) super.u0(transformation);
  }

  @Override
  public g v0(int size) {
    return (AppRequestOptions) super.v0(size);
  }

  @Override
  public g w0(int width, int height) {
    return (AppRequestOptions) super.w0(width, height);
  }

  @Override
  public g x0(int resourceId) {
    return (AppRequestOptions) super.x0(resourceId);
  }

  @Override
  public g y0(Drawable drawable) {
    return (AppRequestOptions) super.y0(drawable);
  }

  /**
   * Passes the given options to b and narrows the result. AppRequestManager.X uses this to turn
   * any other g into an AppRequestOptions.
   */
  public g apply(seldatix.na.a<?> options) {
    return (AppRequestOptions) super.b(options);
  }

  @Override
  public g c() {
    return (AppRequestOptions) super.c();
  }

  @Override
  public g z0(Priority priority) {
    return (AppRequestOptions) super.z0(priority);
  }

  @Override
  public g i() {
    return (AppRequestOptions) super.i();
  }

  /**
   * Same type link as optionOf: value must match the option's type parameter.
   */
  public <Y> g setOption(seldatix.t9.e<Y> option, Y value) {
    return (AppRequestOptions) super.E0(option, value);
  }

  @Override
  public g j() {
    return (AppRequestOptions) super.j();
  }

  @Override
  public g F0(seldatix.t9.c encoder) {
    return (AppRequestOptions) super.F0(encoder);
  }
}
