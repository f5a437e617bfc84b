package com.valvorix.core.core_network.mapper

/**
 * The tag squad's line-up mapper that TagLineUpNetworkSourceImpl holds; its mapping comes with the
 * squad repository's calls.
 */
class TagLineUpMapper
