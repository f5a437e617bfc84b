/*
 * Creates ClubFeedMainViewModel from Dagger providers plus a tag id taken from the creation
 * extras. Every dependency is taken from its Provider inside create, so each view model gets
 * whatever its provider returns at creation time, and nothing is resolved while the factory is
 * only held. Only ClubFeedMainViewModel can be requested. Arguments are passed by position and
 * must follow the view model's constructor order.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedStateReducer
import com.valvorix.features.feature_rate_us.domain.RateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsBannerStatusInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import javax.inject.Provider

/**
 * Holds one Provider for each constructor dependency; the tag id is the only argument that comes
 * from the extras instead.
 */
internal class ClubFeedMainViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<ClubFeedStateReducer>,
    private val analyticsTracker: Provider<ClubFeedAnalyticsTracker>,
    private val mainFeedInteractor: Provider<MainFeedInteractor>,
    private val headerBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val commentsInteractor: Provider<CommentsInteractor>,
    private val votePollUseCase: Provider<VotePollUseCase>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val adminInteractor: Provider<AdminInteractor>,
    private val adminCommentsInteractor: Provider<AdminCommentsInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val rateUsBannerStatusInteractor: Provider<RateUsBannerStatusInteractor>,
    private val rateUsBannerClosedInteractor: Provider<RateUsBannerClosedInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val adsManager: Provider<AdsManager>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    // The cast to T is unchecked, but it follows from the require below, which admits only
    // ClubFeedMainViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException. The tag id below is read from
        // DEFAULT_ARGS_KEY, which holds the owning fragment's arguments Bundle when a fragment's
        // viewModels delegate supplies the extras; "arg_tag_id" is the same string as
        // ClubFeedContainerFragment's ARG_TAG_ID.
        require(modelClass == ClubFeedMainViewModel::class.java)
        // The tag id comes from the fragment's arguments; without them it is empty.
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id").orEmpty()
        // tagId comes first because it is the constructor's first parameter, and every get() below
        // runs once for each creation.
        return ClubFeedMainViewModel(
            tagId,
            appNavigator.get(),
            stateReducer.get(),
            analyticsTracker.get(),
            mainFeedInteractor.get(),
            headerBannerAdInteractor.get(),
            getCurrentUserInfoInteractor.get(),
            commentsInteractor.get(),
            votePollUseCase.get(),
            voteInteractor.get(),
            complaintsInteractor.get(),
            adminInteractor.get(),
            adminCommentsInteractor.get(),
            permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor.get(),
            deleteUserPostInteractor.get(),
            rateUsBannerStatusInteractor.get(),
            rateUsBannerClosedInteractor.get(),
            authorizedStatusInteractor.get(),
            eventMediator.get(),
            adsManager.get(),
            screensCounter.get(),
        ) as T
    }
}
