/*
 * Request builder subclass that AppRequestManager.as creates for every typed builder, so load,
 * option and thumbnail chains started there keep this type. Each override forwards to
 * RequestBuilder and casts the returned builder, which holds as long as the parent returns this
 * builder or a clone of it. getDownloadOnlyRequest is the only method here that builds a new
 * instance itself, switching the transcode class to File.
 */
package seldatix.to;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Request builder whose overrides cast the parent's result back to TypedRequestBuilder, so chained
 * calls keep this type without casts at call sites. Each cast throws ClassCastException if the
 * parent returns another RequestBuilder.
 */
public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
	/**
	 * Used by AppRequestManager.as with the manager itself and its glide and context;
	 * transcodeClass fixes the type that finished requests deliver.
	 */
	public TypedRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context)
	{
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Copy constructor that switches the transcode class; getDownloadOnlyRequest uses it to turn
	 * this builder into a File builder.
	 */
	public TypedRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other)
	{
		super(transcodeClass, other);
	}

	@Override
	public TypedRequestBuilder<File> getDownloadOnlyRequest()
	{
		// A new builder is made instead of returning this one, because its transcode type becomes
		// File. DOWNLOAD_ONLY_OPTIONS is applied to the copy only, and this builder keeps its own state.
		return new TypedRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	/**
	 * Merges the given options into this builder's options through the parent apply;
	 * AppRequestOptions instances and any other BaseRequestOptions are accepted alike.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions)
	{
		return (TypedRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	/**
	 * After autoClone, each later change is made on a clone, so a chained call may return a
	 * different object than this one; callers should keep the returned value.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> autoClone()
	{
		return (TypedRequestBuilder<TranscodeType>) super.autoClone();
	}

	/**
	 * The narrowing needs the parent copy to keep this class; callers get an independent builder
	 * they can change without touching this one.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> clone()
	{
		return (TypedRequestBuilder<TranscodeType>) super.clone();
	}

	/**
	 * The error builder runs only when this request fails, and it must deliver the same transcode
	 * type.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> requestBuilder)
	{
		return (TypedRequestBuilder<TranscodeType>) super.error(requestBuilder);
	}

	/**
	 * The float overload loads a thumbnail from the same model at a fraction of the target size:
	 * with 0.25 and a 400 by 300 target, the thumbnail is requested at 100 by 75.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier)
	{
		return (TypedRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	/**
	 * Takes a list of builders with the same transcode type; the varargs thumbnail is the other form.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> thumbnail(List<RequestBuilder<TranscodeType>> thumbnailRequests)
	{
		return (TypedRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
	}

	/**
	 * A single thumbnail builder of the same transcode type; its result is shown until the main
	 * request completes.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> requestBuilder)
	{
		return (TypedRequestBuilder<TranscodeType>) super.thumbnail(requestBuilder);
	}

	@Override
	@SafeVarargs
	public final TypedRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... requestBuilders)
	{
		return (TypedRequestBuilder<TranscodeType>) super.thumbnail(requestBuilders);
	}

	/**
	 * The type bound accepts transition options for this transcode type or any supertype, for
	 * example options written for Drawable on a builder of a Drawable subclass.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions)
	{
		return (TypedRequestBuilder<TranscodeType>) super.transition(transitionOptions);
	}

	/**
	 * listener replaces any listeners set before, while addListener below appends to them.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener)
	{
		return (TypedRequestBuilder<TranscodeType>) super.listener(requestListener);
	}

	/**
	 * Each load overload differs only in the model's static type and hands the model to the parent
	 * load of the same signature.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> load(Bitmap bitmap)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(bitmap);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> load(Drawable drawable)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(drawable);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> load(Uri uri)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(uri);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> load(File file)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(file);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> load(Integer resourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(resourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> error(Object o)
	{
		return (TypedRequestBuilder<TranscodeType>) super.error(o);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> load(Object model)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(model);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> load(String string)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(string);
	}

	@Deprecated
	@Override
	public TypedRequestBuilder<TranscodeType> load(URL url)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(url);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> load(byte[] model)
	{
		return (TypedRequestBuilder<TranscodeType>) super.load(model);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> circleCrop()
	{
		return (TypedRequestBuilder<TranscodeType>) super.circleCrop();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier)
	{
		return (TypedRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache)
	{
		return (TypedRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> theme(Resources.Theme theme)
	{
		return (TypedRequestBuilder<TranscodeType>) super.theme(theme);
	}

	/**
	 * decode picks the resource class to decode into, which can differ from the transcode type
	 * that is finally delivered.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> decode(Class<?> clazz)
	{
		return (TypedRequestBuilder<TranscodeType>) super.decode(clazz);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> disallowHardwareConfig()
	{
		return (TypedRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy)
	{
		return (TypedRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> timeout(int timeoutMs)
	{
		return (TypedRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> dontAnimate()
	{
		return (TypedRequestBuilder<TranscodeType>) super.dontAnimate();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> dontTransform()
	{
		return (TypedRequestBuilder<TranscodeType>) super.dontTransform();
	}

	@Override
	public <Y> TypedRequestBuilder<TranscodeType> transform(Class<Y> resourceClass, Transformation<Y> transformation)
	{
		return (TypedRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation)
	{
		return (TypedRequestBuilder<TranscodeType>) super.transform(transformation);
	}

	/**
	 * The varargs transform applies the transformations in order as one combined transformation,
	 * while the deprecated transforms below forwards to the parent's older form.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations)
	{
		return (TypedRequestBuilder<TranscodeType>) super.transform(transformations);
	}

	@Deprecated
	@Override
	public TypedRequestBuilder<TranscodeType> transforms(Transformation<Bitmap>... transformations)
	{
		return (TypedRequestBuilder<TranscodeType>) super.transforms(transformations);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> useAnimationPool(boolean flag)
	{
		return (TypedRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag)
	{
		return (TypedRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener)
	{
		return (TypedRequestBuilder<TranscodeType>) super.addListener(requestListener);
	}

	/**
	 * After lock, further option changes on this builder throw, so call it only once the chain is
	 * complete.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> lock()
	{
		return (TypedRequestBuilder<TranscodeType>) super.lock();
	}

	/**
	 * With true, the request is served only from memory or disk cache and fails instead of
	 * fetching the source.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag)
	{
		return (TypedRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	/**
	 * The optional variants apply their transformation only where the resource type supports it,
	 * instead of failing on types without a matching transformation.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> optionalCenterCrop()
	{
		return (TypedRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> optionalCenterInside()
	{
		return (TypedRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> optionalCircleCrop()
	{
		return (TypedRequestBuilder<TranscodeType>) super.optionalCircleCrop();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> optionalFitCenter()
	{
		return (TypedRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	public <Y> TypedRequestBuilder<TranscodeType> optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation)
	{
		return (TypedRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> optionalTransform(Transformation<Bitmap> transformation)
	{
		return (TypedRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
	}

	/**
	 * The single size is used for both width and height, so override(200) requests a 200 by 200
	 * pixel resource.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> override(int size)
	{
		return (TypedRequestBuilder<TranscodeType>) super.override(size);
	}

	/**
	 * Width and height go to override separately; the one-argument override takes a single value.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> override(int width, int height)
	{
		return (TypedRequestBuilder<TranscodeType>) super.override(width, height);
	}

	/**
	 * Shown while the request loads; the int form takes a resource id and the Drawable form an
	 * object.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> placeholder(int resourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.placeholder(resourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> placeholder(Drawable drawable)
	{
		return (TypedRequestBuilder<TranscodeType>) super.placeholder(drawable);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> priority(Priority priority)
	{
		return (TypedRequestBuilder<TranscodeType>) super.priority(priority);
	}

	/**
	 * The value type is tied to the option's type parameter, so a mismatched pair fails to
	 * compile.
	 */
	@Override
	public <Y> TypedRequestBuilder<TranscodeType> set(Option<Y> option, Y value)
	{
		return (TypedRequestBuilder<TranscodeType>) super.set(option, value);
	}

	/**
	 * The key joins the cache key, so changing it makes later loads of the same model miss earlier
	 * cache entries.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> signature(Key key)
	{
		return (TypedRequestBuilder<TranscodeType>) super.signature(key);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> centerCrop()
	{
		return (TypedRequestBuilder<TranscodeType>) super.centerCrop();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> centerInside()
	{
		return (TypedRequestBuilder<TranscodeType>) super.centerInside();
	}

	/**
	 * The strategy decides how the source is scaled down while decoding to fit the requested size.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy)
	{
		return (TypedRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> encodeFormat(Bitmap.CompressFormat format)
	{
		return (TypedRequestBuilder<TranscodeType>) super.encodeFormat(format);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> encodeQuality(int quality)
	{
		return (TypedRequestBuilder<TranscodeType>) super.encodeQuality(quality);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> error(int resourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.error(resourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> error(Drawable drawable)
	{
		return (TypedRequestBuilder<TranscodeType>) super.error(drawable);
	}

	/**
	 * fallback is shown when the model is null, apart from placeholder during loading and error
	 * after a failure.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> fallback(int resourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.fallback(resourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> fallback(Drawable drawable)
	{
		return (TypedRequestBuilder<TranscodeType>) super.fallback(drawable);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> fitCenter()
	{
		return (TypedRequestBuilder<TranscodeType>) super.fitCenter();
	}

	/**
	 * DecodeFormat picks the bitmap configuration; PREFER_RGB_565 uses 2 bytes per pixel against 4
	 * for ARGB_8888.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> format(DecodeFormat decodeFormat)
	{
		return (TypedRequestBuilder<TranscodeType>) super.format(decodeFormat);
	}

	/**
	 * The frame time is in microseconds and selects which video frame is decoded.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> frame(long frameTimeMicros)
	{
		return (TypedRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
	}
}
