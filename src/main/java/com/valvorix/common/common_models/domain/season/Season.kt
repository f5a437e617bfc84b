/*
 * A season of a tournament, with the stage it belongs to.
 */
package com.valvorix.common.common_models.domain.season

data class Season(
    val id: String,
    val name: String,
    val stageId: String,
    val stageName: String,
    val tournamentId: String,
)
