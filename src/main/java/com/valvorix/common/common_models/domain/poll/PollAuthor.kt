/*
 * A poll's author: name and avatar; id may be left out.
 */
package com.valvorix.common.common_models.domain.poll

data class PollAuthor(
    val name: String,
    val avatarUrl: String,
    val id: String = "",
)
