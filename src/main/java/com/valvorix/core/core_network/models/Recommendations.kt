package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.search.SearchTag

/**
 * The recommended clubs, players and tournaments as one list of search tags.
 */
data class Recommendations(
    val searchTags: List<SearchTag>,
)
