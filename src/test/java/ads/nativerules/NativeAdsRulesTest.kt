/*
 * Checks the registered rules 301 to 308 under Robolectric: their types and names, that their
 * layouts inflate, where their ad units come from, and how loading, display and preloading behave.
 * The results depend on the stub AdLoader, which fills at most 5 ads named "Ad n of <unit>".
 */
package ads.nativerules

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvaro.promotion.ads.admob.R
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import u2.NativeAdWrapper

@RunWith(RobolectricTestRunner::class)
class NativeAdsRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test, so every test gets its own registry and no
     * queued views carry over.
     */
    private val registry = NativeAdsRegistry.bannerRule.create()
    /**
     * Listed in type order: name i belongs to type 301 + i, so Misc, at index 6, is type 307.
     */
    private val names = listOf("Medium1", "Medium2", "Details", "Banner", "Load", "Fullscreen", "Misc", "Exit")
    /**
     * Types 301 to 308 without 305, which are the ones the layout test casts to BaseNativeAdsRule.
     */
    private val displayTypes = (301..308) - 305

    private fun rule(type: Int) = registry.getRule(type)!!

    /**
     * Collects the callback's ads and the failure pairs; the assertions rely on loading finishing
     * before loadNativeAd() returns.
     */
    private fun load(type: Int, parent: ViewGroup?, adUnitId: String, count: Int): Pair<List<NativeAdWrapper>, List<Pair<String, Int>>> {
        val ads = ArrayList<NativeAdWrapper>()
        val failures = ArrayList<Pair<String, Int>>()
        rule(type).loadNativeAd(app, parent, adUnitId, count, "test", 1, 0, { ads.add(it) }) { message, failed ->
            failures.add(message to failed)
        }
        return ads to failures
    }

    @Test
    fun registryGivesEachRuleByItsType() {
        for ((index, name) in names.withIndex()) {
            assertEquals(301 + index, rule(301 + index).getType())
            assertEquals(name + "NativeAdsRule", rule(301 + index).getRuleName())
        }
    }

    @Test
    fun layoutsInflateAndFullscreenPicksByRatio() {
        for (type in displayTypes) {
            val view = LayoutInflater.from(app).inflate((rule(type) as BaseNativeAdsRule).getLayoutRes(1f), null)
            assertTrue(view is NativeAdView && view.findViewById<TextView>(R.id.ad_headline) != null)
        }
        val fullscreen = rule(306) as BaseNativeAdsRule
        // A wide ratio of 1.78 and the 0f used when media is missing both map to type_1, while a
        // portrait 0.56 maps to type_2.
        assertEquals(R.layout.promotion_ads_layout_native_content_fullscreen_type_1, fullscreen.getLayoutRes(1.78f))
        assertEquals(R.layout.promotion_ads_layout_native_content_fullscreen_type_1, fullscreen.getLayoutRes(0f))
        assertEquals(R.layout.promotion_ads_layout_native_content_fullscreen_type_2, fullscreen.getLayoutRes(0.56f))
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, fullscreen.createLayoutParams().height)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, (rule(301) as BaseNativeAdsRule).createLayoutParams().height)
    }

    @Test
    fun adUnitsComeFromTheSettingsForTheMode() {
        // The primary key for each type; the expected ID ends in 000000 followed by the key, and
        // several types share 6319.
        val keys = mapOf(301 to 6319, 302 to 6319, 303 to 6322, 304 to 6325, 305 to 6319, 306 to 6327, 307 to 6329, 308 to 6319)
        for ((type, key) in keys) {
            assertEquals("ca-app-pub-0000000000000000/000000$key", rule(type).getPrimaryAdUnit(app, 0))
            assertTrue(rule(type).getSecondaryAdUnit(app, 0).startsWith("ca-app-pub-"))
            assertTrue(rule(type).getFallbackAdUnit(app, 0).startsWith("ca-app-pub-"))
            // No type has a mode 1 fallback, so the lookup gives "".
            assertEquals("", rule(type).getFallbackAdUnit(app, 1))
        }
        assertEquals("ca-app-pub-0000000000000000/0000006330", rule(307).getSecondaryAdUnit(app, 0))
        assertEquals("ca-app-pub-0000000000000000/0000006318", rule(305).getFallbackAdUnit(app, 0))
    }

    @Test
    fun adUnitsAreEmptyWithoutAnApplicationContext() {
        val context = object : ContextWrapper(app) {
            // Returning itself gives a ContextWrapper, not an Application, so getAdUnitId() takes
            // its "" branch.
            override fun getApplicationContext(): Context = this
        }
        assertEquals("", rule(301).getPrimaryAdUnit(context, 0))
        assertEquals("", rule(305).getPrimaryAdUnit(context, 0))
    }

    @Test
    fun loadRuleHandsEachAdToTheCallback() {
        val (ads, failures) = load(305, null, "unit", 3)
        assertEquals(listOf("Ad 1 of unit", "Ad 2 of unit", "Ad 3 of unit"), ads.map { it.nativeAd.headline })
        assertEquals(emptyList<Pair<String, Int>>(), failures)
    }

    @Test
    fun loadRuleReportsWhatFailed() {
        // 7 are asked for and the stub fills 5, so one failure is reported, with an empty message
        // and the 2 that were missing.
        val (ads, failures) = load(305, null, "unit", 7)
        assertEquals(5, ads.size)
        assertEquals(listOf("" to 2), failures)
        // A blank unit fails the whole request, so the stub's error text comes back with all 3
        // counted as failed; a count of 0 gives neither ads nor failures.
        val (none, errors) = load(305, null, " ", 3)
        assertEquals(0, none.size)
        assertEquals(listOf("LoadAdError(code=1, message=Invalid request: blank ad unit ID)" to 3), errors)
        assertEquals(emptyList<NativeAdWrapper>() to emptyList<Pair<String, Int>>(), load(305, null, "unit", 0))
        val overlapFailures = ArrayList<Pair<String, Int>>()
        // The callback starts a second load while the first is still handing over ads, and the
        // outer load must still report no failure.
        rule(305).loadNativeAd(app, null, "unit", 3, "test", 1, 0, { load(305, null, "other", 1) }) { message, failed ->
            overlapFailures.add(message to failed)
        }
        assertEquals(emptyList<Pair<String, Int>>(), overlapFailures)
    }

    @Test
    fun displayRuleShowsEachAdBoundInItsLayout() {
        val parent = FrameLayout(app)
        val (ads, _) = load(304, parent, "unit", 2)
        assertEquals(2, parent.childCount)
        for ((index, ad) in ads.withIndex()) {
            val adView = parent.getChildAt(index) as NativeAdView
            assertEquals(ad.nativeAd.headline, (adView.headlineView as TextView).text)
            assertEquals(ad.nativeAd.callToAction, (adView.callToActionView as TextView).text)
            assertEquals(LinearLayout.HORIZONTAL, (adView.getChildAt(0) as LinearLayout).orientation)
        }
    }

    @Test
    fun preloadedAdsShowOnAttach() {
        val group = FrameLayout(app)
        val fullscreen = rule(306)
        fullscreen.preload(app, 2, group, "test", 1, 0, null)
        assertEquals(0, group.childCount)
        fullscreen.attachView(group)
        // The second call adds nothing, since the first one emptied the queue.
        fullscreen.attachView(group)
        assertEquals(2, group.childCount)
        // preload() used the mode 0 primary unit of rule 306, key 6327.
        assertEquals("Ad 1 of ca-app-pub-0000000000000000/0000006327", ((group.getChildAt(0) as NativeAdView).headlineView as TextView).text)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, group.getChildAt(0).layoutParams.height)
    }
}
