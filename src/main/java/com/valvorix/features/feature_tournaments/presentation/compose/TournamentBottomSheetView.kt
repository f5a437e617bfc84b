/*
 * Renders the group search sheet from TournamentsPageState alone: visibility, query text and rows
 * all come from the state. Every user action goes out through a callback, so the caller must feed
 * changes back into the state before they show.
 */
package com.valvorix.features.feature_tournaments.presentation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupItem
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState

/**
 * The group search sheet: shown while the state asks for it, it edits the search query and lists
 * the groups that match it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TournamentBottomSheetView(
    state: TournamentsPageState,
    onDismiss: () -> Unit,
    onSearch: (String) -> Unit,
    onGroupClick: (TournamentGroupItem) -> Unit,
) {
    // Returning early removes the sheet from composition, so dismissing works by the caller
    // clearing isTournamentDialogVisible in the state.
    if (!state.isTournamentDialogVisible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The field shows state.searchQuery rather than local text, so typed text appears only
        // once onSearch leads to a new state.
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = onSearch,
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        LazyColumn {
            // Keeps only TournamentGroupItem entries, so loader, error and other rows in
            // state.items never appear in the sheet.
            items(state.items.filterIsInstance<TournamentGroupItem>()) { group ->
                Text(
                    text = group.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onGroupClick(group) }
                        .padding(16.dp),
                )
            }
        }
    }
}
