/*
 * Creates the posts feed view model from injected providers and from the argument bundle the
 * screen was opened with. create checks that the requested class is the feed view model, takes the
 * default arguments bundle from the creation extras and hands it to parseArguments, which turns
 * the stored keys into FeedArguments. It then calls get on each provider and passes the results,
 * with the parsed arguments, to the view model's constructor. Enum values in the bundle are
 * rebuilt from an ordinal plus a matching type name, and a missing bundle yields null arguments.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostFeedInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.FeedPostStateReducer
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import javax.inject.Provider

/**
 * Holds Provider wrappers rather than instances, so no dependency is obtained until create runs.
 */
internal class PostsFeedViewModelFactory(
    private val postFeedInteractor: Provider<PostFeedInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val stateReducer: Provider<FeedPostStateReducer>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val addReactionsToContentInteractor: Provider<AdminInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val appTypeHolder: Provider<AppTypeHolder>
) : ViewModelProvider.Factory {
    /**
     * Returns null when the bundle is null; otherwise every field is read with absent strings left
     * null, so a bundle with none of the keys still yields a FeedArguments of nulls and false
     * flags.
     */
    private fun parseArguments(bundle: Bundle?): FeedArguments? {
        return bundle?.let {
            val sportType = bundle.getString("arg_sport_type")
            // Enum arguments are stored as an ordinal plus a "<key>_type" entry holding the enum's simple name
            val key = "arg_tag_object_posts_type" + "_type"
            val postsTypeName = bundle.getString(key)
            val tagObjectParentPostsType =
                if (postsTypeName == PostsFeedFilter::class.simpleName) {
                    val postsTypeOrdinal =
                        bundle.getInt("arg_tag_object_posts_type", -1).takeIf {
                            it >= 0
                        }
                    if (postsTypeOrdinal != null) {
                        // The ordinal indexes values() directly, so it has to lie within the
                        // enum's range; for example 0 gives the first declared filter.
                        PostsFeedFilter.values()[postsTypeOrdinal]
                    } else {
                        null
                    }
                } else {
                    null
                }
            val postsTag = bundle.getString("arg_posts_tag")
            val categoryKey = "arg_news_tag_category" + "_type"
            val categoryTypeName = bundle.getString(categoryKey)
            // Unlike the posts filter, a matching category type name with no usable ordinal falls
            // back to CUSTOM instead of null.
            val defaultCategory = TagCategory.CUSTOM
            val newsTagCategory = if (categoryTypeName == TagCategory::class.simpleName) {
                // Example: a type entry equal to TagCategory but no int stored makes getInt return
                // -1, takeIf yields null and the category becomes CUSTOM; with no type entry at
                // all the category is null.
                val categoryOrdinal = bundle.getInt("arg_news_tag_category", -1).takeIf {
                    it >= 0
                }
                if (categoryOrdinal != null) {
                    TagCategory.values()[categoryOrdinal]
                } else {
                    defaultCategory
                }
            } else {
                null
            }
            val tagObjectName = bundle.getString("arg_tag_object_name")
            val tagObjectLogo = bundle.getString("arg_tag_object_logo")
            val tagObjectId = bundle.getString("arg_tag_object_id")
            // Bundle.getBoolean returns false for an absent key, so both toolbar options default
            // to off.
            val withSportSelector = bundle.getBoolean("arg_with_sports_selector_in_toolbar")
            val withFeedTypeSwitcher = bundle.getBoolean("arg_tag_feed_type_switcher")
            FeedArguments(
                sportType = sportType,
                tagObjectParentPostsType = tagObjectParentPostsType,
                postsTag = postsTag,
                newsTagCategory = newsTagCategory,
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId,
                withSportSelectorToolbar = withSportSelector,
                withFeedTypeSwitcher = withFeedTypeSwitcher,
                blogId = bundle.getString("arg_blog_id")
            )
        }
    }

    /**
     * The unchecked cast is acceptable because require has already rejected every class other than
     * PostsFeedViewModel before the cast is reached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException with the message below, so this factory
        // serves only the feed view model.
        require(modelClass == PostsFeedViewModel::class.java) {
            "Failed requirement."
        }
        // DEFAULT_ARGS_KEY holds the arguments Bundle of the owner requesting the view model, or
        // null when there is none; parseArguments handles both cases.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // Each provider's get is called here, once per create, so the view model receives whatever
        // instances the providers return at that moment.
        return PostsFeedViewModel(
            feedArguments = parseArguments(arguments),
            postsFeedInteractor = postFeedInteractor.get(),
            commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            appNavigator = appNavigator.get(),
            userDataLocalSource = userDataLocalSource.get(),
            eventMediator = eventMediator.get(),
            voteInteractor = voteInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            appTypeHolder = appTypeHolder.get()
        ) as T
    }
}
