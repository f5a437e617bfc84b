/*
 * Builds the content core objects by hand, for ContentCoreComponentImpl to call directly. Each
 * provide method creates new instances on every call, so repeated calls share nothing but the
 * arguments passed in. The dispatcher provider and the analytics tracker come from
 * FeatureContentCoreModuleApi.
 */
package com.valvorix.features.content.feature_content_core.di

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.data.repository.FacebookPostRepositoryImpl
import com.valvorix.features.content.feature_content_core.data.repository.InstagramPostRepositoryImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalyticsImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalyticsImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractorImpl

class ContentCoreModule {

    /**
     * The Twitter and TikTok steps need no collaborators. The Facebook and Instagram steps each
     * get a new repository plus the dispatcher provider, which they can use to move repository
     * work off the caller's thread. Instagram switches to the io dispatcher, for example.
     */
    fun provideEmbedInteractor(dispatcherProvider: DispatcherProvider): EmbedInteractor =
        EmbedInteractorImpl(
            twitterInteractor = TwitterInteractorImpl(),
            tikTokInteractor = TikTokInteractorImpl(),
            facebookInteractor = FacebookInteractorImpl(FacebookPostRepositoryImpl(), dispatcherProvider),
            instagramInteractor = InstagramInteractorImpl(InstagramPostRepositoryImpl(), dispatcherProvider),
        )

    /**
     * The match widget events go to the same tracker passed to provideContentAnalytics.
     */
    fun provideCoreAnalytics(analyticsTracker: AnalyticsTracker): CoreAnalytics =
        CoreAnalyticsImpl(analyticsTracker)

    /**
     * Returns a fresh ContentAnalyticsImpl, so flag writes land in the tracker, not in this
     * object.
     */
    fun provideContentAnalytics(analyticsTracker: AnalyticsTracker): ContentAnalytics =
        ContentAnalyticsImpl(analyticsTracker)
}
