package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Produces the ViewModelStore of the lazily resolved owner for the viewModels delegate. */
class PostViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0),
    kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Nothing is read from ownerDelegate when this lambda is built. The store is looked up only
     * when invoke runs.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
