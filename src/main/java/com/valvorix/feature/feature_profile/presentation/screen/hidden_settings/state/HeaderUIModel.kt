/*
 * Holds one header entry: an id plus a key and value, both blank by default.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state

internal data class HeaderUIModel(
    val id: String,
    val key: String = "",
    val value: String = "",
)
