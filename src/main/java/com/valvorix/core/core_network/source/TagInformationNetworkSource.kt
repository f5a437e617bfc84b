package com.valvorix.core.core_network.source

interface TagInformationNetworkSource {
    suspend fun loadTagInformation(tagId: String, timeZone: String)

    suspend fun loadTagInformationByHru(tagId: String, timeZone: String)
}
