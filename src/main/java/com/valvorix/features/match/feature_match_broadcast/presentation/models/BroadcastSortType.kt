package com.valvorix.features.match.feature_match_broadcast.presentation.models

/**
 * Order of the broadcast messages: oldest or newest first.
 */
enum class BroadcastSortType {
    OLD,
    NEW,
}
