/*
 * Base activity that inflates a view binding in onCreate and gives subclasses helpers for banner,
 * native and interstitial ads, plus starting activities behind a runtime permission check.
 * onCreate calls the subclass hooks setupBeforeCreate, inflateBinding and setupViews in that order
 * around the window setup, so binding is usable only from setupViews onward. Each ad path reads
 * the "Purchased" boolean from the default shared preferences; when it is true, the path hides the
 * container, calls the callback at once, or does nothing. Native ad requests go through
 * showNativeAd into showNativeAdLayout, which turns a type string into two layouts and a banner
 * size for MainInterface_v2.Show_native. Permission-gated navigation uses Dexter with a listener
 * that starts the intent, optionally after an interstitial, only once every permission is granted.
 */
package seldatix.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.facebook.shimmer.config.MainInterface_v2
import com.facebook.shimmer.config.MainInterface_v2.Banner_size_banner
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener
import com.selvirel.easycast.R
import com.selvirel.easycast.ads.interfaces.OnAdCallback

import seldatix.binding.RootBinding
import seldatix.compat.PermissionCompat

abstract class BaseBindingActivity<B : RootBinding> : AppCompatActivity() {
    
    /**
     * Assigned only in onCreate from inflateBinding; reading it earlier, for example from
     * setupBeforeCreate, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * Called last in onCreate, after the binding root is the content view, so views can be looked
     * up here.
     */
    abstract fun setupViews()
    /**
     * Called first in onCreate, before super.onCreate and before binding is assigned, so it must
     * not touch binding.
     */
    abstract fun setupBeforeCreate()
    /**
     * Called once per onCreate; the returned binding's root becomes the activity's content view.
     */
    abstract fun inflateBinding(): B

    /**
     * Show banner ad in R.id.adview if user doesn't have purchase
     */
    fun showBannerAd() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as false, so ads show until a purchase is stored under "Purchased".
        val isPurchased = sharedPref.getBoolean("Purchased", false)
        if (!isPurchased) {
            // Both branches need a view with id R.id.adview in the current content, because its
            // visibility is set without a null check.
            findViewById<View>(R.id.adview).visibility = View.VISIBLE
            MainInterface_v2.Show_banner(this, findViewById(R.id.adview), Banner_size_banner.BANNER_50)
        } else {
            findViewById<View>(R.id.adview).visibility = View.GONE
        }
    }

    /**
     * Toggle the given layout and show banner ad in R.id.adview if user doesn't have purchase
     */
    fun showBannerAdIn(viewGroup: ViewGroup) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val isPurchased = sharedPref.getBoolean("Purchased", false)
        if (!isPurchased) {
            viewGroup.visibility = View.VISIBLE
            // Only the given container's visibility is toggled; the banner itself is loaded into
            // R.id.adview of the current content.
            MainInterface_v2.Show_banner(this, findViewById(R.id.adview), Banner_size_banner.BANNER_50)
        } else {
            viewGroup.visibility = View.GONE
        }
    }

    /**
     * Show the default native ad
     */
    fun showDefaultNativeAd() {
        // The default native ad is the gray big-media variant, so it shares showGrayNativeAd's
        // need for an assigned binding.
        showGrayNativeAd()
    }

    /**
     * Show interstitial ad if user doesn't have purchase
     */
    fun showInterAd(listener: OnAdCallback?) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val isPurchased = sharedPref.getBoolean("Purchased", false)
        if (!isPurchased) {
            // The listener runs from the ad's completion callback; a null listener means nothing
            // continues after the ad.
            MainInterface_v2.Show_inter(this) {
                listener?.onAdDismiss()
            }
        } else {
            // Purchased users get onAdDismiss immediately, so callers can put their next step in
            // the callback and have it run in both branches.
            listener?.onAdDismiss()
        }
    }

    fun showInterstitialAd(listener: OnAdCallback?) = showInterAd(listener)

    fun initScreen() = showBannerAd()

    /**
     * Returns the activity's supportFragmentManager; the two functions below return the same
     * object.
     */
    fun getPlaybackTarget() = supportFragmentManager

    fun getCastSession() = supportFragmentManager

    fun getCastTarget() = supportFragmentManager

    /**
     * Does nothing when purchased; otherwise makes parentLayout visible and hands it to
     * Show_native with an AdMob layout, a Facebook layout and a banner size chosen from type.
     */
    private fun showNativeAdLayout(type : String, parentLayout: ViewGroup) {

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val isPurchased = sharedPref.getBoolean("Purchased", false)
        if (!isPurchased) {
            try {
                parentLayout.visibility = View.VISIBLE
                // These defaults are overwritten by every branch that reaches the shared
                // Show_native call below.
                var adMob_layout = R.layout.cast_my_nativead_admob_big_temp
                var FB_layout: Int = R.layout.cast_my_nativead_facebook_big_temp

                var banner_size: Banner_size_banner = Banner_size_banner.MEDIUM_RECTANGLE_250

                // Example: "smallside" picks the small_side layouts with LARGE_BANNER_100, while
                // "bigmedia" and any unrecognised string both show the big_temp layouts with
                // MEDIUM_RECTANGLE_250 and return early.
                when (type) {
                    "bigmedia" -> {
                        MainInterface_v2.Show_native(
                            this,
                            parentLayout,
                            R.layout.cast_my_nativead_admob_big_temp,
                            R.layout.cast_my_nativead_facebook_big_temp,
                            Banner_size_banner.MEDIUM_RECTANGLE_250
                        )
                        return
                    }
                    "smallside" -> {
                        adMob_layout = R.layout.cast_my_nativead_admob_small_side
                        FB_layout= R.layout.cast_my_nativead_facebook_small_side
                        banner_size = Banner_size_banner.LARGE_BANNER_100
                    }
                    "smallside_2" -> {
                        adMob_layout = R.layout.cast_my_nativead_admob_small_side_2
                        FB_layout= R.layout.cast_my_nativead_facebook_small_side_2
                        banner_size = Banner_size_banner.LARGE_BANNER_100
                    }
                    "bigmedia_small" -> {
                        adMob_layout = R.layout.cast_my_nativead_admob_small
                        FB_layout= R.layout.cast_my_nativead_facebook_small
                        banner_size = Banner_size_banner.LARGE_BANNER_100
                    }
                    "bigmedia_gray" -> {
                        adMob_layout = R.layout.cast_my_nativead_admob_big_gray
                        FB_layout= R.layout.cast_my_nativead_facebook_big_gray
                        banner_size = Banner_size_banner.MEDIUM_RECTANGLE_250
                    }
                    "bigmedia_small_gray" -> {
                        adMob_layout = R.layout.cast_my_nativead_admob_small_gray
                        FB_layout= R.layout.cast_my_nativead_facebook_small_gray
                        banner_size = Banner_size_banner.LARGE_BANNER_100
                    }
                    "bigupmedia" -> {
                        adMob_layout = R.layout.cast_my_nativead_admob_big_up_dev_temp
                        FB_layout= R.layout.cast_my_nativead_facebook_big_up_temp
                        banner_size = Banner_size_banner.MEDIUM_RECTANGLE_250
                    }
                    else -> {
                        MainInterface_v2.Show_native(
                            this,
                            parentLayout,
                            R.layout.cast_my_nativead_admob_big_temp,
                            R.layout.cast_my_nativead_facebook_big_temp,
                            Banner_size_banner.MEDIUM_RECTANGLE_250
                        )
                        return
                    }
                }

                // Reached only by the five types whose branches reassign all three values.
                MainInterface_v2.Show_native(this, parentLayout, adMob_layout, FB_layout, banner_size)

            } catch (e: Exception) {
                // Any exception from showing the ad is only logged, so callers never see a
                // failure.
                e.printStackTrace()
            }
        }
    }

    /**
     * A null parentLayout falls back to R.id.native_layout in the current content; if that id is
     * absent the !! below throws NullPointerException.
     */
    fun showNativeAd(type : String, parentLayout: ViewGroup?) {
        var viewGroup = parentLayout
        if(parentLayout == null){
            viewGroup = findViewById(R.id.native_layout)
        }
        showNativeAdLayout(type,viewGroup!!)
    }

    /**
     * Runs the pre-create setup, applies the window flags, then inflates the binding and sets it as content
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the decor flags are set.
        setupBeforeCreate()
        val decorView: View = window.decorView
        // The flags are ORed onto the decor view's current flags so earlier ones are kept, and
        // they are applied before the content view is set.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.onCreate(savedInstanceState)

        // The transparent status bar is applied only on API 24 and above; older devices keep the
        // theme's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            window.statusBarColor = Color.TRANSPARENT
        }

        // Must be assigned before setupViews, which subclasses use to reach views through binding.
        binding = inflateBinding()
        setContentView(binding.root)

        setupViews()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Show "smallside" native ad if user doesn't have purchase
     */
    fun showSmallSideNativeAd(parentLayout: ViewGroup?) {

        // When parentLayout is null nothing is made visible here; showNativeAd then resolves
        // R.id.native_layout and showNativeAdLayout makes it visible.
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val isPurchased = sharedPref.getBoolean("Purchased", false)
        if (!isPurchased) {
            try {
                if(parentLayout != null)
                    parentLayout.visibility = View.VISIBLE
                showNativeAd("smallside",parentLayout)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if(parentLayout != null)
                parentLayout.visibility = View.GONE
        }
    }

    /**
     * Same flow as showSmallSideNativeAd, but requests the "smallside_2" layouts with
     * LARGE_BANNER_100.
     */
    fun showSmallSide2NativeAd(parentLayout: ViewGroup?) {

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val isPurchased = sharedPref.getBoolean("Purchased", false)
        if (!isPurchased) {
            try {
                if(parentLayout != null)
                    parentLayout.visibility = View.VISIBLE
                showNativeAd("smallside_2",parentLayout)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if(parentLayout != null)
                parentLayout.visibility = View.GONE
        }
    }


    /**
     * Show gray native ad in R.id.native_layout if user doesn't have purchase
     */
    fun showGrayNativeAd() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val isPurchased = sharedPref.getBoolean("Purchased", false)

        // Looked up under binding.root, so call this only after onCreate has assigned binding; the
        // declared non-null type throws if the id is absent.
        val parentLayout: ViewGroup = binding.root.findViewById(R.id.native_layout)

        if (!isPurchased) {
            parentLayout.visibility = View.VISIBLE
            try {
                // Passing null makes showNativeAd look up R.id.native_layout again through the
                // activity.
                showNativeAd("bigmedia_gray",null)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            parentLayout.visibility = View.GONE
        }
    }

    /**
     * Same flow as showGrayNativeAd, but the "bigmedia" type takes the early-return branch with
     * the big_temp layouts and MEDIUM_RECTANGLE_250.
     */
    fun showBigMediaNativeAd() {

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val isPurchased = sharedPref.getBoolean("Purchased", false)

        val parentLayout: ViewGroup = binding.root.findViewById(R.id.native_layout)

        if (!isPurchased) {
            parentLayout.visibility = View.VISIBLE
            try {
                showNativeAd("bigmedia",null)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            parentLayout.visibility = View.GONE
        }
    }


    /**
     * Like showInterAd but uses Show_backinter and takes a non-null callback, which runs in both
     * branches.
     */
    fun showBackInterAd(onOnAdCallback: OnAdCallback) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val isPurchased = sharedPref.getBoolean("Purchased", false)

        if (!isPurchased) {
            MainInterface_v2.Show_backinter(this) {
                onOnAdCallback.onAdDismiss()
            }
        } else {
            onOnAdCallback.onAdDismiss()
        }
    }

    /**
     * Request permission then starts activity
     * @param intent
     * @param permissionArrays
     */
    open fun requestPermissionsThenStart(intent: Intent?, showAd: Boolean, vararg permissionArrays: String) {
        // Below API 23 the check is skipped entirely, and only the optional interstitial runs
        // before the start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsGranted = hasPermissions(this, *permissionArrays)
            if (!permissionsGranted) {
                // When any permission is missing, this method returns without starting;
                // PermissionResultListener starts the intent only if everything is granted, and
                // the snackbar listener offers a settings button on denial.
                Dexter
                    .withContext(this)
                    .withPermissions(*permissionArrays)
                    .withListener(
                        CompositeMultiplePermissionsListener(
                            PermissionResultListener(showAd, this, intent),
                            SnackbarOnAnyDeniedMultiplePermissionsListener
                                .Builder.with(
                                    findViewById<View>(android.R.id.content),
                                    "All those permissions are needed for working all functionality"
                                )
                                .withOpenSettingsButton("SETTINGS")
                                .build()
                        )
                    )
                    .check()
                return
            } else {
                // Already granted: with showAd the start moves into the ad's dismissal callback,
                // and the return keeps the start below from running a second time.
                if (showAd) {
                    val listener = object : OnAdCallback {
                        override fun onAdDismiss() {
                            startActivity(intent)
                        }
                    }
                    showInterAd(listener)
                    return
                }
            }
        } else {
            if (showAd) {
                val listener = object : OnAdCallback {
                    override fun onAdDismiss() {
                        startActivity(intent)
                    }
                }
                showInterAd(listener)
                return
            }
        }
        // Reached when no ad is requested and permissions are either granted or not checked on
        // this API level.
        startActivity(intent)
    }

    /**
     * Permission result listener to start activity if all permission been granted
     */
    private class PermissionResultListener:MultiplePermissionsListener {
        /**
         * Holds the showAd choice, activity and intent from requestPermissionsThenStart so the
         * launch can finish after Dexter reports.
         */
        private var showAd: Boolean;
        private var activity: BaseBindingActivity<*>
        private var intent: Intent?;

        constructor(showAd: Boolean, activity: BaseBindingActivity<*>, intent: Intent?) {
            this.showAd = showAd;
            this.activity = activity;
            this.intent = intent;
        }

        override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
            // A partial grant does nothing here; feedback for denials comes only from the snackbar
            // listener in the composite.
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                if (showAd) {
                    activity.showInterAd(StartActivityAdCallback(activity, intent))
                } else {
                    activity.startActivity(intent)
                }
            }

        }

        /**
         * Wraps the launch as an OnAdCallback so it runs when the interstitial closes, or at once
         * for purchased users.
         */
        class StartActivityAdCallback: OnAdCallback {
            private var activity: BaseBindingActivity<*>
            private var intent: Intent?;

            constructor(activity: BaseBindingActivity<*>, intent: Intent?) {
                this.activity = activity;
                this.intent = intent;
            }

            override fun onAdDismiss() {
                activity.startActivity(intent)
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) { }
    }


    /**
     * Returns true when the context is null or every permission is granted
     */
    open fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        // A null context returns true without checking anything; each entry is force-unwrapped, so
        // a null entry throws, and the first ungranted permission returns false, for example
        // CAMERA granted and RECORD_AUDIO denied returns false on the second.
        if (context != null) {
            for (permission in permissions) {
                if (PermissionCompat.checkSelfPermission(context, permission!!) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }
}
