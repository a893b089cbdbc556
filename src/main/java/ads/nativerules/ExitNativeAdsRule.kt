/*
 * Supplies the exit layout, the type key 308 and three ad unit lookups; all other behaviour is
 * inherited from BaseNativeAdsRule.
 */
package ads.nativerules

import android.content.Context
import com.fenvaro.promotion.ads.admob.R

class ExitNativeAdsRule internal constructor() : BaseNativeAdsRule() {
    /**
     * The simple class name, which getRuleName returns as this rule's label.
     */
    private val TAG = ExitNativeAdsRule::class.java.simpleName
    override fun getLayoutRes(aspectRatio: Float): Int {
        return R.layout.promotion_ads_layout_native_content_exit_type
    }

    override fun getType(): Int {
        return 308
    }

    override fun getPrimaryAdUnit(context: Context, mode: Int): String {
        // Medium1NativeAdsRule and Medium2NativeAdsRule pass the same keys to getAdUnitId, so
        // changing one of these keys affects only this rule.
        return getAdUnitId(context, mode, 6319)
    }

    override fun getSecondaryAdUnit(context: Context, mode: Int): String {
        return getAdUnitId(context, mode, 6320)
    }

    override fun getFallbackAdUnit(context: Context, mode: Int): String {
        return getAdUnitId(context, mode, 6318)
    }

    override fun getRuleName(): String {
        return TAG
    }
}
