/*
 * Gives the misc layout for every aspect ratio and reads its ad units from keys 6329, 6330 and
 * 6328 in the settings for the requested mode.
 */
package ads.nativerules

import android.content.Context
import com.fenvaro.promotion.ads.admob.R

/**
 * Rule for the misc native layout, registered in NativeAdsRegistry under its type.
 */
class MiscNativeAdsRule internal constructor() : BaseNativeAdsRule() {
    /**
     * getRuleName() returns this simple class name, which the tests expect to be
     * MiscNativeAdsRule, so renaming the class changes the rule name.
     */
    private val TAG = MiscNativeAdsRule::class.java.simpleName
    override fun getLayoutRes(aspectRatio: Float): Int {
        return R.layout.promotion_ads_layout_native_content_misc_type
    }

    override fun getType(): Int {
        // This is the rule's key in NativeAdsRegistry, so no other registered rule may return it.
        return 307
    }

    override fun getPrimaryAdUnit(context: Context, mode: Int): String {
        return getAdUnitId(context, mode, 6329)
    }

    override fun getSecondaryAdUnit(context: Context, mode: Int): String {
        return getAdUnitId(context, mode, 6330)
    }

    /**
     * The fallback key differs from both primary and secondary.
     */
    override fun getFallbackAdUnit(context: Context, mode: Int): String {
        return getAdUnitId(context, mode, 6328)
    }

    override fun getRuleName(): String {
        return TAG
    }
}
