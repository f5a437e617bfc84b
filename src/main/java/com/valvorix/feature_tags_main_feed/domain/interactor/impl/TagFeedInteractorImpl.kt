/*
 * Picks where a tag's teaser matches come from by the tag's category. Team, tournament and person
 * tags each go to their own matches interactor, and every other category gets an immediate
 * successful empty list.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.matches.domain.GetPlayerTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor

internal class TagFeedInteractorImpl(
    private val getPlayerTeaserMatchesInteractor: GetPlayerTeaserMatchesInteractor,
    private val getTeamTeaserMatchesInteractor: GetTeamTeaserMatchesInteractor,
    private val getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor,
) : GetPlayerWidgetsByCategoryInteractor {

    /**
     * tagId is passed on unchanged. The else branch means a new TagCategory value quietly yields
     * an empty success rather than failing. Because the return type is inferred from all branches,
     * each interactor's result must stay compatible with the interface's declared return.
     */
    override suspend fun loadTeaserMatches(tagId: String, category: TagCategory) = when (category) {
        TagCategory.FOOTBALL_TEAM -> getTeamTeaserMatchesInteractor.getTeaserMatches(tagId)
        TagCategory.FOOTBALL_TOURNAMENT -> getTournamentTeaserMatchesInteractor.getTeaserMatches(tagId)
        TagCategory.FOOTBALL_PERSON -> getPlayerTeaserMatchesInteractor.getTeaserMatches(tagId)
        else -> success(listOf<Any>())
    }

}
