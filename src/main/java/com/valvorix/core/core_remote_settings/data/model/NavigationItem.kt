/*
 * Serializable navigation tab entry whose tabId and tabName are read from the JSON keys tab_id and
 * tab_name.
 */
package com.valvorix.core.core_remote_settings.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavigationItem(
    @SerialName("tab_id")
    val tabId: Int,

    @SerialName("tab_name")
    val tabName: String,

    val available: Boolean
)
