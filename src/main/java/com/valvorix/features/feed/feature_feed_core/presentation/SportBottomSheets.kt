/*
 * Builds a bottom-sheet dialog that lists sports and closes itself once a sport is picked. The
 * dialog window and the sheet container are made transparent, and the window is not dimmed. The
 * fragment extension inflates the layout, installs a SportAdapter in its recycler, and wraps the
 * caller's callback so that a pick runs the callback and then dismisses the dialog. A show
 * listener opens the sheet fully expanded.
 */
package com.valvorix.features.feed.feature_feed_core.presentation

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.FeedIds
import com.valvorix.features.feed.feature_feed_core.FeedLayouts
import com.valvorix.features.feed.feature_feed_core.presentation.adapter.SportAdapter

fun Fragment.createSportBottomSheet(
    layoutRes: Int = FeedLayouts.sportBottomSheet,
    sports: List<SportModel>,
    selectedSportId: String,
    changeSelectedSport: (sport: SportModel) -> Unit,
): BottomSheetDialog {
    return BottomSheetDialog(requireContext()).apply {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The listener is registered before setContentView but runs only when the dialog is shown,
        // after the content view has been set.
        setOnShowListener { expandBottomSheet() }
        val view = layoutInflater.inflate(layoutRes, null)
        // If the layout has no view with this id, the safe call skips the adapter and the dialog
        // shows without a list.
        view.findViewById<RecyclerView>(FeedIds.recyclerView)?.apply {
            adapter = SportAdapter(
                selectedSportId = selectedSportId,
                changeSelectedSport = { selectSportAndDismiss(changeSelectedSport, it) },
                sports = sports
            )
        }
        // With zero dim and transparent backgrounds on both the window and the sheet container,
        // the screen behind stays fully visible.
        window?.setDimAmount(0.0f)
        setContentView(view)
    }
}

private fun BottomSheetDialog.expandBottomSheet() {
    // This is the Material sheet container; if it is not found, nothing here is changed and the
    // sheet keeps its default state.
    findViewById<FrameLayout>(R.id.design_bottom_sheet)?.also {
        it.setBackgroundResource(android.R.color.transparent)
        with(BottomSheetBehavior.from(it)) {
            // With collapsing skipped, dragging the sheet down from expanded hides it instead of
            // stopping at the peek height.
            skipCollapsed = true
            // -1 lets the behavior compute the peek height automatically
            peekHeight = -1
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

private fun BottomSheetDialog.selectSportAndDismiss(
    changeSelectedSport: (sport: SportModel) -> Unit, sport: SportModel
) {
    changeSelectedSport(sport)
    // The callback runs before dismissal, so the caller handles the choice while the dialog is
    // still open.
    dismiss()
}
