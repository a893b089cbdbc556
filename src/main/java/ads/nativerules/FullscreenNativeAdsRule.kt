/*
 * Chooses one of two fullscreen layouts from the media aspect ratio, shows ads in a single column
 * that fills its parent, and resolves every ad unit from one key.
 */
package ads.nativerules

import android.content.Context
import android.view.ViewGroup
import com.fenvaro.promotion.ads.admob.R

class FullscreenNativeAdsRule internal constructor() : BaseNativeAdsRule() {
    private val TAG = FullscreenNativeAdsRule::class.java.simpleName
    override fun getLayoutRes(aspectRatio: Float): Int {
        // Landscape, square or unknown media use type 1, and portrait media use type 2; for
        // example, 1.78 and 0 give type 1, while 0.56 gives type 2.
        return if (aspectRatio >= 1 || aspectRatio == 0f) R.layout.promotion_ads_layout_native_content_fullscreen_type_1 else R.layout.promotion_ads_layout_native_content_fullscreen_type_2
    }

    override fun getColumnCount(): Int {
        return 1
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun getType(): Int {
        return 306
    }

    override fun getPrimaryAdUnit(context: Context, mode: Int): String {
        // All three getters pass the same key 6327, so primary, secondary and fallback resolve to
        // the same ad unit.
        return getAdUnitId(context, mode, 6327)
    }

    override fun getSecondaryAdUnit(context: Context, mode: Int): String {
        return getAdUnitId(context, mode, 6327)
    }

    override fun getFallbackAdUnit(context: Context, mode: Int): String {
        return getAdUnitId(context, mode, 6327)
    }

    override fun getRuleName(): String {
        return TAG
    }
}
