package com.valvorix.common.common_models.domain.user

data class ContentUser(
    val id: String = "",
    val str: Unit?,
    val _p2: Unit? = null,
    val _p3: Unit? = null,
    val value: String = "",
    val str2: Unit? = null,
    val bool: Unit? = null,
)
