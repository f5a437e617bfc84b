package com.valvorix.common.common_models.domain.admin

data class AdminActionModel(
    val adminActionType: AdminActionType,
    val id: String = "",
    val userId: String? = null,
    val postId: String = "",
    val postAuthorId: String = "",
)
