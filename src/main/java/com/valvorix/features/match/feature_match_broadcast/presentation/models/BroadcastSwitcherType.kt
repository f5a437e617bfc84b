package com.valvorix.features.match.feature_match_broadcast.presentation.models

/**
 * Which broadcast messages are shown: all of them or the key events only.
 */
enum class BroadcastSwitcherType {
    ALL,
    KEY,
}
