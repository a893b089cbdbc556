// Stand-in for the Google Mobile Ads SDK's native ads, which no registry here serves: plain holders
// of what this library reads and sets.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions

class NativeAd(val headline: String, val body: String, val callToAction: String, val mediaContent: MediaContent?) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}

class NativeAdOptions private constructor(val mediaAspectRatio: Int) {
    class Builder {
        private var mediaAspectRatio = 0

        /**
         * This and setVideoOptions drop their argument in this stub, while the SDK's builder keeps
         * both.
         */
        fun setAdChoicesPlacement(placement: Int): Builder {
            return this
        }

        fun setMediaAspectRatio(ratio: Int): Builder {
            mediaAspectRatio = ratio
            return this
        }

        fun setVideoOptions(options: VideoOptions): Builder {
            return this
        }

        fun build(): NativeAdOptions {
            return NativeAdOptions(mediaAspectRatio)
        }
    }

    companion object {
        const val NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2
    }
}

/**
 * The root view of an ad layout, holding the views that show the ad's assets and the ad bound to
 * them.
 */
class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    private var nativeAd: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
