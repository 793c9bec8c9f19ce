package seldatix.to;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.net.URL;

import seldatix.ka.l;
import seldatix.ka.p;
import seldatix.n9.f;
import seldatix.na.g;

/**
 * Request manager that narrows the builders it returns to TypedRequestBuilder. The casts in the
 * load overrides throw ClassCastException unless the parent hands back a TypedRequestBuilder.
 */
public class AppRequestManager extends f
{
	public AppRequestManager(com.bumptech.glide.Glide glide, l lifecycle, p requestManagerTreeNode, Context context)
	{
		super(glide, lifecycle, requestManagerTreeNode, context);
	}

	@Override
	public seldatix.n9.e<Drawable> m(Bitmap bitmap)
	{
		return (TypedRequestBuilder<Drawable>) super.m(bitmap);
	}

	@Override
	public seldatix.n9.e<Drawable> h(Drawable drawable)
	{
		return (TypedRequestBuilder<Drawable>) super.h(drawable);
	}

	@Override
	public seldatix.n9.e<Drawable> e(Uri uri)
	{
		return (TypedRequestBuilder<Drawable>) super.e(uri);
	}

	@Override
	public seldatix.n9.e<Drawable> g(File file)
	{
		return (TypedRequestBuilder<Drawable>) super.g(file);
	}

	@Override
	public seldatix.n9.e<Drawable> r(Integer resourceId)
	{
		return (TypedRequestBuilder<Drawable>) super.r(resourceId);
	}

	@Override
	public seldatix.n9.e<Drawable> q(Object model)
	{
		return (TypedRequestBuilder<Drawable>) super.q(model);
	}

	@Override
	public seldatix.n9.e<Drawable> a(String string)
	{
		return (TypedRequestBuilder<Drawable>) super.a(string);
	}

	@Override
	@Deprecated
	public seldatix.n9.e<Drawable> d(URL url)
	{
		return (TypedRequestBuilder<Drawable>) super.d(url);
	}

	@Override
	public seldatix.n9.e<Drawable> f(byte[] model)
	{
		return (TypedRequestBuilder<Drawable>) super.f(model);
	}

	@Override
	public void X(g options)
	{
		// Stores only AppRequestOptions: any other g is wrapped in a fresh instance through apply,
		// so later casts to AppRequestOptions hold.
		super.X(options instanceof AppRequestOptions ? options : new AppRequestOptions().apply(options));
	}

	@Override
	public AppRequestManager p(seldatix.na.f<Object> requestListener)
	{
		return (AppRequestManager) super.p(requestListener);
	}

	/**
	 * synchronized on this manager, as is V below. The modifier is not inherited, so removing it
	 * here drops the lock for this call.
	 */
	@Override
	public synchronized AppRequestManager s(g options)
	{
		return (AppRequestManager) super.s(options);
	}

	@Override
	public <ResourceType> TypedRequestBuilder<ResourceType> t(Class<ResourceType> resourceClass)
	{
		// Built directly instead of through super, so every typed builder from this manager is a
		// TypedRequestBuilder. H and L fill the constructor's glide and context parameters.
		return new TypedRequestBuilder<>(H, this, resourceClass, L);
	}

	@Override
	public TypedRequestBuilder<Bitmap> u()
	{
		return (TypedRequestBuilder<Bitmap>) super.u();
	}

	@Override
	public TypedRequestBuilder<Drawable> v()
	{
		return (TypedRequestBuilder<Drawable>) super.v();
	}

	@Override
	public TypedRequestBuilder<File> w()
	{
		return (TypedRequestBuilder<File>) super.w();
	}

	@Override
	public TypedRequestBuilder<seldatix.ia.c> x()
	{
		return (TypedRequestBuilder<seldatix.ia.c>) super.x();
	}

	@Override
	public TypedRequestBuilder<File> A(Object model)
	{
		return (TypedRequestBuilder<File>) super.A(model);
	}

	@Override
	public TypedRequestBuilder<File> B()
	{
		return (TypedRequestBuilder<File>) super.B();
	}

	@Override
	public synchronized AppRequestManager V(g options)
	{
		return (AppRequestManager) super.V(options);
	}

}
