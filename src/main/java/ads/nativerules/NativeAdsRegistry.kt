/*
 * Builds the registry of native ad rules, keyed by each rule's type. Provider creates the registry
 * and then calls registerRules, so a registry from create already contains all eight rules. The
 * constructor is private, so Provider is the only shown way to obtain one.
 */
package ads.nativerules

import f3.AdsRegistry
import f3.BaseAdsRegistry

/**
 * Ad Loading and Display Rule Registry
 *
 */
class NativeAdsRegistry private constructor() : BaseAdsRegistry() {
    /**
     * Each rule is stored under the key its own getType returns, so a rule can be looked up by
     * that type number.
     */
    override fun registerRules() {
        val medium1Rule = Medium1NativeAdsRule()
        rules()[medium1Rule.getType()] = medium1Rule
        val medium2Rule = Medium2NativeAdsRule()
        rules()[medium2Rule.getType()] = medium2Rule
        val detailsRule = DetailsNativeAdsRule()
        rules()[detailsRule.getType()] = detailsRule
        val miscRule = MiscNativeAdsRule()
        rules()[miscRule.getType()] = miscRule
        val bannerRule = BannerNativeAdsRule()
        rules()[bannerRule.getType()] = bannerRule
        val exitRule = ExitNativeAdsRule()
        rules()[exitRule.getType()] = exitRule
        val loadAdsRule = LoadNativeAdsRule()
        rules()[loadAdsRule.getType()] = loadAdsRule
        val fullscreenRule = FullscreenNativeAdsRule()
        rules()[fullscreenRule.getType()] = fullscreenRule
    }

    class Provider {
        /**
         * Each call returns a new registry with a fresh set of rule instances.
         */
        fun create(): AdsRegistry {
            val registry = NativeAdsRegistry()
            registry.registerRules()
            return registry
        }
    }

    companion object {
        /**
         * The getter builds a new Provider on every access, so no instance is shared between
         * accesses.
         */
        val bannerRule: Provider
            get() = Provider()
    }
}
