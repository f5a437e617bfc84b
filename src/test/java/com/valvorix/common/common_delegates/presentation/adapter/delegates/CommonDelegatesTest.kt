package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonDelegatesTest {

    /** The load-more error row inflates its layout and its button retries the page of the item bound at tap time. */
    @Test
    fun loadMoreErrorRetriesTheBoundPage() {
        val retried = mutableListOf<Any>()
        val adapter = ListDelegationAdapter<List<Any>>(CommonDelegates.loadMoreErrorDelegate { retried += it })
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
        }
        adapter.items = listOf(LoadMoreErrorItem("page-2"), LoadMoreErrorItem("page-3"))
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))

        adapter.bindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.action_button)!!.performClick()
        adapter.bindViewHolder(holder, 1)
        holder.itemView.findViewById<View>(R.id.action_button)!!.performClick()

        assertEquals(listOf<Any>("page-2", "page-3"), retried)
    }
}
