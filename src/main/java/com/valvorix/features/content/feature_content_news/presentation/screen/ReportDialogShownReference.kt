/*
 * Wraps a NewsViewModel as a callback whose String argument may be null; null passes unchanged to
 * reportDialogShown.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class ReportDialogShownReference(receiver: Any) : (String?) -> Unit, FunctionReferenceImpl(1, receiver, NewsViewModel::class.java, "reportDialogShown", "reportDialogShown(Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String?) {
        (this.receiver as NewsViewModel).reportDialogShown(p1)
    }
}
