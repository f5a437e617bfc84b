package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel

/**
 * Main-tab models handed to the open main screen while the app is live.
 */
class MainTabLink(val sport: SportModel?) : AppLinkUiModel

class NewsTabLink(val sport: SportModel?) : AppLinkUiModel

class PostsTabLink(val sport: SportModel?) : AppLinkUiModel

/**
 * The match center tab, on the live page or on the day of date (milliseconds).
 */
class MatchCenterLink(val live: Boolean, val date: Long?) : AppLinkUiModel

class ClubFeedNewsLink : AppLinkUiModel

class ClubFeedPostsLink : AppLinkUiModel
