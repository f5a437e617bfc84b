package com.valvorix.core.core_network.wrapper

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_network.type.SportID

/**
 * The sports the API knows (SportID), as the lower-case slugs that links carry.
 */
object Sports {

    fun loadList(): Set<String> = SportID.entries
        .filter { it != SportID.UNKNOWN__ }
        .mapTo(LinkedHashSet()) { it.rawValue.lowercase() }

    // The feeds' default is the unfiltered "all sports" model.
    fun defaultId(): String = SportModel.defaultSportsModel.id

    fun currentSport(): String = defaultId()
}
