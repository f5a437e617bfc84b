package com.valvorix.common.common_ui.presentation.adapter

import androidx.fragment.app.Fragment

/**
 * A page of PagerFragmentAdapter: its fragment, its tab title and swipeTimes, the page's stable id.
 */
class PagerItem(
    val fragment: Fragment,
    val title: String,
    val swipeTimes: Long,
)
