package com.valvorix.core.core_network.mapper

/**
 * The match widget mapper that the content detail source holds; its mapping comes with the
 * widget blocks that call it.
 */
class MatchWidgetMapper
