/*
 * Opens a tag's screen from a TagModel, passing its id as an ID-type TagIdModel along with its
 * category enum's name, display name, logo and tagObjectId.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel

internal fun PostViewModel.openTag(tag: TagModel) {
    navigator.openTag(
        TagIdModel(tag.id, TagIdModel.Type.ID),
        tag.tagCategory.name,
        tag.name,
        tag.logo,
        tag.tagObjectId
    )
}
