/*
 * Wraps a NewsViewModel as a no-argument callback; each invoke calls reportNewsDialogShow on that
 * receiver and returns nothing.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class ReportNewsDialogShowReference(receiver: Any) : () -> Unit, FunctionReferenceImpl(0, receiver, NewsViewModel::class.java, "reportNewsDialogShow", "reportNewsDialogShow()V", 0) {
    override fun invoke() {
        (this.receiver as NewsViewModel).reportNewsDialogShow()
    }
}
