package com.valvorix.core.core_network.source

/**
 * Exposed through CoreNetworkApi; nothing in the app calls it yet.
 */
interface SearchNetworkSource
