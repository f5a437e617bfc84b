/*
 * Declares the Dagger bindings for the tag matches feature and constructs each mapper and reducer
 * by hand. ResourceManager feeds MatchFilterMapper. DateFormatter and UiDateFormatter feed
 * MatchTeaserMapper and the two filter reducers. The filter and teaser mappers are combined into
 * TagMatchesItemsMapper, which the team and tournament state reducers consume. Because no method
 * carries a scope annotation, Dagger runs the matching method again for every injection point, so
 * consumers do not share instances.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.common.common_ui.presentation.UiDateFormatter
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker as CoreAnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesItemsMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesRequestMapper
import dagger.Module
import dagger.Provides

@Module
internal class TagMatchesModule {

    /**
     * Needs no dependencies and builds a MatchesRequestMapper directly.
     */
    @Provides
    fun provideTagMatchesScreen(): MatchesRequestMapper = MatchesRequestMapper()

    /**
     * Combines MatchFilterMapper, MatchTeaserMapper and ResourceManager, which Dagger resolves
     * through the provider methods below.
     */
    @Provides
    fun provideTagMatchesUIMapper(
        tagMatchesFiltersUIMapper: com.valvorix.features.tags.feature_tag_matches.presentation.mapper.MatchFilterMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        resourceManager: ResourceManager,
    ): TagMatchesItemsMapper = TagMatchesItemsMapper(
        tagMatchesFiltersUIMapper = tagMatchesFiltersUIMapper,
        matchTeaserUIMapper = matchTeaserUIMapper,
        resourceManager = resourceManager
    )

    /**
     * Depends only on ResourceManager.
     */
    @Provides
    fun provideTagMatchesFiltersUIMapper(
        resourceManager: ResourceManager
    ): com.valvorix.features.tags.feature_tag_matches.presentation.mapper.MatchFilterMapper =
        com.valvorix.features.tags.feature_tag_matches.presentation.mapper.MatchFilterMapper(
            resourceManager = resourceManager
        )

    /**
     * Arguments are positional, so their order must match MatchTeaserMapper's constructor.
     * UiDateFormatter is referenced directly and is not injected.
     */
    @Provides
    fun provideMatchTeaserUIMapper(
        dateFormat: DateFormatter,
        resourceManager: ResourceManager
    ): MatchTeaserMapper =
        MatchTeaserMapper(
            dateFormat,
            UiDateFormatter,
            resourceManager
        )

    /**
     * The team reducer is built on the mapper from provideTagMatchesUIMapper. The tournament
     * reducer further down uses the one from provideTournamentUIMapper.
     */
    @Provides
    fun provideTeamScreenReducer(
        tagMatchesUIMapper: TagMatchesItemsMapper
    ): com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.ScreenStateReducer =
        com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.ScreenStateReducer(
            matchesUIMapper = tagMatchesUIMapper
        )

    /**
     * Wraps the core tracker, imported as CoreAnalyticsTracker to avoid a clash with the feature's
     * own AnalyticsTracker, and exposes TagMatchesAnalyticsInteractor under the feature type.
     */
    @Provides
    fun provideTagMatchesAnalyticsInteractor(
        analytics: CoreAnalyticsTracker
    ): AnalyticsTracker = TagMatchesAnalyticsInteractor(
        analytics = analytics
    )

    /**
     * Returns TeamMatchesFiltersReducer, pairing the fixed UiDateFormatter with the injected
     * DateFormatter.
     */
    @Provides
    fun provideTeamScreenState(
        dateFormat: DateFormatter
    ): com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersReducer =
        com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersReducer(
            dateTimeUIUtils = UiDateFormatter,
            dateFormat = dateFormat
        )

    /**
     * Takes the TagMatchesItemsMapper built by provideTournamentUIMapper.
     */
    @Provides
    fun provideTournamentScreenReducer(
        tagMatchesUIMapper: com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesItemsMapper
    ): com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer =
        com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer(
            tagMatchesUIMapper = tagMatchesUIMapper
        )

    /**
     * Has the same shape as the team filters reducer, but the constructor names its parameters
     * uiDateFormatter and dateFormatter.
     */
    @Provides
    fun provideTournamentScreenState(
        dateFormat: DateFormatter
    ): com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentFilterStateReducer =
        com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentFilterStateReducer(
            uiDateFormatter = UiDateFormatter,
            dateFormatter = dateFormat
        )

    /**
     * Takes the same three inputs as provideTagMatchesUIMapper in a different order. Named
     * arguments keep that order harmless.
     */
    @Provides
    fun provideTournamentUIMapper(
        resourceManager: ResourceManager,
        tagMatchesFiltersUIMapper: com.valvorix.features.tags.feature_tag_matches.presentation.mapper.MatchFilterMapper,
        matchTeaserUIMapper: MatchTeaserMapper
    ): com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesItemsMapper =
        com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesItemsMapper(
            resourceManager = resourceManager,
            tagMatchesFiltersUIMapper = tagMatchesFiltersUIMapper,
            matchTeaserUIMapper = matchTeaserUIMapper
        )
}
