/*
 * Calls the producer again on every invocation and returns whatever owner it yields then, without
 * caching any result.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

/** Возвращает владельца `ViewModelStore`, полученного от [ownerProducer]. */
class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) {
    operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
