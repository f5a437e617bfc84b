/*
 * Declares one call that builds a share link for the page described by TeamFixturesRequests.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.TeamFixturesRequests

interface PageNetworkSource {
    suspend fun getPageShareLink(request: TeamFixturesRequests, language: String): String
}
