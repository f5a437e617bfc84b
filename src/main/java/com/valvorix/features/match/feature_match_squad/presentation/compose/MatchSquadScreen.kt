/*
 * Stateless composable: it only reads MatchSquadState and reports each user action through a
 * callback, so every change goes back through the caller. teamSection adds one team's rows to the
 * lazy list, and PlayerRow renders one line per player.
 */
package com.valvorix.features.match.feature_match_squad.presentation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.match_new.SquadPlayer
import com.valvorix.common.common_models.domain.match_new.TeamInfo
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState

/**
 * The squad tab: loader, error with retry, or both teams with coach, starting line-up and bench.
 * The view type switch and the suspended-player hint sit above the lists; a selected player opens a
 * dialog that leads to the player page.
 */
@Composable
fun MatchSquadScreen(
    state: MatchSquadState,
    onRefresh: () -> Unit,
    onRetryClick: () -> Unit,
    onPlayerClick: (String) -> Unit,
    onViewTypeClick: (MatchSquadViewType) -> Unit,
    onSuspendedHintCloseClick: () -> Unit,
    onBottomDialogDismiss: () -> Unit,
    onBottomSheetPlayerClick: (String) -> Unit,
) {
    val squad = state.matchSquad
    when {
        // The loader replaces the content only while nothing has loaded yet. Once a squad exists,
        // a reload keeps the list on screen and isLoading is not shown.
        state.isLoading && squad == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        // Reached when there is no squad and no load is running, such as after a failed first
        // load. The button hands the retry to the caller.
        squad == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            TextButton(onClick = onRetryClick) { Text("\u21bb") }
        }
        else -> LazyColumn(Modifier.fillMaxSize()) {
            item {
                Row(Modifier.fillMaxWidth()) {
                    // One button per enum entry, in declaration order. The button of the current
                    // view type is disabled, so a click can only ask for a different type.
                    MatchSquadViewType.entries.forEach { type ->
                        TextButton(onClick = { onViewTypeClick(type) }, enabled = type != state.viewType) {
                            Text(type.name)
                        }
                    }
                    // This refresh button in the list goes to onRefresh, which is separate from
                    // the retry button of the empty state.
                    TextButton(onClick = onRefresh) { Text("\u21bb") }
                }
            }
            // The hint row exists only while the state says so; closing it is only reported, and
            // the state decides when the row goes.
            if (state.isSuspendedHintVisible) {
                item {
                    TextButton(onClick = onSuspendedHintCloseClick) { Text("\u2715") }
                }
            }
            // Home team first, then away; both share one player click callback.
            teamSection(squad.homeTeam, onPlayerClick)
            teamSection(squad.awayTeam, onPlayerClick)
        }
    }
    // Outside the when, so the dialog shows whenever a player id is selected, even over the loader
    // or the retry view. Dismissing and confirming are both passed to the caller, with no state
    // change here.
    state.selectedPlayerId?.let { playerId ->
        AlertDialog(
            onDismissRequest = onBottomDialogDismiss,
            confirmButton = {
                TextButton(onClick = { onBottomSheetPlayerClick(playerId) }) { Text("\u2192") }
            },
        )
    }
}

private fun androidx.compose.foundation.lazy.LazyListScope.teamSection(
    team: TeamInfo,
    onPlayerClick: (String) -> Unit,
) {
    item { Text(team.teamName, modifier = Modifier.padding(16.dp)) }
    item { Text(team.coach, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
    // Starting players come before bench players in one list. A null list counts as empty, so a
    // team with no bench shows only its starters.
    items(team.startingSquad.orEmpty() + team.benchSquad.orEmpty()) { player ->
        PlayerRow(player, onPlayerClick)
    }
}

@Composable
private fun PlayerRow(player: SquadPlayer, onPlayerClick: (String) -> Unit) {
    // A positive number is put before the name, so number 10 gives "10" followed by the name. Zero
    // or below shows the name alone.
    Text(
        text = if (player.number > 0) "${player.number} ${player.name}" else player.name,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onPlayerClick(player.lineup.id) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
