package com.valvorix.core.core_network.wrapper

import com.valvorix.core.core_network.type.Language

/**
 * The content languages the API knows (Language), as the lower-case codes that links carry.
 */
object Languages {

    fun loadList(): Set<String> = Language.entries
        .filter { it != Language.UNKNOWN__ }
        .mapTo(LinkedHashSet()) { it.rawValue.lowercase() }
}
