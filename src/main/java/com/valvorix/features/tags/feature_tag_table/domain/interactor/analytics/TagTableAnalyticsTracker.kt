/*
 * Turns tag-table screen, season and filter interactions into calls on the injected
 * AnalyticsTracker. A screen view is only reported for team and tournament tags. Season picks and
 * filter bubble clicks become events, the latter as a raw name/action/label/id log.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSeasonsFromDropdownEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TableAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamTableAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentTableAnalyticsParam

class TagTableAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : TableAnalyticsInteractor {

    override fun trackScreenShown(
        currentTagId: String,
        tagCategory: TagCategory,
    ) {
        // Only FOOTBALL_TEAM and FOOTBALL_TOURNAMENT map to a screen model, each wrapping the tag
        // id in the same nested param chain. Any other category yields null, so the safe call
        // below sends nothing.
        val screen: AnalyticsScreen? = when (tagCategory) {
            TagCategory.FOOTBALL_TEAM -> TagTeamTableScreenAnalytics(TeamTableAnalyticsParam(TableAnalyticsParam(currentTagId)))
            TagCategory.FOOTBALL_TOURNAMENT -> TagTournamentTableScreenAnalytics(TournamentTableAnalyticsParam(TableAnalyticsParam(currentTagId)))
            else -> null
        }

        screen?.let(analytics::trackScreen)
    }

    override fun trackSeasonSelected(seasonId: String) {
        analytics.trackEvent(SelectSeasonsFromDropdownEvent(seasonId))
    }

    override fun trackFilter(
        type: TableFilterBubbleUIModel.Type,
        tournamentId: String,
    ) {
        // The `when` has no else branch, so each filter type needs its own label here. ALL is
        // reported as "full", not "all".
        val param = when (type) {
            TableFilterBubbleUIModel.Type.HOME -> "home"
            TableFilterBubbleUIModel.Type.AWAY -> "away"
            TableFilterBubbleUIModel.Type.ALL -> "full"
            TableFilterBubbleUIModel.Type.LIVE -> "live"
        }
        // The positional arguments are event name, action, the label chosen above and the
        // tournament id. For example, tapping the AWAY bubble in tournament T logs
        // ("tournament_table_bubble", "click", "away", T).
        analytics.logEvent(
            "tournament_table_bubble",
            "click",
            param,
            tournamentId,
        )
    }
}
