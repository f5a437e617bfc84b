/*
 * Holds the dialog data; ShareDialog shows only a spinner while progress is true.
 */
package com.valvorix.common.common_ui.presentation.dialog

data class ShareWidgetsDialogState(
    val link: String = "",
    val progress: Boolean = false,
    val image: String = ""
)
