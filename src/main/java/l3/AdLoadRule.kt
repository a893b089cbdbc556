/*
 * Defines what every native ad rule offers: loading into a parent or holding the views back,
 * attaching held views, preloading, three ad units per mode, and a name and a type. queryAdUnit()
 * is the shared lookup that subclasses use to turn keys into ad unit IDs.
 */
package l3

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import e3.NativeAdCallback
import java.util.Properties

/**
 * A rule that loads native ads for one placement and gives its ad units. Rules sit in an
 * AdsRegistry under getType().
 */
abstract class AdLoadRule {
    abstract fun loadNativeAd(
        context: Context,
        parent: ViewGroup?,
        adUnitId: String,
        count: Int,
        scenario: String,
        adChoicesPlacement: Int,
        adContentType: Int,
        callback: NativeAdCallback?,
        failedBlock: (String, Int) -> Unit
    )

    abstract fun attachView(viewGroup: ViewGroup)

    abstract fun getType(): Int

    abstract fun preload(
        context: Context,
        count: Int,
        viewGroup: ViewGroup,
        scenario: String,
        adChoicesPlacement: Int,
        adContentType: Int,
        callback: NativeAdCallback?
    )

    abstract fun getPrimaryAdUnit(context: Context, mode: Int): String

    abstract fun getSecondaryAdUnit(context: Context, mode: Int): String

    abstract fun getFallbackAdUnit(context: Context, mode: Int): String

    abstract fun getRuleName(): String

    /**
     * The ad unit ID that the settings in assets/ad_units.properties hold for the mode and key,
     * one `<mode>.<key>=<ad unit ID>` a line, or "" where they hold none.
     */
    fun queryAdUnit(application: Application, mode: Int, key: Int): String {
        val adUnits = Properties()
        // The asset is reopened and parsed on every call. use closes the stream even when load
        // throws, and a missing file makes open throw.
        application.assets.open("ad_units.properties").use { adUnits.load(it) }
        // For example, mode 0 and key 6329 look up 0.6329.
        return adUnits.getProperty("$mode.$key", "")
    }
}
