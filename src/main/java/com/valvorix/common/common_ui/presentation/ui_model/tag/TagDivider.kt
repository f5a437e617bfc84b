package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * Separates the tags of a group from the action that follows them.
 */
object TagDivider : TagInformationItem
