package com.valvorix.features.tags.feature_tags_header.presentation.model

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * The header's arguments: the tag and the object (team, person or tournament) it stands for.
 */
data class TagHeaderConfig(
    val tagId: String,
    val category: TagCategory,
    val objectName: String,
    val objectLogo: String,
    val objectId: String,
)
