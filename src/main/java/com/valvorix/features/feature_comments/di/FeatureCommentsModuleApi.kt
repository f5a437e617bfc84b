/*
 * Declares the dependencies that the comments feature expects its host to provide, each as a
 * read-only property. They range from network sources, coroutine dispatchers and resources to ads,
 * navigation, voting, complaints, and the admin interactors for deleting and banning. A host
 * implements this interface, and the feature reads from it whatever it needs. Because the
 * interface extends ModuleInjector, it can be passed wherever that type is accepted. The interface
 * holds no state of its own and requires no order of reads.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ModuleInjector

/**
 * What the comments feature takes from the application: network sources, utils, analytics,
 * settings and ads.
 */
interface FeatureCommentsModuleApi : ModuleInjector {
    /**
     * This is a different type from commentsNetworkSource below, and the two names differ by one
     * letter, so check which one a call site needs.
     */
    val commentNetworkSource: CommentNetworkSource

    val commentsNetworkSource: CommentsNetworkSource

    /**
     * The property is named resultHandler, but its type is ResultCatcher.
     */
    val resultHandler: ResultCatcher

    val appTypeHolder: AppTypeHolder

    val resourceManager: ResourceManager

    val analyticsTracker: AnalyticsTracker

    val userSettingsDataSource: UserSettingsDataSource

    /**
     * CommentsFeedInteractorImpl takes a DispatcherProvider and runs its repository calls on the
     * io() dispatcher that it returns.
     */
    val dispatcherProvider: DispatcherProvider

    /**
     * CommentsFeedInteractorImpl calls execute() on this type and copies the current user's roles
     * onto each comment item, and a failed call leaves those roles empty.
     */
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor

    val screensCounter: ScreensCounter

    val adsDelegatesProvider: AdsDelegatesProvider

    val appNavigator: AppNavigator

    val voteInteractor: VoteInteractor

    val complaintsInteractor: ComplaintsInteractor

    /**
     * This is typed as CommentsRepository2, not the feature's own CommentRepository, which
     * declares send, reply, delete and edit.
     */
    val commentsRepository: CommentsRepository2

    /**
     * The admin, admin-delete and two ban interactors are separate properties, and a host has to
     * supply all four.
     */
    val adminInteractor: AdminInteractor

    val adminDeleteInteractor: AdminDeleteInteractor

    val permanentlyBanUserInteractor: PermanentlyBanUserInteractor

    val temporaryBanUserInteractor: TemporaryBanUserInteractor
}
