package com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel

/**
 * Analytics of the table tab: the screen, the season picked and the filter bubble tapped.
 */
interface TableAnalyticsInteractor {
    fun trackScreenShown(currentTagId: String, tagCategory: TagCategory)

    fun trackSeasonSelected(seasonId: String)

    fun trackFilter(type: TableFilterBubbleUIModel.Type, tournamentId: String)
}
