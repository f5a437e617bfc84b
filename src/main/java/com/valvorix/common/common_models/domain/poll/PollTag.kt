/*
 * A tag attached to a poll, with its title and icon.
 */
package com.valvorix.common.common_models.domain.poll

data class PollTag(
    val id: String,
    val title: String,
    val iconUrl: String,
)
