/*
 * initialize must run before the getters and retrievePushToken, because the SDK's getInstance
 * calls need a default app. The getters hand out the SDK's own singletons rather than objects held
 * here.
 */
package com.valvorix.firebase.domain.impl

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.firebase.domain.FirebaseOptionsProvider
import com.valvorix.firebase.domain.FirebaseService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the default Firebase app once and hands out its services. Crash reports are collected
 * only in release builds.
 */
internal class FirebaseServiceImpl(
    private val context: Context,
    private val optionsProvider: FirebaseOptionsProvider,
    private val appTypeHolder: AppTypeHolder,
) : FirebaseService {

    override fun initialize() {
        // Start-up is skipped when any Firebase app already exists, since initializing the default
        // app twice throws IllegalStateException. When getOptions returns null, nothing starts.
        if (FirebaseApp.getApps(context).isEmpty()) {
            optionsProvider.getOptions(context)?.let { FirebaseApp.initializeApp(context, it) }
        }
        // This runs on every call, even when start-up was skipped.
        crashlytics.setCrashlyticsCollectionEnabled(appTypeHolder.isRelease())
    }

    override fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun getFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    override fun getFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    override fun getCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Bridges the token Task into the coroutine: success resumes with the token, and failure
     * rethrows in the caller. Cancelling does not stop the Task, and its later result is dropped.
     */
    override suspend fun retrievePushToken(): String = suspendCancellableCoroutine { continuation ->
        firebaseMessaging.token
            .addOnSuccessListener { continuation.resume(it) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }
}
