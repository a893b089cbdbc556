package u2

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad, handed to whoever shows it.
 */
class NativeAdWrapper(val nativeAd: NativeAd)
