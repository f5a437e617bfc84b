package com.valvorix.core.core_network.mapper

/**
 * The cost tabs' insights: the countries the squad's players come from.
 */
class FinancialsInsightsMapper {

    /**
     * Each country once, in the order the server gives; null when the server gives no list.
     */
    fun mapCountries(names: List<String>?): List<String>? = names?.distinct()
}
