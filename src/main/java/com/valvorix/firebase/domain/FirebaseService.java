/*
 * Contract for reaching the Firebase SDK entry points, starting the service through initialize,
 * and fetching a push token. retrievePushToken uses the Kotlin suspend form, so its Object result
 * is either the token or a suspension marker.
 */
package com.valvorix.firebase.domain;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.Continuation;

public interface FirebaseService {
    FirebaseAnalytics getFirebaseAnalytics();

    FirebaseAuth getFirebaseAuth();

    FirebaseMessaging getFirebaseMessaging();

    FirebaseCrashlytics getCrashlytics();

    FirebaseRemoteConfig getRemoteConfig();

    void initialize();

    Object retrievePushToken(Continuation<? super String> continuation);
}
