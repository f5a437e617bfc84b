/*
 * Binds the transfer row delegate inside a Robolectric RecyclerView and checks which parts of a
 * row appear for what it holds. One holder is bound first to an item with no fee and an arrow
 * text, then to one with a fee and no arrow text. The checks therefore also cover a reused row.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransfersWidgetDelegateTest {

    /**
     * Only the fee and the arrow text vary. The id is t- followed by the fee, so the fee-less
     * item's id is just t-.
     */
    private fun transfer(sum: String, endArrowText: String) = TransferItemUiModel(
        id = "t-$sum", personId = "p", personImageUrl = null, personTitle = "Player", personSubTitle = "",
        clubImageUrl = "", clubTitle = "Club", clubId = "c", clubCountry = null, transferSum = sum,
        transferType = "", transferDate = "", currency = "EUR", backgroundType = BackgroundMainType.FLAT,
        isDecorationVisible = false, endArrowText = endArrowText,
    )

    /** An empty fee hides the price, only arrows with a text are added, and a tap sends the item id. */
    @Test
    fun transferRowShowsOnlyWhatItHas() {
        val clicked = mutableListOf<String>()
        val adapter = ListDelegationAdapter<List<Any>>(TransfersWidgetDelegate.transferItem { clicked += it })
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        adapter.items = listOf(transfer(sum = "", endArrowText = "loan"), transfer(sum = "€5M", endArrowText = ""))
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        val view = holder.itemView

        adapter.bindViewHolder(holder, 0)
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.price)!!.visibility)
        val arrows = view.findViewById<LinearLayout>(R.id.arrows_container)!!
        assertEquals(1, arrows.childCount)
        // The tap comes while the first item is bound, so the recorded id is that item's, t-.
        view.findViewById<View>(R.id.transfer_container)!!.performClick()

        adapter.bindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.price)!!.visibility)
        // The arrows container is emptied on rebind: the first item's arrow is gone, and the
        // second item's empty text adds nothing.
        assertEquals(0, arrows.childCount)
        assertEquals(listOf("t-"), clicked)
    }
}
