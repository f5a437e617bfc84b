/*
 * Creates PostViewModel for androidx's ViewModelProvider from the post id in the default arguments
 * and a fixed set of interactors, analytics, dispatchers and navigation. The three Providers are
 * asked with get() inside create, so each view model receives whatever they yield at that moment.
 * ViewModelProvider calls create only when the owner's store holds no PostViewModel yet, so a view
 * model kept across a configuration change keeps the post id it was created with.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.features.content.feature_content_post.di.ContentPostFeatureApi
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalytics
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import javax.inject.Provider

/**
 * Builds PostViewModel for the post id in the fragment's arguments. The feature's own parts come
 * from the providers; everything else is read from the dependencies when create runs.
 */
internal class PostViewModelFactory(
    private val dependencies: ContentPostFeatureApi,
    private val postStateReducer: Provider<PostStateReducer>,
    private val postInteractor: Provider<PostInteractor>,
    private val postAnalytics: Provider<PostAnalytics>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A request for any other class fails here with IllegalArgumentException, and this check
        // is what lets the unchecked cast below hold.
        require(modelClass == PostViewModel::class.java)
        // extras may hold no arguments bundle. In that case, as when ARG_POST_ID is absent,
        // orEmpty gives postId an empty string instead of failing.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // Several names differ between the two sides: matchWidgetAnalyticsInteractor takes
        // coreAnalytics, coreAnalytics takes contentAnalytics and subscribeInteractor takes
        // contentSubscriptionManager, so match by argument name when changing one.
        @Suppress("UNCHECKED_CAST")
        return PostViewModel(
            postId = arguments?.getString(PostFragment.ARG_POST_ID).orEmpty(),
            // No language of its own: the server answers in the app's default.
            langCode = "",
            postStateReducer = postStateReducer.get(),
            postInteractor = postInteractor.get(),
            voteInteractor = dependencies.voteInteractor,
            complaintsInteractor = dependencies.complaintsInteractor,
            subscribeInteractor = dependencies.contentSubscriptionManager,
            authorizedStatusInteractor = dependencies.notificationAuth,
            commentCountNotificator = dependencies.commentCountNotificator,
            postAnalytics = postAnalytics.get(),
            sendCommentInteractor = dependencies.commentActionController,
            commentsAnalytics = dependencies.commentsAnalyticsInteractor,
            coreAnalytics = dependencies.contentAnalytics,
            matchWidgetAnalyticsInteractor = dependencies.coreAnalytics,
            getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
            getFooterBannerAdInteractor = dependencies.footerBannerAdInteractor,
            commentsInteractor = dependencies.commentsInteractor,
            bestPostsInteractor = dependencies.bestPostsInteractor,
            adsInteractor = dependencies.adsInteractor,
            commentActionInteractor = dependencies.commentActionInteractor,
            commentActionHandler = dependencies.commentActionHandler,
            dispatchers = dependencies.coroutines,
            navigator = dependencies.navigation,
            eventMediator = dependencies.eventMediator,
            contentBlocker = dependencies.contentBlocker,
            adminInteractor = dependencies.adminInteractor,
            permanentlyBanUserInteractor = dependencies.permanentlyBanUserInteractor,
            temporaryBanUserInteractor = dependencies.temporaryBanUserInteractor,
            deleteUserPostInteractor = dependencies.deleteUserPostInteractor,
            getCurrentUserInfoInteractor = dependencies.userDomain,
            adminDeleteInteractor = dependencies.adminDeleteInteractor,
            commentsRepository = dependencies.commentsRepository,
        ) as T
    }
}
