/*
 * Turns loaded native ads into views. LoadNativeAdsRule does the loading, and each ad it returns
 * is inflated into the layout a subclass picks by media aspect ratio. The ad is then bound and
 * either added to the parent or queued. preload() loads with no parent, so its views always wait
 * until attachView() adds them in load order. Subclasses give the layouts and the ad unit keys,
 * which getAdUnitId() turns into IDs.
 */
package ads.nativerules

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvaro.promotion.ads.admob.R
import com.google.android.gms.ads.nativead.NativeAdView
import e3.NativeAdCallback
import l3.AdLoadRule

/**
 * A rule that shows each loaded ad in its own layout.
 */
abstract class BaseNativeAdsRule : AdLoadRule() {
    // Views readied by preload, shown by attachView.
    private val preloadedViews = ArrayList<View>()

    abstract fun getLayoutRes(aspectRatio: Float): Int

    open fun getColumnCount(): Int {
        return 1
    }

    /**
     * Used for every view this class adds, in both loadNativeAd() and attachView(), so an override
     * changes both paths.
     */
    open fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Gives "" when the application context is not an Application; otherwise, for example, mode 0
     * and key 6329 read the setting 0.6329.
     */
    fun getAdUnitId(context: Context, mode: Int, key: Int): String {
        return if (context.applicationContext is Application) {
            queryAdUnit(context.applicationContext as Application, mode, key)
        } else {
            ""
        }
    }

    /**
     * Loads through LoadNativeAdsRule and binds each ad to a NativeAdView in getLayoutRes(), added
     * to parent, or kept for attachView() where parent is null.
     */
    override fun loadNativeAd(
        context: Context,
        parent: ViewGroup?,
        adUnitId: String,
        count: Int,
        scenario: String,
        adChoicesPlacement: Int,
        adContentType: Int,
        callback: NativeAdCallback?,
        failedBlock: (String, Int) -> Unit
    ) {
        LoadNativeAdsRule().loadNativeAd(
            context, null, adUnitId, count, scenario, adChoicesPlacement, adContentType,
            { wrapper ->
                val ad = wrapper.nativeAd
                val layoutRes = getLayoutRes(ad.mediaContent?.aspectRatio ?: 0f)
                // The layout root must be a NativeAdView or the cast throws. Since attachToRoot is
                // false, parent only lends its LayoutParams type while inflating.
                val adView = LayoutInflater.from(context).inflate(layoutRes, parent, false) as NativeAdView
                // The !! calls require every layout to hold ad_headline, ad_body and
                // ad_call_to_action TextViews.
                adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)!!.apply { text = ad.headline }
                adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)!!.apply { text = ad.body }
                adView.callToActionView =
                    adView.findViewById<TextView>(R.id.ad_call_to_action)!!.apply { text = ad.callToAction }
                adView.setNativeAd(ad)
                if (parent != null) {
                    parent.addView(adView, createLayoutParams())
                } else {
                    preloadedViews.add(adView)
                }
                // Called after the view is added or queued, so the callback can already find it in
                // parent.
                callback?.onNativeAdLoaded(wrapper)
            },
            failedBlock
        )
    }

    /**
     * Clearing after adding means each queued view is added once, and a second call adds nothing.
     */
    override fun attachView(viewGroup: ViewGroup) {
        for (view in preloadedViews) {
            viewGroup.addView(view, createLayoutParams())
        }
        preloadedViews.clear()
    }

    /**
     * Readies count ads of the primary ad unit (mode 0) for attachView().
     */
    override fun preload(
        context: Context,
        count: Int,
        viewGroup: ViewGroup,
        scenario: String,
        adChoicesPlacement: Int,
        adContentType: Int,
        callback: NativeAdCallback?
    ) {
        loadNativeAd(
            context, null, getPrimaryAdUnit(context, 0), count, scenario, adChoicesPlacement,
            adContentType, callback
        ) { _, _ -> }
    }
}
