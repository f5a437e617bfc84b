/*
 * Supplies a ViewPager2 with fragments from a growable list of pager items, each giving its
 * fragment, title and a swipeTimes value used as its stable id. Items are appended with += and
 * removed by title. The id overrides let FragmentStateAdapter tell which fragments still belong to
 * the pager after a removal.
 */
package com.valvorix.common.common_ui.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(childFragmentManager, lifecycle) {

    private val items: MutableList<PagerItem> = mutableListOf()

    operator fun plusAssign(pagerFragments: List<PagerItem>) {
        items += pagerFragments
    }

    fun removeTab(tabTitle: String) {
        // Only the first item with a matching title is removed. An unknown title leaves both the
        // list and the pager untouched.
        val tab = items.firstOrNull { tabTitle == it.title }
        tab?.let {
            val position = items.indexOf(it)
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        return items[position].swipeTimes
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.firstOrNull { it.swipeTimes == itemId } != null
    }

    override fun createFragment(position: Int): Fragment {
        return items[position].fragment
    }
}
