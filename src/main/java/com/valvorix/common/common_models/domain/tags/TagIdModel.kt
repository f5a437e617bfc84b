package com.valvorix.common.common_models.domain.tags

data class TagIdModel(
    val id: String = "",
    val type: Unit? = null,
    val tagHru: String = "",
    val tagIdModel: Unit? = null,
    val value: String = "",
    val playerId: String = "",
    val teamTagId: String = "",
    val tagId: String = "",
    val playerTagId: String = "",
    val _p0: String = "",
    val tagName: String? = "",
    val idType: Unit? = null,
    val lastFiveTeamId: String = "",
    val tournamentTag: String = "",
)
