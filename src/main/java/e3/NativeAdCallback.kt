/*
 * A fun interface, so callers can pass a lambda that gets each loaded ad wrapper.
 */
package e3

import u2.NativeAdWrapper

/**
 * Receives each native ad that a rule loads.
 */
fun interface NativeAdCallback {
    fun onNativeAdLoaded(ad: NativeAdWrapper)
}
