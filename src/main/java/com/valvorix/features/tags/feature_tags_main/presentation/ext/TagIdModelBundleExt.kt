/*
 * Writes a TagIdModel into a Bundle as two strings, the id and the enum name of its type, and
 * reads it back. Both functions go through the same two private keys.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.ext

import android.os.Bundle
import com.valvorix.common.common_models.domain.tags.TagIdModel

private const val ARG_TAG_ID = "arg_tag_id"
private const val ARG_TAG_ID_TYPE = "arg_tag_id_type"

fun Bundle.putTagIdModel(tagId: TagIdModel) {
    putString(ARG_TAG_ID, tagId.id)
    putString(ARG_TAG_ID_TYPE, tagId.type.name)
}

/** Null when the bundle holds no tag id. */
fun Bundle.getTagIdModel(): TagIdModel? {
    val id = getString(ARG_TAG_ID) ?: return null
    // A missing type falls back to UNKNOWN, while a stored name that matches no constant makes
    // valueOf throw IllegalArgumentException.
    val type = getString(ARG_TAG_ID_TYPE)?.let { TagIdModel.Type.valueOf(it) } ?: TagIdModel.Type.UNKNOWN
    return TagIdModel(id = id, type = type)
}
