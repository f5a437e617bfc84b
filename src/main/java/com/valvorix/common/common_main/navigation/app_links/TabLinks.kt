package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.ui_model.app_links.OpenMainScreenTab

/**
 * Main-tab models handed to the open main screen while the app is live.
 */
class MainTabLink(val sport: SportModel?) : OpenMainScreenTab

class NewsTabLink(val sport: SportModel?) : OpenMainScreenTab

class PostsTabLink(val sport: SportModel?) : OpenMainScreenTab

/**
 * The match center tab, on the live page or on the day of date (milliseconds).
 */
class MatchCenterLink(val live: Boolean, val date: Long?) : OpenMainScreenTab

class ClubFeedNewsLink : OpenMainScreenTab

class ClubFeedPostsLink : OpenMainScreenTab
