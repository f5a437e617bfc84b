package com.valvorix.common.common_models.domain.poll

data class PollOptionModel(
    val id: String,
    val type: Unit?,
    val title: String,
    val url: String,
    val votes: List<Unit>,
    val isSelected: Boolean,
    val isCorrect: Boolean,
    val slug: String?,
)
