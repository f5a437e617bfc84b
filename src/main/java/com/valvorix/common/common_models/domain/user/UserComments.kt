/*
 * One page of a user's comments, with hasNext flagging whether more follow.
 */
package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.comments.UserComment

data class UserComments(
    val comments: List<UserComment>,
    val hasNext: Boolean,
)
