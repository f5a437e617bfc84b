/*
 * A plain id and name pair; data-class equality compares both fields.
 */
package com.valvorix.common.common_models.domain

data class FilterItem(
    val id: String,
    val name: String,
)
