/*
 * Looks up an ad load rule by its type number, possibly giving null.
 */
package f3

import l3.AdLoadRule

/**
 * Rules by their type.
 */
interface AdsRegistry {
    fun getRule(type: Int): AdLoadRule?
}
