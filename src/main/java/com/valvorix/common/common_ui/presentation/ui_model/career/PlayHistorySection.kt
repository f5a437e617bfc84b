/*
 * Names the three play history sections: club, national team and manager.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

enum class PlayHistorySection { CLUB, NATIONAL_TEAM, MANAGER }
