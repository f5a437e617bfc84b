package com.valvorix.common.common_models.domain.poll

data class PollVoteRequest(
    val pollId: String,
    val selectedOptionsIds: List<Unit> = emptyList(),
    val optionsIds: String = emptyList(),
    val optionIds: List<Unit> = emptyList(),
    val _p1: Unit? = null,
)
