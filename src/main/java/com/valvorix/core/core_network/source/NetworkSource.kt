package com.valvorix.core.core_network.source

/**
 * The tags header source (TagHeaderNetworkSourceImpl); its members come with the tags header
 * repository that calls them.
 */
interface NetworkSource
