package seldatix.to;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import java.io.File;

/**
 * Static pass-throughs to Glide. Each with() overload casts the manager Glide returns to
 * AppRequestManager, so any other RequestManager type makes that call throw ClassCastException.
 */
public final class GlideFacade {
  public static void tearDown() {
    // Glide.tearDown is called as is; this method adds nothing around it.
    com.bumptech.glide.Glide.tearDown();
  }

  /**
   * @see com.bumptech.glide.Glide#get(Context)
   */
  public static com.bumptech.glide.Glide get(
      Context context) {
    return com.bumptech.glide.Glide.get(context);
  }

  /**
   * @see com.bumptech.glide.Glide#getPhotoCacheDir(Context)
   */
  public static File getPhotoCacheDir(
      Context context) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context);
  }

  /**
   * @see com.bumptech.glide.Glide#getPhotoCacheDir(Context, String)
   */
  public static File getNamedCacheDir(
      Context context,
      String cacheName) {
    // Uses the two-argument getPhotoCacheDir, so cacheName selects a named directory rather than
    // the default photo cache directory.
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * @see com.bumptech.glide.Glide#init(Context, com.bumptech.glide.GlideBuilder)
   */
  public static void init(
      Context context,
      com.bumptech.glide.GlideBuilder builder) {
    com.bumptech.glide.Glide.init(context, builder);
  }

  /**
   * @see com.bumptech.glide.Glide#init(com.bumptech.glide.Glide)
   */
  @Deprecated
  public static void initDeprecated(com.bumptech.glide.Glide glide) {
    // Delegates to the deprecated init overload that takes an already built Glide instance.
    com.bumptech.glide.Glide.init(glide);
  }

  public static void clearAll() {
    com.bumptech.glide.Glide.tearDown();
  }

  /**
   * @param activity to use.
   * @return A RequestManager for the given arguments.
   * @see com.bumptech.glide.Glide#with(Activity)
   */
  public static AppRequestManager with(Activity activity) {
    // A mismatched manager type fails at this cast, not later in the load chain.
    return (AppRequestManager) com.bumptech.glide.Glide.with(activity);
  }

  /**
   * @param fragment to use.
   * @return A RequestManager for the given arguments.
   * @see com.bumptech.glide.Glide#with(Fragment)
   */
  @Deprecated
  public static AppRequestManager with(Fragment fragment) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(fragment);
  }

  /**
   * @param context to use.
   * @return A RequestManager for the given arguments.
   * @see com.bumptech.glide.Glide#with(Context)
   */
  public static AppRequestManager with(Context context) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(context);
  }

  /**
   * @param view to use.
   * @return A RequestManager for the given arguments.
   * @see com.bumptech.glide.Glide#with(View)
   */
  public static AppRequestManager with(View view) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(view);
  }

  /**
   * @param fragment to use.
   * @return A RequestManager for the given arguments.
   * @see com.bumptech.glide.Glide#with(androidx.fragment.app.Fragment)
   */
  public static AppRequestManager with(androidx.fragment.app.Fragment fragment) {
    // This overload takes androidx Fragment; the deprecated one above takes android.app.Fragment,
    // and the call picks one by static type.
    return (AppRequestManager) com.bumptech.glide.Glide.with(fragment);
  }

  /**
   * @param activity to use.
   * @return A RequestManager for the given arguments.
   * @see com.bumptech.glide.Glide#with(androidx.fragment.app.FragmentActivity)
   */
  public static AppRequestManager with(androidx.fragment.app.FragmentActivity activity) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(activity);
  }
}
