/*
 * Builds the tournament tag header view model from the arguments Bundle in CreationExtras and a
 * set of injected Providers. create checks the requested class, takes the Bundle from
 * DEFAULT_ARGS_KEY and turns it into a TagHeaderConfig with parseArguments. It then asks each
 * Provider for its dependency at that moment and passes everything to the view model constructor.
 * The arguments must be set before the view model is first requested, because a missing Bundle,
 * tag id or category type throws.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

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
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagTournamentHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TournamentHeaderStateReducer
import javax.inject.Provider

internal class TagsTournamentHeaderViewModelFactory(
    private val tagTournamentHeaderInteractorProvider: Provider<TagTournamentHeaderInteractor>,
    private val appNavigatorProvider: Provider<AppNavigator>,
    private val stateReducerProvider: Provider<TournamentHeaderStateReducer>,
    private val eventMediatorProvider: Provider<EventMediator>,
    private val tagsHeaderAnalyticsInteractorProvider: Provider<TagsHeaderAnalyticsInteractor>,
    private val appContentBlockerManagerProvider: Provider<ContentBlocker>,
    private val hasUserActivePremiumInteractorProvider: Provider<CheckHasUserActivePremiumInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The tag id and the category type marker are required. The object id, logo and name are
     * optional.
     */
    private fun parseArguments(bundle: Bundle): TagHeaderConfig {
        val tagId = bundle.getString("arg_tag_id") ?: throw IllegalArgumentException("tagId is not provided")
        val categoryList = TagCategory.values()
        // The category is stored as an ordinal next to the name of its enum type
        val category = requireNotNull(
            if (bundle.getString("arg_tag_category_type") == TagCategory::class.qualifiedName) {
                // A missing ordinal reads as the default -1, which takeIf turns into null, so the
                // category falls back to ALL. For example, an ordinal of 2 selects the third
                // TagCategory entry.
                val number = bundle.getInt("arg_tag_category", -1).takeIf { it >= 0 }
                number?.let { categoryList[it] } ?: TagCategory.ALL
            } else {
                // If the type marker is absent or names another type, this null makes
                // requireNotNull throw IllegalArgumentException.
                null
            }
        )
        // Missing object fields become empty strings rather than nulls.
        val objectId = bundle.getString("arg_tag_object_id").orEmpty()
        val objectLogo = bundle.getString("arg_tag_object_logo").orEmpty()
        val objectName = bundle.getString("arg_tag_object_name").orEmpty()
        // The arguments are positional: name comes before logo and id, which is the reverse of the
        // order they are read above.
        return TagHeaderConfig(
            tagId,
            category,
            objectName,
            objectLogo,
            objectId,
        )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException, so this factory serves only this one
        // view model.
        require(modelClass == TagsTournamentHeaderViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the owner's arguments Bundle. Without one, creation fails here.
        val bundle = requireNotNull(extras[DEFAULT_ARGS_KEY])
        val headerConfig = parseArguments(bundle)
        // The unchecked cast to T matches because modelClass was checked to be this exact class
        // above.
        return TagsTournamentHeaderViewModel(
            config = headerConfig,
            getTagTournamentHeaderInteractor = tagTournamentHeaderInteractorProvider.get(),
            navigator = appNavigatorProvider.get(),
            stateReducer = stateReducerProvider.get(),
            eventMediator = eventMediatorProvider.get(),
            tagsHeaderAnalyticsInteractor = tagsHeaderAnalyticsInteractorProvider.get(),
            appContentBlockerManager = appContentBlockerManagerProvider.get(),
            checkHasUserActivePremiumInteractor = hasUserActivePremiumInteractorProvider.get(),
        ) as T
    }
}
