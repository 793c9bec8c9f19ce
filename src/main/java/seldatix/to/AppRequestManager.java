/*
 * Request manager subclass that hands out TypedRequestBuilder instances and stores its request
 * options only as AppRequestOptions. The as override builds every typed builder directly, and the
 * load, asX and download overrides cast the parent's result to TypedRequestBuilder, which holds as
 * long as the parent reaches its builders through as. Option setters wrap other RequestOptions and
 * return this manager narrowed, so chained calls stay on the subclass.
 */
package seldatix.to;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager
{
	/**
	 * Passes all four arguments to the parent unchanged; the inherited glide and context fields
	 * that as reads are the ones set here.
	 */
	public AppRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context)
	{
		super(glide, lifecycle, requestManagerTreeNode, context);
	}

	/**
	 * The load overrides keep the parent's declared RequestBuilder<Drawable> return type but check
	 * at run time that the builder is a TypedRequestBuilder; a builder of any other class throws
	 * ClassCastException here.
	 */
	@Override
	public RequestBuilder<Drawable> load(Bitmap bitmap)
	{
		return (TypedRequestBuilder<Drawable>) super.load(bitmap);
	}

	@Override
	public RequestBuilder<Drawable> load(Drawable drawable)
	{
		return (TypedRequestBuilder<Drawable>) super.load(drawable);
	}

	@Override
	public RequestBuilder<Drawable> load(Uri uri)
	{
		return (TypedRequestBuilder<Drawable>) super.load(uri);
	}

	@Override
	public RequestBuilder<Drawable> load(File file)
	{
		return (TypedRequestBuilder<Drawable>) super.load(file);
	}

	@Override
	public RequestBuilder<Drawable> load(Integer resourceId)
	{
		return (TypedRequestBuilder<Drawable>) super.load(resourceId);
	}

	@Override
	public RequestBuilder<Drawable> load(Object model)
	{
		return (TypedRequestBuilder<Drawable>) super.load(model);
	}

	@Override
	public RequestBuilder<Drawable> load(String string)
	{
		return (TypedRequestBuilder<Drawable>) super.load(string);
	}

	@Override
	@Deprecated
	public RequestBuilder<Drawable> load(URL url)
	{
		return (TypedRequestBuilder<Drawable>) super.load(url);
	}

	@Override
	public RequestBuilder<Drawable> load(byte[] model)
	{
		return (TypedRequestBuilder<Drawable>) super.load(model);
	}

	@Override
	public void setRequestOptions(RequestOptions options)
	{
		// Stores only AppRequestOptions: any other RequestOptions is wrapped in a fresh instance through apply,
		// so later casts to AppRequestOptions hold.
		super.setRequestOptions(options instanceof AppRequestOptions ? options : new AppRequestOptions().apply(options));
	}

	/**
	 * Returns this manager narrowed, so default listeners and option setters can be chained on
	 * AppRequestManager.
	 */
	@Override
	public AppRequestManager addDefaultRequestListener(RequestListener<Object> requestListener)
	{
		return (AppRequestManager) super.addDefaultRequestListener(requestListener);
	}

	/**
	 * synchronized on this manager, as is setDefaultRequestOptions below. The modifier is not inherited, so removing it
	 * here drops the lock for this call.
	 */
	@Override
	public synchronized AppRequestManager applyDefaultRequestOptions(RequestOptions options)
	{
		return (AppRequestManager) super.applyDefaultRequestOptions(options);
	}

	@Override
	public <ResourceType> TypedRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
	{
		// Built directly instead of through super, so every typed builder from this manager is a
		// TypedRequestBuilder. glide and context fill the constructor's parameters of the same names.
		return new TypedRequestBuilder<>(glide, this, resourceClass, context);
	}

	/**
	 * Unlike load, the asX and download overrides also declare TypedRequestBuilder as their return
	 * type, so callers get the subtype without a cast.
	 */
	@Override
	public TypedRequestBuilder<Bitmap> asBitmap()
	{
		return (TypedRequestBuilder<Bitmap>) super.asBitmap();
	}

	@Override
	public TypedRequestBuilder<Drawable> asDrawable()
	{
		return (TypedRequestBuilder<Drawable>) super.asDrawable();
	}

	@Override
	public TypedRequestBuilder<File> asFile()
	{
		return (TypedRequestBuilder<File>) super.asFile();
	}

	@Override
	public TypedRequestBuilder<GifDrawable> asGif()
	{
		return (TypedRequestBuilder<GifDrawable>) super.asGif();
	}

	/**
	 * Narrows the File-typed builder the parent makes for this model; like the others, the cast
	 * holds only if that builder came from the as override.
	 */
	@Override
	public TypedRequestBuilder<File> download(Object model)
	{
		return (TypedRequestBuilder<File>) super.download(model);
	}

	@Override
	public TypedRequestBuilder<File> downloadOnly()
	{
		return (TypedRequestBuilder<File>) super.downloadOnly();
	}

	/**
	 * Synchronized like applyDefaultRequestOptions, so the two calls do not interleave on one
	 * manager; returns this manager narrowed.
	 */
	@Override
	public synchronized AppRequestManager setDefaultRequestOptions(RequestOptions options)
	{
		return (AppRequestManager) super.setDefaultRequestOptions(options);
	}

}
