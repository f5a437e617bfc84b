/*
 * Serializable wrapper holding the list of NavigationItem tabs under the key navItems.
 */
package com.valvorix.core.core_remote_settings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NavigationSettings(
    val navItems: List<NavigationItem>
)
