package com.valvorix.common.common_models.domain.comments

/**
 * The tags of a content's comments: the parent content's tags, the super tags given on it and the
 * super tags the app offers.
 */
data class CommentTags(
    val parentTags: List<String>,
    val superTags: List<Any>,
    val superTagsConfig: List<String>,
)
