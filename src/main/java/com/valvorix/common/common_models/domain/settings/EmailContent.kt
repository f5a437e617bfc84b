/*
 * An email's address, subject and body text.
 */
package com.valvorix.common.common_models.domain.settings

data class EmailContent(
    val email: String,
    val subject: String,
    val text: String,
)
