package com.valvorix.common.common_ui.presentation.mapper.comment

import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFilterUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The filters of a comments list: "all" first and selected, then this app's own comments when the
 * app is among the super tags offered, then one filter per tag of the parent content.
 */
class CommentFiltersUIMapper(
    private val appTypeHolder: AppTypeHolder,
    private val resourceManager: ResourceManager,
) {

    fun mapFilters(tags: CommentTags): List<CommentFilterUIModel> {
        val all = CommentFilterUIModel(
            title = resourceManager.getString(CommonStringIds.all_bubble),
            selected = true,
        )
        val appId = appTypeHolder.appId
        val own = CommentFilterUIModel(
            filterId = appId,
            key = appId,
            title = resourceManager.getString(CommonStringIds.commentsOurComments),
        ).takeIf { appId in tags.superTagsConfig }
        val parentTags = tags.parentTags.map { tag ->
            CommentFilterUIModel(filterId = tag, key = tag, title = tag)
        }
        return listOfNotNull(all, own) + parentTags
    }
}
