package com.valvorix.core.core_network.extensions

import com.valvorix.core.core_network.fragment.StructuredBodyFragment

/**
 * The top-level blocks of a structured body, in order; a missing body gives none.
 */
fun flatten(blocks: List<StructuredBodyFragment>?): List<StructuredBodyFragment> = blocks.orEmpty()

fun List<StructuredBodyFragment>?.orEmptyList(): List<StructuredBodyFragment> = this ?: emptyList()

/**
 * A localized structured body's blocks, as the body mapper takes them.
 */
fun List<StructuredBodyFragment>.toBodyBlocks(): List<StructuredBodyFragment> = this
