/*
 * Ui model the router hands to the main-tabs listener to open club matches in a given mode.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.os.Bundle
import com.valvorix.common.common_ui.presentation.ui_model.app_links.OpenMainScreenTab
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

class ClubMatchesAppLink(val clubMatchesMode: ClubMatchesMode, bundle: Bundle) : OpenMainScreenTab
