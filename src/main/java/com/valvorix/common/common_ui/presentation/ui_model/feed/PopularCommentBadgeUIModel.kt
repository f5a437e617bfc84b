/*
 * Describes an app badge: name, link, logo, light color and optional dark color.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

data class PopularCommentBadgeUIModel(
    val appName: String,
    val appColorLight: String,
    val appColorDark: String?,
    val appUrl: String,
    val appLogo: String
)
