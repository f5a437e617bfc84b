package com.valvorix.common.common_models.domain.tags

/**
 * A tag reference: its id or its hru, as type says.
 */
data class TagIdModel(
    val id: String,
    val type: Type,
    val tagName: String? = null,
) {
    enum class Type {
        ID, HRU, UNKNOWN;
    }
}
