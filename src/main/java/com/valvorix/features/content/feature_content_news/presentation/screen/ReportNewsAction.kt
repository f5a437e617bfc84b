/*
 * Posts a ChangeComplaintStatus side effect with ComplaintStatus.OPEN and leaves the screen state
 * unchanged, so any complaint handling happens wherever the side effects are collected.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ReportNewsAction {
    suspend operator fun invoke(intent: SimpleSyntax<ContentScreenState, NewsSideEffect>) {
        intent.postSideEffect(NewsSideEffect.ChangeComplaintStatus(ComplaintStatus.OPEN))
    }
}
