/*
 * Prints, for each rule 301 to 308, its layout for a 16:9 ratio and its three mode 0 ad units. It
 * then runs the rules as an app would: the Load rule asked for 3 and 7 ads, Medium1 showing ads in
 * a FrameLayout, Banner preloaded then attached, and a load with an empty unit.
 */
package example

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ads.nativerules.BaseNativeAdsRule
import ads.nativerules.NativeAdsRegistry
import com.google.android.gms.ads.nativead.NativeAdView
import e3.NativeAdCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The library used as an app would, run under Robolectric by the README's example command.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdsExample {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val registry = NativeAdsRegistry.bannerRule.create()
        for (type in 301..308) {
            val rule = registry.getRule(type)!!
            // getLayoutRes() exists only on BaseNativeAdsRule, so any other rule prints none.
            val layout = if (rule is BaseNativeAdsRule) {
                context.resources.getResourceEntryName(rule.getLayoutRes(16f / 9f))
            } else {
                "none"
            }
            println("$type ${rule.getRuleName()}: layout $layout")
            println("    units ${rule.getPrimaryAdUnit(context, 0)}, ${rule.getSecondaryAdUnit(context, 0)}, ${rule.getFallbackAdUnit(context, 0)}")
        }
        val printAd = NativeAdCallback { println("  loaded: ${it.nativeAd.headline}") }
        val printFailure = { message: String, failed: Int -> println("  failed: $failed, message \"$message\"") }
        val load = registry.getRule(305)!!
        // 7 is more than the stub's 5, so that round also prints a failure with 2 missing.
        for (count in listOf(3, 7)) {
            println("Load rule, $count ads:")
            load.loadNativeAd(context, null, load.getPrimaryAdUnit(context, 0), count, "example", 1, 0, printAd, printFailure)
        }
        println("Medium1 rule, 2 ads shown in a FrameLayout:")
        val medium = registry.getRule(301)!!
        val frame = FrameLayout(context)
        // With no callback, the loaded ads show only as the frame's children.
        medium.loadNativeAd(context, frame, medium.getPrimaryAdUnit(context, 0), 2, "example", 1, 0, null, printFailure)
        printHeadlines(frame)
        println("Banner rule, 2 ads preloaded, then attached:")
        val banner = registry.getRule(304)!!
        val group = FrameLayout(context)
        banner.preload(context, 2, group, "example", 1, 0, null)
        banner.attachView(group)
        printHeadlines(group)
        println("Load rule, an empty ad unit:")
        // The empty unit is blank, so the stub fails the request and printFailure shows its error.
        load.loadNativeAd(context, null, "", 2, "example", 1, 0, printAd, printFailure)
    }

    /**
     * Every child must be a NativeAdView with a TextView headline, or the casts throw.
     */
    private fun printHeadlines(group: ViewGroup) {
        for (index in 0 until group.childCount) {
            println("  shown: ${((group.getChildAt(index) as NativeAdView).headlineView as TextView).text}")
        }
    }
}
