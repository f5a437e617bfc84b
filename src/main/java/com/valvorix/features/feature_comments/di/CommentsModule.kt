/*
 * Dagger module that wires the comments feature: it binds the feature's domain interfaces to their
 * implementations and builds the UI mappers, state reducer and screen state builder from graph
 * dependencies. Data moves from network source to repository to interactor, with the repositories
 * built here feeding the interactors built here, and the two mappers feeding the reducer. No
 * provider carries a scope annotation, so Dagger builds a fresh instance for every injection
 * point, including the repositories behind the three comment-action bindings.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUiController
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_comments.data.repository.CommentRepositoryImpl
import com.valvorix.features.feature_comments.data.repository.CommentsFeedRepositoryImpl
import com.valvorix.features.feature_comments.domain.interactor.action.CommentActionInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.SendCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.TrimmingSendCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.analytics.CommentsAnalyticsImpl
import com.valvorix.features.feature_comments.domain.interactor.comments.CommentsFeedInteractorImpl
import com.valvorix.features.feature_comments.domain.repository.CommentRepository
import com.valvorix.features.feature_comments.domain.repository.CommentsFeedRepository
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenStateBuilder
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import dagger.Module
import dagger.Provides

@Module
class CommentsModule {

    /**
     * Unscoped, so each consumer gets its own controller, and any state it holds is not shared
     * between consumers.
     */
    @Provides
    fun provideUiControl(): AppInstallModalUiController = AppInstallModalUiController()

    @Provides
    fun provideCommentFiltersUIMapper(
        appTypeHolder: AppTypeHolder,
        resourceManager: ResourceManager,
    ): CommentFiltersUIMapper = CommentFiltersUIMapper(appTypeHolder, resourceManager)

    /**
     * This single-comment repository backs all three action bindings below; each request builds a
     * new CommentRepositoryImpl around the graph's CommentNetworkSource and ResultCatcher.
     */
    @Provides
    fun provideCommentRepository(
        commentNetworkSource: CommentNetworkSource,
        resultHandler: ResultCatcher, ): CommentRepository =
        CommentRepositoryImpl(
            commentNetworkSource = commentNetworkSource,
            resultHandler = resultHandler,
        )

    @Provides
    fun provideCommentUIMapper(appTypeHolder: AppTypeHolder): CommentUIMapper =
        CommentUIMapper(appTypeHolder)

    @Provides
    fun provideCommentsAnalyticsInteractor(
        analytics: AnalyticsTracker
    ): CommentsAnalytics = CommentsAnalyticsImpl(analytics)

    /**
     * The feed interactor takes the CommentsFeedRepository bound below, plus the same
     * UserSettingsDataSource type that repository also receives, the dispatcher provider and the
     * current-user lookup from the graph.
     */
    @Provides
    fun provideCommentsFeedInteractor(
        commentsFeedRepository: CommentsFeedRepository,
        userDataLocalSource: UserSettingsDataSource,
        dispatcherProvider: DispatcherProvider,
        getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    ): CommentsInteractor =
        CommentsFeedInteractorImpl(
            commentsFeedRepository = commentsFeedRepository,
            userDataLocalSource = userDataLocalSource,
            dispatcherProvider = dispatcherProvider,
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
        )

    @Provides
    fun provideCommentsFeedRepository(
        commentsNetworkSource: CommentsNetworkSource,
        userDataLocalSource: UserSettingsDataSource,
        resultHandler: ResultCatcher,
    ): CommentsFeedRepository =
        CommentsFeedRepositoryImpl(
            commentsNetworkSource = commentsNetworkSource,
            userDataLocalSource = userDataLocalSource,
            resultHandler = resultHandler,
        )

    /**
     * The screen state builder needs only ResourceManager, the same type the filters mapper uses.
     */
    @Provides
    fun provideCommentsScreenStateBuilder(resourceManager: ResourceManager): CommentsScreenStateBuilder =
        CommentsScreenStateBuilder(resourceManager)

    /**
     * Binds the CommentActionInteractor interface to CommentActionInteractorImpl, whatever the
     * provider's name says.
     */
    @Provides
    fun provideAddCommentInteractor(commentRepository: CommentRepository): CommentActionInteractor =
        CommentActionInteractorImpl(commentRepository)

    /**
     * The CommentActionHandler binding trims reply text before sending, while the
     * SendCommentInteractor binding below sends its stored draft untrimmed, so whitespace handling
     * depends on which interface a caller injects.
     */
    @Provides
    fun provideTrimmedSendCommentInteractor(commentRepository: CommentRepository): CommentActionHandler =
        TrimmingSendCommentInteractorImpl(commentRepository = commentRepository)

    /**
     * SendCommentInteractorImpl keeps the draft text in a field, and this provider is unscoped, so
     * two injection points get two separate drafts; screens that must share a draft need the same
     * instance.
     */
    @Provides
    fun provideSendCommentInteractor(
        commentRepository: CommentRepository,
        dispatcherProvider: DispatcherProvider,
    ): SendCommentInteractor =
        SendCommentInteractorImpl(
            commentRepository = commentRepository,
            dispatcherProvider = dispatcherProvider,
        )

    /**
     * Built from the two mappers provided above, both of which take AppTypeHolder from the graph.
     */
    @Provides
    fun provideCommentsState(
        commentUIMapper: CommentUIMapper,
        commentFiltersUIMapper: CommentFiltersUIMapper,
    ): CommentsStateReducer =
        CommentsStateReducer(
            commentUiMapper = commentUIMapper,
            commentFiltersUiMapper = commentFiltersUIMapper,
        )
}
