package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Which group of the squad list is expanded; NONE collapses all.
 */
enum class MatchSquadGroupType {
    NONE,
}
