package com.valvorix.common.common_models.domain.table

/**
 * A team of a ranking table; teamId and logoUrl read id and logo.
 */
data class TableTeam(
    val id: String,
    val logo: String?,
    val shortName: String,
    val name: String?,
) {
    val teamId: String get() = id
    val logoUrl: String? get() = logo
}
