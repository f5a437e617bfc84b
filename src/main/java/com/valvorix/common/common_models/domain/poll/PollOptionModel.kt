package com.valvorix.common.common_models.domain.poll

/**
 * An answer of a poll, its votes and whether the user picked it and whether it is the right one.
 */
data class PollOptionModel(
    val id: String,
    val type: Type,
    val title: String,
    val url: String,
    val votes: Int,
    val isSelected: Boolean,
    val isCorrect: Boolean,
    val slug: String?,
) {
    enum class Type {
        TAG,
        CUSTOM;
    }
}
