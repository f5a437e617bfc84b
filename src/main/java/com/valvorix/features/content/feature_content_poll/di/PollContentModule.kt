/*
 * Tells Dagger how to build the poll screen's presentation and domain objects: the comment and
 * feed UI mappers, the state reducer that combines them, the app-install modal controller, the
 * poll interactor and the analytics tracker. No provider carries a scope annotation, so Dagger
 * calls it again for every injection point that needs its type. The interactor and the tracker are
 * exposed only by their interfaces, so consumers depend on PollInteractor and PollAnalyticsTracker
 * while the internal implementation classes are named only here.
 */
package com.valvorix.features.content.feature_content_poll.di

import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUiController
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_poll.domain.interactor.analytics.PollAnalyticsInteractorImpl
import com.valvorix.features.content.feature_content_poll.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.features.content.feature_content_poll.domain.interactor.poll.PollInteractor
import com.valvorix.features.content.feature_content_poll.domain.interactor.poll.PollInteractorImpl
import com.valvorix.features.content.feature_content_poll.presentation.screen.PollContentStateReducer
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.poll.domain.PollResultUseCase
import dagger.Module
import dagger.Provides

@Module
class PollContentModule {

    /**
     * Neither argument is provided in this module, so the component these providers serve must
     * supply both AppTypeHolder and ResourceManager.
     */
    @Provides
    fun provideCommentFiltersUIMapper(
        appTypeHolder: AppTypeHolder,
        resourceManager: ResourceManager
    ): CommentFiltersUIMapper {
        return CommentFiltersUIMapper(appTypeHolder, resourceManager)
    }

    @Provides
    fun provideCommentUIMapper(appTypeHolder: AppTypeHolder): CommentUIMapper {
        return CommentUIMapper(appTypeHolder)
    }

    /**
     * Its three mappers come from the providers in this module, so removing one of them breaks
     * this binding; the best-posts mapper is built here from the resource manager.
     */
    @Provides
    fun providePollContentStateReducer(
        commentFiltersUIMapper: CommentFiltersUIMapper,
        commentUIMapper: CommentUIMapper,
        pollFeedUIMapper: PollFeedUIMapper,
        resourceManager: ResourceManager,
    ): PollContentStateReducer {
        return PollContentStateReducer(commentFiltersUIMapper, commentUIMapper, pollFeedUIMapper, BestPostsUIMapper(resourceManager))
    }

    /**
     * This mapper is also consumed by providePollContentStateReducer above. Dagger resolves the
     * binding graph, so the order of providers in the class does not matter.
     */
    @Provides
    fun providePollFeedUIMapper(resourceManager: ResourceManager): PollFeedUIMapper {
        return PollFeedUIMapper(resourceManager)
    }

    /**
     * A new controller is returned for each injection, so two consumers injected separately never
     * share an instance.
     */
    @Provides
    fun provideUiControl(): AppInstallModalUiController = AppInstallModalUiController()

    @Provides
    fun providePollInteractor(
        embedInteractor: EmbedInteractor,
        getPollAsContentByIdInteractor: PollResultUseCase,
        userDataLocalSource: UserSettingsDataSource,
        adsManager: AdsManager,
        dispatcherProvider: DispatcherProvider,
        getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
    ): PollInteractor {
        // The arguments are passed by position, so their order must keep matching
        // PollInteractorImpl's six constructor parameters.
        return PollInteractorImpl(
            embedInteractor,
            getPollAsContentByIdInteractor,
            userDataLocalSource,
            adsManager,
            dispatcherProvider,
            getCurrentUserInfoInteractor
        )
    }

    /**
     * Binds the tracker interface to the implementation that forwards each screen action to the
     * shared AnalyticsTracker.
     */
    @Provides
    fun providePollAnalyticsTracker(
        analytics: AnalyticsTracker
    ): PollAnalyticsTracker {
        return PollAnalyticsInteractorImpl(analytics)
    }
}
