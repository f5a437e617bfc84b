/*
 * Adapts an untyped producer into the ViewModelStoreOwner supplier that a viewModels delegate
 * expects.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Produces the ViewModelStoreOwner for the viewModels delegate. */
class PostViewModelOwnerProducer(private val ownerProducer: () -> Any?) :
    Lambda<ViewModelStoreOwner>(0),
    kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invoke and casts the result; a null or non-owner result throws
     * at this cast.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
