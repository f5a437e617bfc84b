/*
 * Predefined AnalyticsEvent subclasses. Each constructor fixes name and action, and often target
 * too, then routes its few arguments into the remaining slots of AnalyticsEvent(name, action,
 * target, value). Callers build one and hand it to AnalyticsTracker.trackEvent, which passes it
 * unchanged to every adapter. The Snowplow adapter sends target as the label and value as the
 * property. The subclasses add no members, so they differ only in the four strings they produce.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

/*
 * The events the screens send, each a fixed name, action and target from AnalyticsConstants.
 */

class AdvertisementAnalyticsEvent(action: String, placement: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_ADVERTISEMENT, action, placement)

/**
 * The tapped tab is the name, not the target: BottomNavBarAnalyticsEvent("feed") yields name
 * "feed", action CLICK and target TAPBAR.
 */
class BottomNavBarAnalyticsEvent(clickedTab: String) :
    AnalyticsEvent(clickedTab, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TAPBAR)

/**
 * The target is the literal "catfish". Ad and promo closes are told apart by name: ADVERTISEMENT
 * here, PROMO_CATFISH in the next two events.
 */
class CatfishAdCloseEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_ADVERTISEMENT, ANALYTICS_CONSTANTS_CLOSE, "catfish")

class CatfishPromoCloseEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_PROMO_CATFISH, ANALYTICS_CONSTANTS_CLOSE)

class CatfishPromoSubscribeEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_PROMO_CATFISH, ANALYTICS_CONSTANTS_CLICK_SUBSCRIBE)

class FeedbackPopupShownEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_FEEDBACK, ANALYTICS_CONSTANTS_VIEW)

/**
 * The user's typed text is passed to value by name, so target stays null.
 */
class FeedbackSendClickEvent(input: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_FEEDBACK, ANALYTICS_CONSTANTS_SUBMIT, value = input)

class ShowRestartAppDialogEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_POPUP_RESTART, ANALYTICS_CONSTANTS_VIEW)

/**
 * The dialog answer becomes the target, and value stays null.
 */
class RestartAppDialogClickEvent(answer: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_POPUP_RESTART, ANALYTICS_CONSTANTS_CLICK, answer)

/**
 * The arguments swap places. entityType becomes the target and entityId the value, so
 * ShowReportDialogEvent("42", "post") gives target "post" and value "42".
 */
class ShowReportDialogEvent(entityId: String, entityType: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_POPUP_REPORT, ANALYTICS_CONSTANTS_VIEW, entityType, entityId)

class CloseReplyCommentInputAnalyticsEvent(commentId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_REPLY, ANALYTICS_CONSTANTS_CLOSE, ANALYTICS_CONSTANTS_COMMENT, commentId)

/**
 * The same swap applies here: source becomes the target and clubsKey the value.
 */
class CommentsAppInstallModalAnalyticsEvent(clubsKey: String, source: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_APPLICATION_INSTALL, ANALYTICS_CONSTANTS_CLICK, source, clubsKey)

class ProgrammaticAdShownAnalyticsEvent(adUnitId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_PROGRAMMATIC, ANALYTICS_CONSTANTS_VIEW, ANALYTICS_CONSTANTS_ADVERTISEMENT, adUnitId)

class ProgrammaticAdClickAnalyticsEvent(adUnitId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_PROGRAMMATIC, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_ADVERTISEMENT, adUnitId)

class BestPostsShownAnalyticsEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_BEST_POSTS, ANALYTICS_CONSTANTS_VIEW)

class GoToAllPostsAnalyticsEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_TO_ALL_POSTS, ANALYTICS_CONSTANTS_CLICK)

class GoToBestPostAnalyticsEvent(postId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_POST, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_BEST_POSTS, postId)

/**
 * blogId is passed to value by name, so target stays null.
 */
class GoToBlogAnalyticsEvent(blogId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_BLOG, ANALYTICS_CONSTANTS_CLICK, value = blogId)

class OpenMatchFromTeaserAnalyticsEvent(matchId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_MATCH, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TEASER, matchId)

class OpenAllMatchesFromTeaserAnalyticsEvent :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_ALL_MATCHES, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TEASER)

/**
 * undo picks the action: true gives PREVIOUS and false gives NEXT. Neither target nor value is
 * set.
 */
class ScrollMatchesTeaserAnalyticsEvent(undo: Boolean) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TEASER, if (undo) ANALYTICS_CONSTANTS_PREVIOUS else ANALYTICS_CONSTANTS_NEXT)

class OpensSportsSelectorAnalyticsEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_SELECT, ANALYTICS_CONSTANTS_OPEN)

class SelectSportsInSelectorAnalyticsEvent(sportId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_SELECT, ANALYTICS_CONSTANTS_CLICK, value = sportId)

class RankingStatsWidgetShownAnalyticsEvent :
    AnalyticsEvent(ANALYTICS_CONSTANTS_BEST_PLAYERS, ANALYTICS_CONSTANTS_DISPLAY_WIDGET)

class OpenStatsRankingStatsWidgetAnalyticsEvent :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_STAT, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_BEST_PLAYERS)

class OpenPlayerRankingStatsWidgetAnalyticsEvent(playerId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_PLAYER, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_BEST_PLAYERS, playerId)

class OpenPlayerFromTransfersAnalyticsEvent(playerId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_PLAYER, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TRANSFERS, playerId)

class ShowMoreTransfersAnalyticsEvent :
    AnalyticsEvent(ANALYTICS_CONSTANTS_SHOW_MORE, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TRANSFERS)

/**
 * window becomes the target and period the value, the reverse of the parameter order.
 */
class SelectPeriodTransfersAnalyticsEvent(period: String, window: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TRANSFERS, ANALYTICS_CONSTANTS_SELECT, window, period)

class TransfersNewsAnalyticsEvent :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_NEWS, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TRANSFERS)

class SelectSeasonsFromDropdownEvent(seasonId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_SEASONS, ANALYTICS_CONSTANTS_SELECT, ANALYTICS_CONSTANTS_DROPDOWN, seasonId)

class OpenCalendarAnalyticsEvent(id: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_SCHEDULE, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TAG_INFO, id)

class OpenTableAnalyticsEvent(id: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_TABLE, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TAG_INFO, id)

class OpenChampionAnalyticsEvent(id: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_TO_TOURNAMENT, ANALYTICS_CONSTANTS_CLICK, ANALYTICS_CONSTANTS_TAG_INFO, id)

/**
 * The target here holds matchId rather than a place, and the value holds eventId.
 */
class MatchHeaderPollAnalyticsEvent(matchId: String, eventId: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_MATCH_VOTE_WHO_WIN, ANALYTICS_CONSTANTS_CLICK, matchId, eventId)

/**
 * The caller supplies the action; target and value stay null.
 */
class OnboardingAnalyticsEvent(action: String) : AnalyticsEvent(ANALYTICS_CONSTANTS_ONBOARDING, action)

/**
 * result becomes the action. Omitting authType leaves the target null, whereas
 * NewOnboardingLoginAnalyticsEvent requires it and uses LOGIN_NEW_1 as its name.
 */
class OnboardingLoginAnalyticsEvent(result: String, authType: String? = null) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_LOGIN, result, authType)

class NewOnboardingLoginAnalyticsEvent(result: String, authType: String) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_LOGIN_NEW_1, result, authType)
