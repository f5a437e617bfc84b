/*
 * The Lazy resolves the owner once, on first use; every later call asks that same owner for its
 * current viewModelStore.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Пере-адресация на `viewModelStore` владельца из [ownerDelegate]. */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) {
    operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
