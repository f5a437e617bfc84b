/*
 * create reads the argument Bundle from CreationExtras under DEFAULT_ARGS_KEY and turns it into a
 * TagHeaderConfig with parseArgs. It then passes that config, together with one get() from each of
 * the seven providers, into the view model. A parsing failure propagates out of create.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer
import javax.inject.Provider

/**
 * Builds TagsTeamHeaderViewModel from the fragment's arguments (see TagsTeamHeaderFragment
 * .newInstance); a missing tag id or category fails the creation.
 */
class TagsTeamHeaderViewModelFactory(
    private val getTagHeaderInteractor: Provider<TagHeaderInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<TeamHeaderStateReducer>,
    private val appContentBlockerManager: Provider<ContentBlocker>,
    private val checkHasUserActivePremiumInteractor: Provider<CheckHasUserActivePremiumInteractor>,
    private val tagsHeaderAnalyticsInteractor: Provider<TagsHeaderAnalyticsInteractor>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    private fun parseArgs(bundle: Bundle): TagHeaderConfig {
        val tagId = bundle.getString("arg_tag_id") ?: throw IllegalArgumentException("tagId is not provided")
        // The ordinal is used only when the stored class name matches TagCategory. A negative or
        // absent ordinal (default -1) falls back to TagCategory.ALL, and a mismatched or missing
        // class name makes requireNotNull throw. Example: ordinal 2 with a matching name yields
        // entries[2], while an ordinal at or past the entry count throws
        // IndexOutOfBoundsException.
        val category = requireNotNull(
            if (bundle.getString("arg_tag_category_type") == TagCategory::class.qualifiedName) {
                bundle.getInt("arg_tag_category", -1).takeIf { it >= 0 }?.let { TagCategory.entries[it] }
                    ?: TagCategory.ALL
            } else {
                null
            }
        )
        // The three object fields are optional; a missing key becomes an empty string.
        return TagHeaderConfig(
            tagId = tagId,
            category = category,
            objectName = bundle.getString("arg_tag_object_name").orEmpty(),
            objectLogo = bundle.getString("arg_tag_object_logo").orEmpty(),
            objectId = bundle.getString("arg_tag_object_id").orEmpty(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only TagsTeamHeaderViewModel is supported; any other class throws
        // IllegalArgumentException, which also makes the unchecked cast at the end hold.
        require(modelClass == TagsTeamHeaderViewModel::class.java)
        // When the view model is requested from a fragment, the extras carry the fragment's
        // arguments under DEFAULT_ARGS_KEY; without them creation fails here.
        val bundle = requireNotNull(extras[DEFAULT_ARGS_KEY])
        return TagsTeamHeaderViewModel(
            config = parseArgs(bundle),
            getTagHeaderInteractor = getTagHeaderInteractor.get(),
            navigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            appContentBlockerManager = appContentBlockerManager.get(),
            checkHasUserActivePremiumInteractor = checkHasUserActivePremiumInteractor.get(),
            eventMediator = eventMediator.get(),
            analyticsTracker = tagsHeaderAnalyticsInteractor.get(),
        ) as T
    }
}
