/*
 * Wires the tag header feature for Dagger. Network, settings and result-catching sources build the
 * repository, and the repository backs the team, tournament and person interactors. A resource
 * manager and shared formatter objects build the three header UI mappers, and each mapper is
 * wrapped by its own state reducer or updater. Analytics events go through a separate interactor
 * built only on the tracker. No provider carries a scope annotation, so Dagger runs the provider
 * again for every injection request rather than sharing one instance.
 */
package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.DateFormatter as DateTimeUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.NetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tags_header.data.interactor.TagsHeaderTeamInteractorImpl
import com.valvorix.features.tags.feature_tags_header.data.interactor.TagsHeaderTournamentInteractorImpl
import com.valvorix.features.tags.feature_tags_header.data.interactor.TagsHeaderPersonInteractorImpl
import com.valvorix.features.tags.feature_tags_header.data.repository.TagsHeaderRepositoryImpl
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagPersonHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagTournamentHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractorImpl
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderUIMapper
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderUIMapper
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentHeaderUIMapper
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TournamentHeaderStateReducer
import dagger.Module
import dagger.Provides

/**
 * Internal, so only code in this Gradle module, such as the feature's own component, can include
 * it.
 */
@Module
internal class FeatureTagsHeaderModule {

    /**
     * Supplies TagHeaderInteractor with the team implementation.
     */
    @Provides
    fun provideTeamHeaderInteractor(tagsHeaderRepository: TagsHeaderRepository): TagHeaderInteractor {
        // All three interactor providers take the same repository type; because that binding is
        // unscoped, each interactor gets a repository built separately.
        return TagsHeaderTeamInteractorImpl(tagsHeaderRepository = tagsHeaderRepository)
    }

    /**
     * Supplies TagTournamentHeaderInteractor with the tournament implementation.
     */
    @Provides
    fun provideTournamentHeaderInteractor(tagsHeaderRepository: TagsHeaderRepository): TagTournamentHeaderInteractor {
        return TagsHeaderTournamentInteractorImpl(tagsHeaderRepository = tagsHeaderRepository)
    }

    /**
     * Supplies GetTagPersonHeaderInteractor with the person implementation.
     */
    @Provides
    fun providePersonHeaderInteractor(tagsHeaderRepository: TagsHeaderRepository): GetTagPersonHeaderInteractor {
        return TagsHeaderPersonInteractorImpl(tagsHeaderRepository = tagsHeaderRepository)
    }

    /**
     * This interactor needs only the tracker and is independent of the repository chain.
     */
    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): TagsHeaderAnalyticsInteractor {
        return TagsHeaderAnalyticsInteractorImpl(analytics = analytics)
    }

    /**
     * The parameter names do not match the constructor's: settingsLocalSource is passed as
     * mainSettingsDataSource and resultHandler as resultCatcher.
     */
    @Provides
    fun provideTagsHeaderRepository(
        settingsLocalSource: MainSettingsDataSource,
        networkSource: NetworkSource,
        resultHandler: ResultCatcher,
    ): TagsHeaderRepository = TagsHeaderRepositoryImpl(
        networkDataSource = networkSource,
        mainSettingsDataSource = settingsLocalSource,
        resultCatcher = resultHandler,
    )


    /**
     * Dagger gets the mapper from providePersonHeaderUIMapper below; the order of methods in a
     * module has no effect on resolution.
     */
    @Provides
    fun providePersonTagsState(tagsUIMapper: PersonHeaderUIMapper): PersonHeaderStateUpdater {
        return PersonHeaderStateUpdater(tagsMapper = tagsUIMapper)
    }

    @Provides
    fun providePersonHeaderUIMapper(resourceManager: ResourceManager): PersonHeaderUIMapper {
        // DateFormatter and PriceFormatter are referenced as values from their imports, not
        // requested from the graph, so every mapper built here receives the same single instance.
        return PersonHeaderUIMapper(
            resourceManager = resourceManager,
            dateTimeUtils = DateFormatter,
            priceFormatUIUtil = PriceFormatter,
        )
    }

    @Provides
    fun provideTeamTagsState(tagsUIMapper: TeamHeaderUIMapper): TeamHeaderStateReducer {
        return TeamHeaderStateReducer(tagsMapper = tagsUIMapper)
    }

    @Provides
    fun provideTeamHeaderUIMapper(resourceManager: ResourceManager): TeamHeaderUIMapper {
        // Unlike the person and tournament mappers, the team mapper receives no date formatter.
        return TeamHeaderUIMapper(
            resourceManager = resourceManager,
            priceFormatUIUtil = PriceFormatter,
        )
    }

    @Provides
    fun provideTournamentTagsState(tagsUIMapper: TournamentHeaderUIMapper): TournamentHeaderStateReducer {
        return TournamentHeaderStateReducer(tagsMapper = tagsUIMapper)
    }

    /**
     * Only the tournament mapper takes the graph's date formatter and DateTimeUtils.
     */
    @Provides
    fun provideTournamentHeaderUIMapper(
        resourceManager: ResourceManager,
        dateFormat: com.valvorix.common.common_utils.date.DateFormatter,
    ): TournamentHeaderUIMapper {
        // DateTimeUtils is only an import alias of the same presentation DateFormatter the person
        // mapper gets. dateFormat is a different type from common_utils.date, written fully
        // qualified because its simple name clashes with that import.
        return TournamentHeaderUIMapper(
            resourceManager = resourceManager,
            dateTimeUtils = DateTimeUtils,
            dateFormatter = dateFormat,
            priceFormatUIUtil = PriceFormatter,
        )
    }
}
