/*
 * Small data classes, each holding one id under a field whose name, or whose wrapper type, tells
 * which screen it belongs to. Most wrap a single String. The Custom, Person, Team and Tournament
 * ones wrap another param instead, so the same inner id can sit under different outer types. Being
 * data classes, they compare by value and list their fields in toString.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

/*
 * The ids that screen views carry, nested the way the screens group them.
 */

data class BestAnalyticsParam(val best: String)

data class FirstAnalyticsParam(val first: String)

data class NewAnalyticsParam(val new: String)

/**
 * all defaults to null, so AllAnalyticsParam() is valid and carries a null id. NewsAnalyticsParam
 * below works the same way.
 */
data class AllAnalyticsParam(val all: String? = null)

data class NewsAnalyticsParam(val news: String? = null)

data class MainAnalyticsParam(val tagObjectId: String)

data class TableAnalyticsParam(val table: String)

data class BroadcastAnalyticsParam(val id: String)

data class CalendarAnalyticsParam(val tagId: String)

/**
 * These four wrappers all hold a MainAnalyticsParam field named mainParam; only the outer type
 * tells a custom, person, team or tournament id apart.
 */
data class CustomMainAnalyticsParam(val mainParam: MainAnalyticsParam)

data class PersonMainAnalyticsParam(val mainParam: MainAnalyticsParam)

data class TeamMainAnalyticsParam(val mainParam: MainAnalyticsParam)

data class TournamentMainAnalyticsParam(val mainParam: MainAnalyticsParam)

data class CustomNewsAnalyticsParam(val newsAnalyticsParam: NewsAnalyticsParam)

data class PersonNewsAnalyticsParam(val newsAnalyticsParam: NewsAnalyticsParam)

data class TeamNewsAnalyticsParam(val newsAnalyticsParam: NewsAnalyticsParam)

data class TournamentNewsAnalyticsParam(val newsAnalyticsParam: NewsAnalyticsParam)

data class TeamCalendarAnalyticsParam(val calendarAnalyticsParam: CalendarAnalyticsParam)

data class TournamentCalendarAnalyticsParam(val calendarAnalyticsParam: CalendarAnalyticsParam)

/**
 * Team and tournament tables both wrap TableAnalyticsParam but name the field team or tournament.
 */
data class TeamTableAnalyticsParam(val team: TableAnalyticsParam)

data class TournamentTableAnalyticsParam(val tournament: TableAnalyticsParam)

data class LineUpAnalyticsParam(val teamId: String)

data class LineUpStatisticsAnalyticsParam(val teamId: String)

data class LineUpBestsAnalyticsParam(val teamId: String)

/**
 * The three TagTeamLineUp wrappers all name their field data; only the inner type tells them
 * apart.
 */
data class TagTeamLineUpAnalyticsParam(val data: LineUpAnalyticsParam)

data class TagTeamLineUpStatisticsAnalyticsParam(val data: LineUpStatisticsAnalyticsParam)

data class TagTeamLineUpBestAnalyticsParam(val data: LineUpBestsAnalyticsParam)

data class TournamentTransferParam(val tournamentId: String)

data class TagTeamTransferParam(val team: TournamentTransferParam)

data class TagTournamentTransferParam(val tournament: TournamentTransferParam)

data class PaywallAnalyticsParam(val placementId: String)

data class CustomPaywallAnalyticsParam(val paywall: String)

data class OnboardingAnalyticsParam(val page: String)

data class NewOnboardingAnalyticsParam(val onboarding: String)

data class AdvertisementAnalyticsParam(val name: String)

data class ClubMainAnalyticsParam(val screenType: String)
