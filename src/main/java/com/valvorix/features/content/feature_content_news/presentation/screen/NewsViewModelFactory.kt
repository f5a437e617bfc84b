/*
 * Reads the news id from the argument Bundle in CreationExtras and passes it, with every
 * collaborator, to NewsViewModel's constructor by parameter name. The three providers are asked
 * with get on each create, so a new view model gets whatever instance each provider hands out at
 * that moment. Many parameters receive dependencies whose property names differ from the parameter
 * name, so the pairing below, not the names, decides which object fills each role.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.features.content.feature_content_news.di.ContentNewsFeatureApi
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor
import javax.inject.Provider

/**
 * Builds NewsViewModel for the news id in the fragment's arguments. The feature's own parts come
 * from the providers; everything else is read from the dependencies when create runs.
 */
internal class NewsViewModelFactory(
    private val dependencies: ContentNewsFeatureApi,
    private val contentStateReducer: Provider<NewsStateReducer>,
    private val newsInteractor: Provider<NewsInteractor>,
    private val newsAnalytics: Provider<NewsAnalytics>,
) : ViewModelProvider.Factory {

    /**
     * Called by ViewModelProvider with the requested class and the extras; the extras carry the
     * argument Bundle under DEFAULT_ARGS_KEY.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A request for any other class fails here with IllegalArgumentException before any
        // provider is asked, which keeps the cast to T at the end matching the request.
        require(modelClass == NewsViewModel::class.java)
        // Null when no argument Bundle was supplied; then, as with a missing ARG_NEWS_ID key,
        // orEmpty turns newsId into an empty string rather than failing.
        val arguments = extras[DEFAULT_ARGS_KEY]
        @Suppress("UNCHECKED_CAST")
        return NewsViewModel(
            newsId = arguments?.getString(NewsFragment.ARG_NEWS_ID).orEmpty(),
            // No language of its own: the server answers in the app's default.
            langCode = "",
            contentStateReducer = contentStateReducer.get(),
            newsInteractor = newsInteractor.get(),
            commentsCountNotificationInteractor = dependencies.commentCountNotificator,
            analyticsInteractor = newsAnalytics.get(),
            sendCommentInteractor = dependencies.commentActionController,
            commentsAnalyticsInteractor = dependencies.commentsAnalyticsInteractor,
            shareAnalyticsInteractor = dependencies.contentAnalytics,
            matchWidgetAnalyticsInteractor = dependencies.coreAnalytics,
            authorizedStatusInteractor = dependencies.notificationAuth,
            commentsFeedInteractor = dependencies.commentsInteractor,
            getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
            getFooterBannerAdInteractor = dependencies.footerBannerAdInteractor,
            getDugoutContentInteractor = dependencies.adsInteractor,
            dispatcherProvider = dependencies.coroutines,
            appNavigator = dependencies.navigation,
            voteInteractor = dependencies.voteInteractor,
            complaintsInteractor = dependencies.complaintsInteractor,
            deleteCommentInteractor = dependencies.commentActionInteractor,
            editCommentInteractor = dependencies.commentActionHandler,
            eventMediator = dependencies.eventMediator,
            getCurrentUserInfoInteractor = dependencies.userDomain,
            addReactionsToContentInteractor = dependencies.adminInteractor,
            permanentlyBanUserInteractor = dependencies.permanentlyBanUserInteractor,
            temporaryBanUserInteractor = dependencies.temporaryBanUserInteractor,
            deleteUserCommentInteractor = dependencies.adminDeleteInteractor,
            getCommentsFiltersInfoInteractor = dependencies.commentsRepository,
        ) as T
    }
}
