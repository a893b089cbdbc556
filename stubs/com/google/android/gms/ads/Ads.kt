// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain ad server that
// fills requests on the calling thread, with no network, holding only what this library calls.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}

/**
 * Code and message are private in this stub, while the SDK's LoadAdError exposes them through
 * getCode() and getMessage().
 */
class LoadAdError(private val code: Int, private val message: String) {
    override fun toString(): String {
        return "LoadAdError(code=$code, message=$message)"
    }
}

class AdRequest {
    class Builder {
        fun build(): AdRequest {
            return AdRequest()
        }
    }
}

class VideoOptions {
    class Builder {
        /**
         * Ignores startMuted, which the SDK's builder records.
         */
        fun setStartMuted(startMuted: Boolean): Builder {
            return this
        }

        fun build(): VideoOptions {
            return VideoOptions()
        }
    }
}

class MediaContent(val aspectRatio: Float)

class AdLoader private constructor(private val builder: Builder) {
    var isLoading = false
        private set

    /**
     * Fails a blank ad unit as an invalid request, else fills at most 5 ads, handing each to the
     * forNativeAd listener and then calling onAdLoaded; isLoading turns false with the last.
     */
    fun loadAds(request: AdRequest, count: Int) {
        // The request argument is never read here, unlike in the SDK.
        if (builder.adUnitId.isBlank()) {
            builder.adListener?.onAdFailedToLoad(LoadAdError(1, "Invalid request: blank ad unit ID"))
            return
        }
        val filled = minOf(count, 5)
        val landscape = builder.options?.mediaAspectRatio == NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE
        val media = MediaContent(if (landscape) 16f / 9f else 0f)
        val unit = builder.adUnitId
        for (number in 1..filled) {
            isLoading = number < filled
            builder.listener?.onNativeAdLoaded(NativeAd("Ad $number of $unit", "Body of ad $number, $unit", "Open $number", media))
            builder.adListener?.onAdLoaded()
        }
    }

    class Builder(context: Context, internal val adUnitId: String) {
        internal var options: NativeAdOptions? = null
        internal var adListener: AdListener? = null
        internal var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun withNativeAdOptions(options: NativeAdOptions): Builder {
            this.options = options
            return this
        }

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): AdLoader {
            return AdLoader(this)
        }
    }
}
