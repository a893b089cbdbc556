/*
 * Keeps rules in a HashMap by type, which subclasses fill through rules() inside registerRules().
 * A repeated type replaces the earlier rule, and an unknown type gives null.
 */
package f3

import l3.AdLoadRule

/**
 * An AdsRegistry that a subclass fills in registerRules().
 */
abstract class BaseAdsRegistry : AdsRegistry {
    private val rules = HashMap<Int, AdLoadRule>()

    abstract fun registerRules()

    protected fun rules(): MutableMap<Int, AdLoadRule> {
        return rules
    }

    override fun getRule(type: Int): AdLoadRule? {
        return rules[type]
    }
}
