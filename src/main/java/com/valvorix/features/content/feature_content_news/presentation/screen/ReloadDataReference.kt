/*
 * Exposes NewsViewModel.reloadData as a no-argument callback, although the target takes one
 * Boolean.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Arity 0 with signature reloadData(Z)V lets a zero-argument type describe a one-parameter method.
 */
private class ReloadDataReference(receiver: Any) : () -> Unit, AdaptedFunctionReference(0, receiver, NewsViewModel::class.java, "reloadData", "reloadData(Z)V", 0) {
    override fun invoke() {
        // Uses the default value of reloadData's parameter
        (this.receiver as NewsViewModel).reloadData()
    }
}
