/*
 * Ui model the router hands to the main-tabs listener, carrying a club team tab type and team id.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.OpenMainScreenTab
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType

class ClubAppTeamAppLink(
    val clubAppTeamTabType: ClubAppTeamTabType,
    val tabExtra: String?
) : OpenMainScreenTab
