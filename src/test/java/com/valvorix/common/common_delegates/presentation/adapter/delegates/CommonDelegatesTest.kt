/*
 * Binds two of the shared list delegates inside a Robolectric RecyclerView and checks what their
 * rows show and do. Each case puts the delegate in a ListDelegationAdapter, creates one view
 * holder and binds it to successive items. The checks therefore also cover a row reused for
 * another item.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamInfoModel
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import etalon.sports.ru.other.FormView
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
        // The callback records whatever it is handed. The assertion shows this is the item's
        // string, not the item itself.
        val adapter = ListDelegationAdapter<List<Any>>(CommonDelegates.loadMoreErrorDelegate { retried += it })
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
        }
        adapter.items = listOf(LoadMoreErrorItem("page-2"), LoadMoreErrorItem("page-3"))
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))

        // A tap follows each binding of the same holder. A listener that kept the first item would
        // retry page-2 twice.
        adapter.bindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.action_button)!!.performClick()
        adapter.bindViewHolder(holder, 1)
        holder.itemView.findViewById<View>(R.id.action_button)!!.performClick()

        assertEquals(listOf<Any>("page-2", "page-3"), retried)
    }

    /**
     * The tag row's form draws each last result as a win (1), draw (0) or loss (-1): a result as
     * given, a match from the side of the tag's team, whether it played at home or away.
     */
    @Test
    fun tagRowDrawsTheTeamsForm() {
        // Both sides get the same home and away scores, so each match reads homeScore to awayScore
        // whichever side is asked.
        fun match(home: String, away: String, homeScore: Int, awayScore: Int) = ShortTeaserMatchModel(
            "$home-$away", MatchState.MATCH_ENDED, MatchStage.ENDED, 0L, "",
            MatchTeamModel(MatchTeamInfoModel(home, "", "", ""), homeScore, awayScore),
            MatchTeamModel(MatchTeamInfoModel(away, "", "", ""), homeScore, awayScore),
            false, "", "", onlyDate = false,
        )
        val adapter = ListDelegationAdapter<List<Any>>(CommonTagsDelegates.tagInfo())
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        // Northbridge beats Riverside 3-1 at home (1), loses 2-0 away (-1) and draws 2-2 away (0),
        // giving 1, -1, 0. The Riverside row gives its results as they stand, LOSE then WIN.
        adapter.items = listOf(
            TagWithLastResults("nb", "Northbridge", "", TagCategory.FOOTBALL_TEAM, listOf(match("nb", "rs", 3, 1), match("rs", "nb", 2, 0), match("rs", "nb", 2, 2))),
            TagWithLastResults("tag", "Riverside", "", TagCategory.FOOTBALL_TEAM, listOf(MatchResultState.LOSE, MatchResultState.WIN)),
        )
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        val form = holder.itemView.findViewById<FormView>(R.id.cv_last_results)!!
        // FormView keeps what it draws in a private items field, which is read here by reflection
        // after each bind.
        val drawn = FormView::class.java.getDeclaredField("items").apply { isAccessible = true }

        adapter.bindViewHolder(holder, 0)
        assertEquals(listOf(1, -1, 0), drawn.get(form))
        assertEquals(View.VISIBLE, form.visibility)
        // Rebinding the same holder replaces the form's list rather than adding to it.
        adapter.bindViewHolder(holder, 1)
        assertEquals(listOf(-1, 1), drawn.get(form))
    }
}
