/*
 * Lists what the content core graph hands to other features: the embed resolver and two analytics
 * helpers, each built afresh per call.
 */
package com.valvorix.features.content.feature_content_core.di

import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics

/**
 * ContentCoreApiModuleHolder implements this, and DaggerContentCoreComponent supplies the bodies.
 */
interface ContentCoreApi {
    fun embedInteractor(): EmbedInteractor

    fun coreAnalytics(): CoreAnalytics

    fun contentAnalytics(): ContentAnalytics
}
