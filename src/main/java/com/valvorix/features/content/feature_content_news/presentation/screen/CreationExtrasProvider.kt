/*
 * Resolves the extras lazily at call time and reads the owner only when the producer gives no
 * result.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Creation extras для VM: явно переданные, иначе extras владельца, иначе пустые. */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) {
    /**
     * A producer that is present but returns null falls through to the owner, the same as a
     * missing producer.
     */
    operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
