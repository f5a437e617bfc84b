/*
 * A player's first name, last name and nickname, each of which may be null.
 */
package com.valvorix.common.common_models.domain.line_up

data class LineUpPlayerName(
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
)
