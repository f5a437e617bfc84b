package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * The action of a tag information item that opens another tab of the tag.
 */
enum class TagInformationItemType {
    CALENDAR,
    CAREER,
    SQUAD,
}
