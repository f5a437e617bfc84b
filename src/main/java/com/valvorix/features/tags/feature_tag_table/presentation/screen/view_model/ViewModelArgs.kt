/*
 * Read-only set of screen arguments, decoded from the launch bundle by TableViewModelFactory and
 * handed to TableViewModel as its config.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel

data class ViewModelArgs(
    val tagId: String,
    val tagCategory: TagCategory,
    val tagObjectId: String,
    val selectSeasonName: String,
    val filterBubbleType: TableFilterBubbleUIModel.Type,
)
