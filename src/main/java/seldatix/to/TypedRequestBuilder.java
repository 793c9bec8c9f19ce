package seldatix.to;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;
import java.util.List;

import seldatix.n9.f;
import seldatix.n9.g;
import seldatix.t9.i;

/**
 * Request builder whose overrides cast the parent's result back to TypedRequestBuilder, so chained
 * calls keep this type without casts at call sites. Each cast throws ClassCastException if the
 * parent returns another e.
 */
public class TypedRequestBuilder<TranscodeType> extends seldatix.n9.e<TranscodeType> implements Cloneable
{
	public TypedRequestBuilder(com.bumptech.glide.Glide glide, f requestManager, Class<TranscodeType> transcodeClass, Context context)
	{
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Copy constructor that switches the transcode class; e1 uses it to turn this builder into a
	 * File builder.
	 */
	public TypedRequestBuilder(Class<TranscodeType> transcodeClass, seldatix.n9.e<?> other)
	{
		super(transcodeClass, other);
	}

	@Override
	public TypedRequestBuilder<File> e1()
	{
		// A new builder is made instead of returning this one, because its transcode type becomes
		// File. f1 is applied to the copy only, and this builder keeps its own state.
		return new TypedRequestBuilder<>(File.class, this).b(f1);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> b(seldatix.na.a<?> requestOptions)
	{
		return (TypedRequestBuilder<TranscodeType>) super.b(requestOptions);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> c()
	{
		return (TypedRequestBuilder<TranscodeType>) super.c();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> clone()
	{
		// The cast keeps clone typed; it holds only if the parent's clone keeps the runtime class.
		return (TypedRequestBuilder<TranscodeType>) super.clone();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> d1(seldatix.n9.e<TranscodeType> requestBuilder)
	{
		return (TypedRequestBuilder<TranscodeType>) super.d1(requestBuilder);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> E1(float sizeMultiplier)
	{
		return (TypedRequestBuilder<TranscodeType>) super.E1(sizeMultiplier);
	}

	/**
	 * Takes a list of builders with the same transcode type; H1 is the varargs form.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> F1(List<seldatix.n9.e<TranscodeType>> thumbnailRequests)
	{
		return (TypedRequestBuilder<TranscodeType>) super.F1(thumbnailRequests);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> G1(seldatix.n9.e<TranscodeType> requestBuilder)
	{
		return (TypedRequestBuilder<TranscodeType>) super.G1(requestBuilder);
	}

	@Override
	@SafeVarargs
	public final TypedRequestBuilder<TranscodeType> H1(seldatix.n9.e<TranscodeType>... requestBuilders)
	{
		return (TypedRequestBuilder<TranscodeType>) super.H1(requestBuilders);
	}

	/**
	 * The bound ? super TranscodeType accepts transition options written for a supertype of the
	 * result type.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> I1(g<?, ? super TranscodeType> transitionOptions)
	{
		return (TypedRequestBuilder<TranscodeType>) super.I1(transitionOptions);
	}

	/**
	 * The listener's type parameter must match TranscodeType, so a listener for another result
	 * type fails to compile.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> o1(seldatix.na.f<TranscodeType> requestListener)
	{
		return (TypedRequestBuilder<TranscodeType>) super.o1(requestListener);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> m(Bitmap bitmap)
	{
		return (TypedRequestBuilder<TranscodeType>) super.m(bitmap);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> h(Drawable drawable)
	{
		return (TypedRequestBuilder<TranscodeType>) super.h(drawable);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> e(Uri uri)
	{
		return (TypedRequestBuilder<TranscodeType>) super.e(uri);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> g(File file)
	{
		return (TypedRequestBuilder<TranscodeType>) super.g(file);
	}

	/**
	 * Takes a boxed Integer, so a null id is passed on to the parent instead of failing at
	 * unboxing.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> r(Integer resourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.r(resourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> c1(Object o)
	{
		return (TypedRequestBuilder<TranscodeType>) super.c1(o);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> q(Object model)
	{
		return (TypedRequestBuilder<TranscodeType>) super.q(model);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> a(String string)
	{
		return (TypedRequestBuilder<TranscodeType>) super.a(string);
	}

	@Deprecated
	@Override
	public TypedRequestBuilder<TranscodeType> d(URL url)
	{
		return (TypedRequestBuilder<TranscodeType>) super.d(url);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> f(byte[] model)
	{
		return (TypedRequestBuilder<TranscodeType>) super.f(model);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> k()
	{
		return (TypedRequestBuilder<TranscodeType>) super.k();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> G0(float sizeMultiplier)
	{
		return (TypedRequestBuilder<TranscodeType>) super.G0(sizeMultiplier);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> H0(boolean skipMemoryCache)
	{
		return (TypedRequestBuilder<TranscodeType>) super.H0(skipMemoryCache);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> I0(Resources.Theme theme)
	{
		return (TypedRequestBuilder<TranscodeType>) super.I0(theme);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> n(Class<?> resourceClass)
	{
		return (TypedRequestBuilder<TranscodeType>) super.n(resourceClass);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> o()
	{
		return (TypedRequestBuilder<TranscodeType>) super.o();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> s(seldatix.w9.d signature)
	{
		return (TypedRequestBuilder<TranscodeType>) super.s(signature);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> J0(int size)
	{
		return (TypedRequestBuilder<TranscodeType>) super.J0(size);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> t()
	{
		return (TypedRequestBuilder<TranscodeType>) super.t();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> u()
	{
		return (TypedRequestBuilder<TranscodeType>) super.u();
	}

	/**
	 * Y ties the transformation to resourceClass, so a mismatched pair fails to compile.
	 */
	@Override
	public <Y> TypedRequestBuilder<TranscodeType> L0(Class<Y> resourceClass, i<Y> transformation)
	{
		return (TypedRequestBuilder<TranscodeType>) super.L0(resourceClass, transformation);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> N0(i<Bitmap> transformation)
	{
		return (TypedRequestBuilder<TranscodeType>) super.N0(transformation);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> P0(i<Bitmap>... transformations)
	{
		return (TypedRequestBuilder<TranscodeType>) super.P0(transformations);
	}

	@Deprecated
	@Override
	public TypedRequestBuilder<TranscodeType> Q0(i<Bitmap>... transformations)
	{
		return (TypedRequestBuilder<TranscodeType>) super.Q0(transformations);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> R0(boolean isRequired)
	{
		return (TypedRequestBuilder<TranscodeType>) super.R0(isRequired);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> S0(boolean isTransformationAllowed)
	{
		return (TypedRequestBuilder<TranscodeType>) super.S0(isTransformationAllowed);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> T0(seldatix.na.f<TranscodeType> requestListener)
	{
		return (TypedRequestBuilder<TranscodeType>) super.T0(requestListener);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> l0()
	{
		return (TypedRequestBuilder<TranscodeType>) super.l0();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> m0(boolean isVisible)
	{
		return (TypedRequestBuilder<TranscodeType>) super.m0(isVisible);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> n0()
	{
		return (TypedRequestBuilder<TranscodeType>) super.n0();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> o0()
	{
		return (TypedRequestBuilder<TranscodeType>) super.o0();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> p0()
	{
		return (TypedRequestBuilder<TranscodeType>) super.p0();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> q0()
	{
		return (TypedRequestBuilder<TranscodeType>) super.q0();
	}

	@Override
	public <Y> TypedRequestBuilder<TranscodeType> t0(Class<Y> resourceClass, i<Y> transformation)
	{
		return (TypedRequestBuilder<TranscodeType>) super.t0(resourceClass, transformation);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> u0(i<Bitmap> transformation)
	{
		return (TypedRequestBuilder<TranscodeType>) super.u0(transformation);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> v0(int placeholderResourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.v0(placeholderResourceId);
	}

	/**
	 * Width and height go to w0 separately; v0 takes a single value.
	 */
	@Override
	public TypedRequestBuilder<TranscodeType> w0(int placeholderWidth, int placeholderHeight)
	{
		return (TypedRequestBuilder<TranscodeType>) super.w0(placeholderWidth, placeholderHeight);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> x0(int fallbackResourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.x0(fallbackResourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> y0(Drawable fallbackDrawable)
	{
		return (TypedRequestBuilder<TranscodeType>) super.y0(fallbackDrawable);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> z0(Priority priority)
	{
		return (TypedRequestBuilder<TranscodeType>) super.z0(priority);
	}

	/**
	 * value must match the option's type parameter, as in AppRequestOptions.optionOf.
	 */
	@Override
	public <Y> TypedRequestBuilder<TranscodeType> E0(seldatix.t9.e<Y> option, Y value)
	{
		return (TypedRequestBuilder<TranscodeType>) super.E0(option, value);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> F0(seldatix.t9.c encoder)
	{
		return (TypedRequestBuilder<TranscodeType>) super.F0(encoder);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> i()
	{
		return (TypedRequestBuilder<TranscodeType>) super.i();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> j()
	{
		return (TypedRequestBuilder<TranscodeType>) super.j();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> v(DownsampleStrategy downsampleStrategy)
	{
		return (TypedRequestBuilder<TranscodeType>) super.v(downsampleStrategy);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> w(Bitmap.CompressFormat format)
	{
		return (TypedRequestBuilder<TranscodeType>) super.w(format);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> x(int placeholderResourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.x(placeholderResourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> y(int resourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.y(resourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> z(Drawable placeholderDrawable)
	{
		return (TypedRequestBuilder<TranscodeType>) super.z(placeholderDrawable);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> A(int errorResourceId)
	{
		return (TypedRequestBuilder<TranscodeType>) super.A(errorResourceId);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> B(Drawable errorDrawable)
	{
		return (TypedRequestBuilder<TranscodeType>) super.B(errorDrawable);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> C()
	{
		return (TypedRequestBuilder<TranscodeType>) super.C();
	}

	@Override
	public TypedRequestBuilder<TranscodeType> D(DecodeFormat decodeFormat)
	{
		return (TypedRequestBuilder<TranscodeType>) super.D(decodeFormat);
	}

	@Override
	public TypedRequestBuilder<TranscodeType> E(long frameTimeMicros)
	{
		return (TypedRequestBuilder<TranscodeType>) super.E(frameTimeMicros);
	}
}
