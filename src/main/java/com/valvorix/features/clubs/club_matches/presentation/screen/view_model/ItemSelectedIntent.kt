/*
 * Routes a tapped table filter to the matching action by its type. Season and tournament picks are
 * forwarded to the view model as new selections. Stage and group picks are applied at once to the
 * state through tableStateReducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableStageItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ItemSelectedIntent(
    private val item: TableFilterItemUIModel,
    private val model: ClubMatchesViewModel,
) {

    /**
     * Takes the Orbit syntax as a parameter so the same call can read the loading flags and reduce
     * stage or group selections.
     */
    suspend operator fun invoke(intent: SimpleSyntax<ClubMatchesState, *>) {
        // Filter changes are ignored while data is being loaded
        if (intent.state.isLoading || intent.state.isLoadingMore) return
        // Filter types not listed here fall into the else branch and change nothing.
        when (item.type) {
            TableFiltersType.BY_SEASON -> {
                model.runSeasonSelected(
                    selectedSeason = NamedIdItem(
                        id = item.id,
                        name = item.name,
                    )
                )
            }
            TableFiltersType.BY_TOURNAMENT -> {
                // Only id and name come from the filter item, and the remaining constructor
                // arguments are given empty strings and false.
                model.runTournamentSelected(
                    selectedTournament = SeasonOfTournamentShortModel(item.id, "", item.name, "", false)
                )
            }
            TableFiltersType.BY_STAGE -> {
                // Unlike the season and tournament branches, this one rewrites the state directly
                // instead of calling into the view model.
                intent.reduce {
                    model.tableStateReducer.selectStage(
                        state = state,
                        stage = TableStageItem(item.id, item.name)
                    )
                }
            }
            TableFiltersType.BY_GROUP -> {
                intent.reduce {
                    model.tableStateReducer.selectGroup(
                        state = state,
                        group = TableTitleItem(item.id, item.name)
                    )
                }
            }
            else -> Unit
        }
    }
}
