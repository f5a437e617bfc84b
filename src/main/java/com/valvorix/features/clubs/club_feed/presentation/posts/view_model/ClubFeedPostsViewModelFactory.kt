/*
 * Builds ClubFeedPostsViewModel for a ViewModelProvider. The factory only stores Providers. Each
 * create call resolves every one of them with get, reads the tag id from the default-args bundle
 * carried in CreationExtras, and passes everything positionally to the view model's constructor.
 * Asking for any other class fails before anything is resolved.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUIMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsStateReducer
import javax.inject.Provider

/**
 * Every dependency arrives as a Provider, so building the factory resolves nothing; what each get
 * returns is decided by whoever supplies the provider.
 */
class ClubFeedPostsViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val reducer: Provider<ClubFeedPostsStateReducer>,
    private val postsUIMapper: Provider<PostsUIMapper>,
    private val analyticsTracker: Provider<ClubFeedAnalyticsTracker>,
    private val postsFeedInteractor: Provider<PostsFeedInteractor>,
    private val headerBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val adminInteractor: Provider<AdminInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T holds only because require has already pinned modelClass to
     * ClubFeedPostsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any other class; being an equality check, it rejects
        // subclasses too.
        require(modelClass == ClubFeedPostsViewModel::class.java)
        // A missing bundle and a missing key both give an empty tag id instead of null, so the
        // view model is still built.
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id").orEmpty()
        // Arguments must keep the constructor's order; since every get runs here, two create calls
        // ask each provider twice.
        return ClubFeedPostsViewModel(
            tagId,
            appNavigator.get(),
            reducer.get(),
            postsUIMapper.get(),
            analyticsTracker.get(),
            postsFeedInteractor.get(),
            headerBannerAdInteractor.get(),
            getCurrentUserInfoInteractor.get(),
            complaintsInteractor.get(),
            adminInteractor.get(),
            permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor.get(),
            deleteUserPostInteractor.get(),
            authorizedStatusInteractor.get(),
            eventMediator.get(),
            screensCounter.get(),
        ) as T
    }
}
