/*
 * Converts a betting-factoids network fragment into domain Factoid objects, one per item, keeping
 * the item order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.Factoid
import com.valvorix.core.core_network.fragment.BettingFactoidsFragment

class BettingFactoidsMapper {
    fun mapBettingFactoids(bettingFactoidsFragment: BettingFactoidsFragment): List<Factoid> =
        bettingFactoidsFragment.factoids?.items?.map {
            // Text prefers the wrapper's value text, then the detail title; missing factoids or
            // items give an empty list.
            Factoid(
                text = it.wrapper?.value?.text ?: it.wrapper?.detail?.title?.text,
                info = it.wrapper?.detail?.subtitle?.text,
                value = it.id,
            )
        }.orEmpty()
}
