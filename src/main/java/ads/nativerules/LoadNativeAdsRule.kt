/*
 * Fetches native ads without displaying them. loadNativeAd builds a Google Mobile Ads AdLoader,
 * asks it for count ads in a single request, and wraps each ad it delivers for the caller's
 * callback. Two counters in the listener compute how many requested ads never arrived, and
 * failedBlock receives that shortfall. The attachView and preload methods do nothing, and the ad
 * unit getters query the Application directly.
 */
package ads.nativerules

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import e3.NativeAdCallback
import l3.AdLoadRule
import u2.NativeAdWrapper

/**
 * Loading an ad rule
 *
 */
class LoadNativeAdsRule internal constructor() : AdLoadRule() {
    private val TAG = LoadNativeAdsRule::class.java.simpleName
    /**
     * This holds the loader from the latest loadNativeAd call and is replaced on every call.
     */
    private var adLoader: AdLoader? = null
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
        // A count that is zero or negative builds no loader, so neither the callback nor
        // failedBlock is ever called.
        if (count <= 0) {
            return
        }
        // [0]: ads loaded so far, [1]: ads reported as failed
        val nativeLoadCount = arrayOf(0, 0)
        // Video assets start muted, media are requested in landscape ratio, and the AdChoices icon
        // goes where the caller asks.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(adChoicesPlacement)
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            .setVideoOptions(videoOptions)
            .build()
        // This request's own loader, which an overlapping call on the same rule doesn't replace
        var requestLoader: AdLoader? = null
        requestLoader = AdLoader.Builder(context, adUnitId)
            .withNativeAdOptions(adOptions)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // The shortfall counts every ad not yet loaded; for example, if count is 3 and
                    // 2 ads have loaded, failedBlock receives 1.
                    nativeLoadCount[1] = count - nativeLoadCount[0]
                    failedBlock(error.toString(), nativeLoadCount[1])
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    nativeLoadCount[0]++
                    val loader = requestLoader
                    // When requestLoader is still null or no longer loading, this ad is treated as
                    // the last one of the request.
                    val isLoading = loader != null && loader.isLoading
                    if (!isLoading) {
                        // For example, if count is 3 and loading stops after 2 ads, failedBlock
                        // receives an empty message and 1.
                        val fail = count - nativeLoadCount[0]
                        if (fail > 0) {
                            failedBlock("", fail)
                        }
                    }
                }
            })
            .forNativeAd {
                // Each ad is wrapped before it is handed over; with a null callback, loaded ads
                // are dropped, but the counters still run.
                callback?.onNativeAdLoaded(NativeAdWrapper(it))
            }
            .build()
        adLoader = requestLoader
        val adRequest = AdRequest.Builder().build()
        // The value was assigned just above, so the !! cannot fail here; count is the maximum
        // number of ads this single request may return.
        requestLoader!!.loadAds(adRequest, count)
    }

    /**
     * This rule only fetches ads, so attachView and preload have no work to do.
     */
    override fun attachView(viewGroup: ViewGroup) {
        //No Display Required
    }

    override fun getType(): Int {
        return 305
    }

    override fun preload(
        context: Context,
        count: Int,
        viewGroup: ViewGroup,
        scenario: String,
        adChoicesPlacement: Int,
        adContentType: Int,
        callback: NativeAdCallback?
    ) {
        //No Requirements
    }

    override fun getPrimaryAdUnit(context: Context, mode: Int): String {
        // When the application context is not an Application, this returns an empty string and
        // skips queryAdUnit; the keys match those of ExitNativeAdsRule.
        return if (context.applicationContext is Application) {
            queryAdUnit(
                context.applicationContext as Application,
                mode,
                6319
            )
        } else {
            ""
        }
    }

    override fun getSecondaryAdUnit(context: Context, mode: Int): String {
        return if (context.applicationContext is Application) {
            queryAdUnit(
                context.applicationContext as Application,
                mode,
                6320
            )
        } else {
            ""
        }
    }

    override fun getFallbackAdUnit(context: Context, mode: Int): String {
        return if (context.applicationContext is Application) {
            queryAdUnit(
                context.applicationContext as Application,
                mode,
                6318
            )
        } else {
            ""
        }
    }

    override fun getRuleName(): String {
        return TAG
    }
}
