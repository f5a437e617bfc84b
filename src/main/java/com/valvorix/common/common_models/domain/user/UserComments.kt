package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.comments.UserComment

data class UserComments(
    val _p0: List<UserComment>,
    val _p1: Boolean,
)
