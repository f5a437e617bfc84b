/*
 * Id and name of a trophy entry.
 */
package com.valvorix.common.common_models.domain.player

data class TrophyDataModel(
    val id: String,
    val name: String,
)
