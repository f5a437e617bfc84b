package com.valvorix.common.common_models.domain.extensions

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * ALL and CUSTOM are no real tag, so they get no tag header.
 */
fun TagCategory?.isHiddenCategory(): Boolean =
    this == null || this == TagCategory.ALL || this == TagCategory.CUSTOM

fun TagCategory?.isTagVisible(): Boolean = !isHiddenCategory()

fun TagCategory?.supportsLastResults(): Boolean = !isHiddenCategory()
