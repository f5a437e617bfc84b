/*
 * Builds the discussion screen's view model for the androidx ViewModelProvider. create checks the
 * requested class, reads the thread id from the creation extras, and passes one Provider.get()
 * result per constructor parameter into DiscussionViewModel. The factory keeps no state besides
 * its providers. Each call of create calls every provider again, so nothing is captured when the
 * factory itself is built.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.CommentReadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Dependencies are resolved via get() only when create runs; the thread id comes from the
 * fragment's arguments ("thread_id", set by DiscussionFragment.newInstance). One
 * CommentActionInteractor serves both the delete and the edit action.
 */
internal class DiscussionViewModelFactory(
    private val discussionMainInfoInteractor: Provider<DiscussionMainInfoInteractor>,
    private val discussionCommentsInteractor: Provider<DiscussionCommentsInteractor>,
    private val commentReadInteractor: Provider<CommentReadInteractor>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val discussionStateReducer: Provider<DiscussionStateReducer>,
    private val sendCommentInteractor: Provider<SendCommentInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val analyticsEventInteractor: Provider<AnalyticsEventInteractor>,
    private val commentActionInteractor: Provider<CommentActionInteractor>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val navigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val adminInteractor: Provider<AdminInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val adminDeleteInteractor: Provider<AdminDeleteInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because the compiler cannot tie the constructed
     * DiscussionViewModel to T. The require below is what makes the cast hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any class other than DiscussionViewModel makes require throw IllegalArgumentException
        // before a single provider is called. This means a wrong request resolves no dependencies.
        require(modelClass == DiscussionViewModel::class.java)
        // DEFAULT_ARGS_KEY carries the owner's arguments bundle when the ViewModelProvider
        // supplies creation extras. If there is no bundle, or it has no "thread_id" string,
        // orEmpty turns the missing value into an empty string. The view model is still created in
        // that case, with an empty id instead of null.
        val threadId = extras[DEFAULT_ARGS_KEY]?.getString("thread_id").orEmpty()
        // Arguments are passed by name, so their order here need not follow the constructor, but
        // they are evaluated top to bottom. If any get() throws, no view model is returned. Once
        // the require has passed, T is DiscussionViewModel, so the cast at the end cannot fail.
        return DiscussionViewModel(
            threadId = threadId,
            getDiscussionMainInfoInteractor = discussionMainInfoInteractor.get(),
            getDiscussionCommentsInteractor = discussionCommentsInteractor.get(),
            sendLastCommentReadInteractor = commentReadInteractor.get(),
            voteInteractor = voteInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            discussionStateReducer = discussionStateReducer.get(),
            sendCommentInteractor = sendCommentInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            userThreadAnalyticsInteractor = analyticsEventInteractor.get(),
            deleteCommentInteractor = commentActionInteractor.get(),
            editCommentInteractor = commentActionInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            navigator = navigator.get(),
            eventMediator = eventMediator.get(),
            addReactionsToContentInteractor = adminInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            deleteUserCommentInteractor = adminDeleteInteractor.get(),
        ) as T
    }
}
