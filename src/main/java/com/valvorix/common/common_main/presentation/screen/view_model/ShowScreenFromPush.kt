/*
 * Opens the screen a push points to, chosen by its content type; each listed type logs an
 * analytics event before navigating.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ContentType

/**
 * Each id feeds only some branches: COMMENT tracks contentId but opens threadId, CHAT uses
 * objectId with messageId, and POST, NEWS and MATCH use only contentId.
 */
fun showScreenFromPush(
    model: MainActivityViewModel,
    contentType: ContentType,
    contentId: String,
    threadId: String,
    objectId: String,
    messageId: String,
) {
    // Any other type opens home with no analytics call.
    when (contentType) {
        ContentType.POST -> {
            model.analyticsInteractor.trackContentOpened(contentId)
            model.appNavigator.openPost(contentId)
        }
        ContentType.NEWS -> {
            model.analyticsInteractor.trackContentOpened(contentId)
            model.appNavigator.openNews(contentId)
        }
        ContentType.MATCH -> {
            model.analyticsInteractor.trackMatchOpened(contentId)
            model.appNavigator.openMatch(contentId)
        }
        ContentType.COMMENT -> {
            model.analyticsInteractor.trackSocialOpened(contentId)
            model.appNavigator.openThread(threadId)
        }
        ContentType.CHAT -> {
            model.analyticsInteractor.trackChatOpened(objectId)
            model.appNavigator.openChat(objectId, messageId)
        }
        else -> model.appNavigator.openHome()
    }
}
