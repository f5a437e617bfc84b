package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * One piece of a tag information line: a tag, a label or a divider.
 */
interface TagInformationItem
