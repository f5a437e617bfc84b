package com.valvorix.common.common_models.domain.table

data class TableTeam(
    val id: String,
    val logo: String?,
    val shortName: String,
    val name: String?,
)
