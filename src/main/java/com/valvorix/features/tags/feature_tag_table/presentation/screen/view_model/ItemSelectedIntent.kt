/*
 * Routes a tapped table filter item by its type. Season and tournament choices go to other
 * view-model handlers, while stage and group choices are written straight into the screen state
 * through the reducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.SeasonShortItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableStageItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun TableViewModel.itemSelectedIntent(
    context: SimpleSyntax<TableScreenState, *>,
    item: TableFilterItemUIModel,
) {
    // Filter changes are ignored while the screen is disabled
    if (context.state.isDisabled) return
    when (item.type) {
        // Season and tournament items are rewrapped as domain id/name objects for seasonSelected
        // and tournamentSelected; this function does not reduce state itself for these two types.
        TableFiltersType.BY_SEASON -> seasonSelected(NamedIdItem(item.id, item.name))
        TableFiltersType.BY_TOURNAMENT -> tournamentSelected(SeasonShortItem(item.id, item.name))
        // A stage selection also carries the item's payload as fileKey, so the reducer gets the
        // file key along with the stage id and name.
        TableFiltersType.BY_STAGE -> {
            context.reduce {
                stateReducer.selectFilter(
                    state = this.state,
                    selectedStage = TableStageItem(item.id, item.name),
                    fileKey = item.payload,
                )
            }
        }

        TableFiltersType.BY_GROUP -> {
            context.reduce {
                stateReducer.setTitleItem(
                    state = this.state,
                    titleItem = TableTitleItem(item.id, item.name),
                )
            }
        }

        else -> {}
    }
}
