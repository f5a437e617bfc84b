package com.valvorix.core.core_network.source

/**
 * The tag squad's line-up source (TagLineUpNetworkSourceImpl); its members come with the squad
 * repository that calls them.
 */
interface CoreNetworkSource
