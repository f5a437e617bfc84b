/*
 * Shows a calendar in a bottom sheet and reports the date the user picks. show builds a themed
 * sheet and fills a Compose view whose calendar state the mapper rebuilds from a saved selected
 * date, then sets that view as content before showing the sheet. Picking a date dismisses the
 * sheet and then calls back. Paging to an edge page moves the selection, which rebuilds the state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_resources.CommonResourceIds
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper.FullCalendarUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.state.CalendarState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose.FullCalendarView

class CalendarDialog(
    private val fullCalendarUIMapper: FullCalendarUIMapper,
) {

    /**
     * Each call creates a fresh sheet; selectedDateMs seeds the moving selection and is also
     * passed unchanged to the mapper.
     */
    fun show(
        selectedDateMs: Long,
        favoriteMatchesDates: List<Long>,
        fragment: Fragment,
        onDateSelected: (Long) -> Unit,
    ) {
        val bottomSheetDialog = CalendarBottomSheetDialog(
            fragment,
            fragment.requireContext(),
            CommonResourceIds.bottomSheetDialogTheme,
        )

        val composeView = ComposeView(fragment.requireContext()).apply {
            // Composition needs a view tree lifecycle owner when attached, which the overridden
            // setContentView supplies.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            )
            setContent {
                // Starts at selectedDateMs; syncPagerState writes to it, and because it is read
                // below, each write recomposes and rebuilds the state.
                val selectedDate = rememberSaveable {
                    mutableLongStateOf(selectedDateMs)
                }
                val state = fullCalendarUIMapper.buildCalendarState(
                    selectedDate.longValue,
                    selectedDateMs,
                    favoriteMatchesDates,
                )

                // Kept for the whole composition, since it captures only values that stay fixed
                // for this call.
                val onDateSelect: (Long) -> Unit = remember {
                    { date: Long ->
                        dismissAndSelect(bottomSheetDialog, onDateSelected, date)
                    }
                }

                // Recreated when state or selectedDate change, so page indices are checked against
                // the current item list.
                val onPageChange: (Int) -> Unit = remember(state, selectedDate) {
                    { page: Int -> syncPagerState(state, selectedDate, page) }
                }

                FullCalendarView(
                    selectedDate = state,
                    onDateSelect = onDateSelect,
                    onPageChange = onPageChange,
                )
            }
        }

        // Runs the override below, which installs the owners before show attaches the view and
        // starts composition.
        bottomSheetDialog.setContentView(composeView)
        bottomSheetDialog.show()
    }

    private fun dismissAndSelect(
        bottomSheet: CalendarBottomSheetDialog,
        onDateSelected: (Long) -> Unit,
        date: Long,
    ) {
        bottomSheet.dismiss()
        onDateSelected(date)
    }

    // Only the first and last pages move the selected date, so the pager can grow in both directions
    private fun syncPagerState(
        state: CalendarState,
        selectedDate: MutableLongState,
        page: Int,
    ) {
        // With five items, landing on page 4 copies item 4's dateMillis into the selection and the
        // state is rebuilt; pages 1 to 3 change nothing.
        if (page == 0 || page == state.calendarItems.lastIndex) {
            selectedDate.longValue = state.calendarItems[page].dateMillis
            AppLogger.logMessage("pager state $page ${state.calendarItems.lastIndex}")
        }
    }

    private class CalendarBottomSheetDialog(
        private val fragment: Fragment,
        context: Context,
        theme: Int,
    ) : BottomSheetDialog(context, theme) {

        // The Compose content needs the fragment's lifecycle and saved state owners on the sheet container
        override fun setContentView(view: View) {
            super.setContentView(view)

            // super runs first so BottomSheetDialog has built its container; reflection then reads
            // that private field.
            val field = BottomSheetDialog::class.java.getDeclaredField("container")
            field.isAccessible = true
            val sheetContainer = field.get(this) as View
            // Reading viewLifecycleOwner requires the fragment's view to exist when show is
            // called; saved state goes to the fragment itself.
            sheetContainer.setViewTreeLifecycleOwner(fragment.viewLifecycleOwner)
            sheetContainer.setViewTreeSavedStateRegistryOwner(fragment)
        }
    }
}
