/*
 * Holds nullable bold, italic and color values read from a response fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class StyleAttributes(
    val isBold: Boolean?,
    val isItalic: Boolean?,
    val color: Any?,
) : Fragment.Data
