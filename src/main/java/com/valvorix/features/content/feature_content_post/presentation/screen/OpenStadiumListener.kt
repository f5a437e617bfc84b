/*
 * Opens the tag screen for a match's stadium, building an ID-type TagIdModel from stadiumId.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

internal fun PostViewModel.openStadiumListener(matchWidgetModel: MatchWidgetModel) {
    navigator.openTag(
        TagIdModel(matchWidgetModel.stadiumId, TagIdModel.Type.ID),
        "CUSTOM",
        matchWidgetModel.stadiumName,
        matchWidgetModel.stadiumLogo,
        matchWidgetModel.stadiumTagObjectId
    )
}
