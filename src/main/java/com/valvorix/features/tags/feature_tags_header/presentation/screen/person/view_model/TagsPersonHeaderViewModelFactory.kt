/*
 * Builds TagsPersonHeaderViewModel from the arguments bundle that the lifecycle library puts in
 * CreationExtras under DEFAULT_ARGS_KEY. create first checks the requested class, then takes the
 * bundle and turns it into a TagHeaderConfig through parseArgs. Only after that does it call get()
 * on each injected Provider to hand the view model its dependencies. A wrong class, a missing
 * bundle, a missing tag id or an unusable category marker throws before any dependency is
 * resolved.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor as HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagPersonHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

/**
 * Dependencies are held as Providers, so nothing is resolved until create runs, and each create
 * call asks every Provider again.
 */
internal class TagsPersonHeaderViewModelFactory(
    private val getTagPersonHeaderInteractor: Provider<GetTagPersonHeaderInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<PersonHeaderStateUpdater>,
    private val appContentBlockerManager: Provider<ContentBlocker>,
    private val hasUserActivePremiumInteractor: Provider<HasUserActivePremiumInteractor>,
    private val tagsHeaderAnalyticsInteractor: Provider<TagsHeaderAnalyticsInteractor>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    /**
     * Reads the tag id and category as required values and the three object fields as optional
     * ones.
     */
    private fun parseArgs(bundle: Bundle): TagHeaderConfig {
        // A missing or null tag id stops parsing at once with IllegalArgumentException.
        val tagId = bundle.getString("arg_tag_id")
            ?: throw IllegalArgumentException("tagId is not provided")
        // The category is stored as an ordinal next to a type marker; a missing ordinal falls back to ALL
        val category = bundle.getString("arg_tag_category" + "_type")
            ?.let {
                // The type key must hold exactly the qualified name of TagCategory. A different
                // marker, or no type key at all, becomes null and throws below.
                if (it == TagCategory::class.qualifiedName) {
                    // Example: ordinal 2 selects TagCategory.entries[2], while a missing int reads
                    // as -1, is dropped by takeIf and becomes ALL. An ordinal past the last entry
                    // throws IndexOutOfBoundsException.
                    bundle.getInt("arg_tag_category", -1)
                        .takeIf { it >= 0 }
                        ?.let { TagCategory.entries[it] }
                        ?: TagCategory.ALL
                } else {
                    null
                }
            }
            ?: throw IllegalArgumentException("Required value was null.")
        // A missing object id, logo or name becomes an empty string instead of failing.
        val objectId = bundle.getString("arg_tag_object_id").orEmpty()
        val objectLogo = bundle.getString("arg_tag_object_logo").orEmpty()
        val objectName = bundle.getString("arg_tag_object_name").orEmpty()
        return TagHeaderConfig(
            tagId = tagId,
            category = category,
            objectName = objectName,
            objectLogo = objectLogo,
            objectId = objectId,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only TagsPersonHeaderViewModel can be built here, and any other class throws
        // IllegalArgumentException.
        require(modelClass == TagsPersonHeaderViewModel::class.java)
        // Without a default args bundle there are no tag arguments to read, so requireNotNull
        // throws IllegalArgumentException.
        val bundle = requireNotNull(extras[DEFAULT_ARGS_KEY])
        val state = parseArgs(bundle)
        // The unchecked cast to T holds because the require above pinned modelClass to this view
        // model class.
        return TagsPersonHeaderViewModel(
            config = state,
            getTagPersonHeaderInteractor = getTagPersonHeaderInteractor.get(),
            navigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            appContentBlockerManager = appContentBlockerManager.get(),
            eventMediator = eventMediator.get(),
            checkHasUserActivePremiumInteractor = hasUserActivePremiumInteractor.get(),
            analyticsTracker = tagsHeaderAnalyticsInteractor.get(),
        ) as T
    }
}
