/*
 * Declares loading a tag model for a time zone, either by tag id or through
 * loadTagInformationByHru.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.tags.TagModel

interface TagInformationNetworkSource {
    suspend fun loadTagInformation(tagId: String, timeZone: String): TagModel

    suspend fun loadTagInformationByHru(tagId: String, timeZone: String): TagModel
}
