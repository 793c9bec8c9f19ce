/*
 * Request options subclass offering static factories that apply one setting to a new
 * AppRequestOptions and cast the result back, plus lazily built shared presets marked with
 * autoClone. The instance overrides forward to the parent and narrow the result, so a factory's
 * chain yields an AppRequestOptions at run time even though most overrides still declare
 * RequestOptions; the static factories cast once more to hand callers the subtype.
 * AppRequestManager relies on this type when it wraps other options through apply.
 */
package seldatix.to;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options subclass whose overrides all cast the parent's result back to AppRequestOptions, so
 * chains started here keep this type. Each cast throws ClassCastException if the parent returns
 * any other RequestOptions.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
  /**
   * Holders for the shared presets, each null until its factory first runs and then returned by
   * every later call; because they are public and non-final, an assignment elsewhere changes what
   * the factory returns, and setting one back to null makes the next call build it again.
   */
  public static AppRequestOptions fitCenterOptions;
  public static AppRequestOptions circleCropOptions;
  public static AppRequestOptions autoCloneOptions;
  public static AppRequestOptions noAnimationOptions;
  public static AppRequestOptions noTransformOptions;

  /**
   * The first call builds a circle-crop preset and marks it autoClone, so later changes made
   * through a returned instance act on a copy rather than on the shared one.
   */
  public static AppRequestOptions circleCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = (AppRequestOptions) new AppRequestOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  /**
   * Each of the one-setting factories makes a fresh instance per call, so results are never shared
   * between callers; the cast holds because the override reached already narrows to
   * AppRequestOptions.
   */
  public static AppRequestOptions sizeMultiplierOf(float sizeMultiplier) {
    return (AppRequestOptions) new AppRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  public static AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return (AppRequestOptions) new AppRequestOptions().skipMemoryCache(skipMemoryCache);
  }

  /**
   * Goes through the resourceClass method, which calls the parent decode.
   */
  public static AppRequestOptions resourceClassOf(Class<?> clazz) {
    return (AppRequestOptions) new AppRequestOptions().resourceClass(clazz);
  }

  /**
   * The DiskCacheStrategy argument is handed to diskCacheStrategy on a fresh instance.
   */
  public static AppRequestOptions signatureOf(DiskCacheStrategy signature) {
    return (AppRequestOptions) new AppRequestOptions().diskCacheStrategy(signature);
  }

  /**
   * A single value goes to timeout; the two-argument sizeOf below passes width and height separately.
   */
  public static AppRequestOptions overrideOf(int size) {
    return (AppRequestOptions) new AppRequestOptions().timeout(size);
  }

  public static AppRequestOptions downsampleOf(DownsampleStrategy strategy) {
    return (AppRequestOptions) new AppRequestOptions().downsample(strategy);
  }

  public static AppRequestOptions encodeFormatOf(Bitmap.CompressFormat format) {
    return (AppRequestOptions) new AppRequestOptions().encodeFormat(format);
  }

  public static AppRequestOptions placeholderOf(int placeholderResId) {
    return (AppRequestOptions) new AppRequestOptions().placeholder(placeholderResId);
  }

  /**
   * The errorOf overloads differ only by argument: a resource id goes to error(int), a Drawable to error(Drawable).
   */
  public static AppRequestOptions errorOf(int resourceId) {
    return (AppRequestOptions) new AppRequestOptions().error(resourceId);
  }

  public static AppRequestOptions errorOf(Drawable drawable) {
    return (AppRequestOptions) new AppRequestOptions().error(drawable);
  }

  /**
   * Shared preset built with fitCenter and autoClone on first call; fitCenterOptions below fills a
   * separate field with its own preset.
   */
  public static AppRequestOptions autoCloneOptions() {
    if (autoCloneOptions == null) {
      autoCloneOptions = (AppRequestOptions) new AppRequestOptions().fitCenter().autoClone();
    }
    return autoCloneOptions;
  }

  public static AppRequestOptions decodeFormatOf(DecodeFormat format) {
    return (AppRequestOptions) new AppRequestOptions().format(format);
  }

  /**
   * The argument is a time in microseconds and goes unchanged to frame.
   */
  public static AppRequestOptions frameOf(long frameTimeMicros) {
    return (AppRequestOptions) new AppRequestOptions().frame(frameTimeMicros);
  }

  /**
   * Preset with animation turned off, built once and marked autoClone like the other presets.
   */
  public static AppRequestOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = (AppRequestOptions) new AppRequestOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  /**
   * Preset built with dontTransform, stored in noTransformOptions after the first call.
   */
  public static AppRequestOptions noTransform() {
    if (noTransformOptions == null) {
      noTransformOptions = (AppRequestOptions) new AppRequestOptions().dontTransform().autoClone();
    }
    return noTransformOptions;
  }

  /**
   * The value's type is bound to the option's type parameter, so a mismatched pair fails at
   * compile time; setOption forwards both to the parent set.
   */
  public static <T> AppRequestOptions optionOf(Option<T> option, T value) {
    return (AppRequestOptions) new AppRequestOptions().setOption(option, value);
  }

  /**
   * One size goes to override(int), which the parent uses as both width and height.
   */
  public static AppRequestOptions sizeOf(int size) {
    return (AppRequestOptions) new AppRequestOptions().override(size);
  }

  public static AppRequestOptions sizeOf(
      int width,
      int height) {
    return (AppRequestOptions) new AppRequestOptions().override(width, height);
  }

  /**
   * fallbackOf mirrors errorOf: a resource id goes to placeholder(int), a Drawable to placeholder(Drawable).
   */
  public static AppRequestOptions fallbackOf(int resourceId) {
    return (AppRequestOptions) new AppRequestOptions().placeholder(resourceId);
  }

  public static AppRequestOptions fallbackOf(Drawable drawable) {
    return (AppRequestOptions) new AppRequestOptions().placeholder(drawable);
  }

  /**
   * Wraps a single Bitmap transformation through setTransformation, which calls the parent
   * transform.
   */
  public static AppRequestOptions transformOf(Transformation<Bitmap> transformation) {
    return (AppRequestOptions) new AppRequestOptions().setTransformation(transformation);
  }

  /**
   * Built with centerInside and autoClone on first call and cached in fitCenterOptions.
   */
  public static AppRequestOptions fitCenterOptions() {
    if (fitCenterOptions == null) {
      fitCenterOptions = (AppRequestOptions) new AppRequestOptions().centerInside().autoClone();
    }
    return fitCenterOptions;
  }

  /**
   * The Key passed here becomes the options' signature through signature(Key).
   */
  public static AppRequestOptions encoderOf(Key encoder) {
    return (AppRequestOptions) new AppRequestOptions().signature(encoder);
  }

  public static AppRequestOptions priorityOf(Priority priority) {
    return (AppRequestOptions) new AppRequestOptions().priority(priority);
  }

  /**
   * Preset built with centerCrop and autoClone; the defaultOptions field is declared after this
   * method, which Java allows for static fields used inside method bodies.
   */
  public static AppRequestOptions defaultOptions() {
    if (defaultOptions == null) {
      defaultOptions = (AppRequestOptions) new AppRequestOptions().centerCrop().autoClone();
    }
    return defaultOptions;
  }

  /**
   * Shared holder read and filled by defaultOptions(); null until that method first runs.
   */
  public static AppRequestOptions defaultOptions;

  /**
   * From here on the overrides declare RequestOptions, so code chaining on a result sees only the
   * parent type statically and needs its own cast, as the static factories above do.
   */
  @Override
  public RequestOptions circleCrop() {
    return (AppRequestOptions) super.circleCrop();
  }

  @Override
  public RequestOptions sizeMultiplier(float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * Presets marked autoClone hand out copies when changed, so the narrowing here matters for any
   * chain that starts from a shared preset.
   */
  @Override
  public RequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }

  @Override
  public RequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  /**
   * Public name for decode; the result is narrowed like the overrides.
   */
  public RequestOptions resourceClass(Class<?> clazz) {
    return (AppRequestOptions) super.decode(clazz);
  }

  @Override
  public RequestOptions disallowHardwareConfig() {
    return (AppRequestOptions) super.disallowHardwareConfig();
  }

  @Override
  public RequestOptions theme(Resources.Theme theme) {
    return (AppRequestOptions) super.theme(theme);
  }

  @Override
  public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public RequestOptions timeout(int timeoutMs) {
    return (AppRequestOptions) super.timeout(timeoutMs);
  }

  @Override
  public RequestOptions dontAnimate() {
    return (AppRequestOptions) super.dontAnimate();
  }

  @Override
  public RequestOptions dontTransform() {
    return (AppRequestOptions) super.dontTransform();
  }

  @Override
  public <Y> RequestOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
    return (AppRequestOptions) super.transform(resourceClass, transformation);
  }

  @Override
  public RequestOptions downsample(DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  /**
   * Single-transformation form; setTransformations takes several, and setTransformationsDeprecated
   * forwards to the parent transforms.
   */
  public RequestOptions setTransformation(Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  @SafeVarargs
  public final RequestOptions setTransformations(Transformation<Bitmap>... transformations) {
    return (AppRequestOptions) super.transform(transformations);
  }

  @Override
  public RequestOptions encodeFormat(Bitmap.CompressFormat format) {
    return (AppRequestOptions) super.encodeFormat(format);
  }

  @Deprecated
  @SafeVarargs
  public final RequestOptions setTransformationsDeprecated(Transformation<Bitmap>... transformations) {
    return (AppRequestOptions) super.transforms(transformations);
  }

  @Override
  public RequestOptions useAnimationPool(boolean flag) {
    return (AppRequestOptions) super.useAnimationPool(flag);
  }

  @Override
  public RequestOptions encodeQuality(int quality) {
    return (AppRequestOptions) super.encodeQuality(quality);
  }

  @Override
  public RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  public RequestOptions error(int resourceId) {
    return (AppRequestOptions) super.error(resourceId);
  }

  @Override
  public RequestOptions error(Drawable drawable) {
    return (AppRequestOptions) super.error(drawable);
  }

  @Override
  public RequestOptions fallback(int resourceId) {
    return (AppRequestOptions) super.fallback(resourceId);
  }

  @Override
  public RequestOptions fallback(Drawable drawable) {
    return (AppRequestOptions) super.fallback(drawable);
  }

  @Override
  public RequestOptions fitCenter() {
    return (AppRequestOptions) super.fitCenter();
  }

  @Override
  public RequestOptions format(DecodeFormat format) {
    return (AppRequestOptions) super.format(format);
  }

  @Override
  public RequestOptions frame(long frameTimeMicros) {
    return (AppRequestOptions) super.frame(frameTimeMicros);
  }

  /**
   * lock freezes these options; changing a locked instance again throws, so lock belongs at the
   * end of a chain.
   */
  @Override
  public RequestOptions lock() {
    return (AppRequestOptions) super.lock();
  }

  @Override
  public RequestOptions onlyRetrieveFromCache(boolean flag) {
    return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  public RequestOptions optionalCenterCrop() {
    return (AppRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public RequestOptions optionalCenterInside() {
    return (AppRequestOptions) super.optionalCenterInside();
  }

  @Override
  public RequestOptions optionalCircleCrop() {
    return (AppRequestOptions) super.optionalCircleCrop();
  }

  @Override
  public RequestOptions optionalFitCenter() {
    return (AppRequestOptions) super.optionalFitCenter();
  }

  @Override
  public <Y> RequestOptions optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
    return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
  }

  /**
   * Forwards to the parent optionalTransform for Bitmap, which applies the transformation only
   * where the resource type supports it instead of failing.
   */
  public RequestOptions applyBitmapTransformation(Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.optionalTransform(transformation);
  }

  @Override
  public RequestOptions override(int size) {
    return (AppRequestOptions) super.override(size);
  }

  @Override
  public RequestOptions override(int width, int height) {
    return (AppRequestOptions) super.override(width, height);
  }

  @Override
  public RequestOptions placeholder(int resourceId) {
    return (AppRequestOptions) super.placeholder(resourceId);
  }

  @Override
  public RequestOptions placeholder(Drawable drawable) {
    return (AppRequestOptions) super.placeholder(drawable);
  }

  /**
   * Passes the given options to the parent apply and narrows the result.
   * AppRequestManager.setRequestOptions uses this to turn any other RequestOptions into an AppRequestOptions.
   */
  public RequestOptions apply(BaseRequestOptions<?> options) {
    return (AppRequestOptions) super.apply(options);
  }

  /**
   * autoClone makes later changes to these options go to a copy; the presets above use it so the
   * shared instances stay as built.
   */
  @Override
  public RequestOptions autoClone() {
    return (AppRequestOptions) super.autoClone();
  }

  @Override
  public RequestOptions priority(Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override
  public RequestOptions centerCrop() {
    return (AppRequestOptions) super.centerCrop();
  }

  /**
   * Public setter under its own name for the parent set, narrowed like the others; optionOf above
   * calls it.
   */
  public <Y> RequestOptions setOption(Option<Y> option, Y value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @Override
  public RequestOptions centerInside() {
    return (AppRequestOptions) super.centerInside();
  }

  /**
   * Sets the signature key; encoderOf above routes its Key here.
   */
  @Override
  public RequestOptions signature(Key key) {
    return (AppRequestOptions) super.signature(key);
  }
}
