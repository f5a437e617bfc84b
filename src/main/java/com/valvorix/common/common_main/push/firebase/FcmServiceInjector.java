/*
 * Assigns three FCMService fields, one static method each. Every method stores the given a value
 * unchanged with no null check, and a repeated call replaces the earlier value.
 */
package com.valvorix.common.common_main.push.firebase;

import dagger.Lazy;

public abstract class FcmServiceInjector {
    public static void injectMessageHandler(FCMService service, Lazy messageHandler) {
        service.messageHandler = messageHandler;
    }

    public static void injectTokenManager(FCMService service, Lazy tokenManager) {
        service.tokenManager = tokenManager;
    }

    public static void injectNotificationHelper(FCMService service, Lazy notificationHelper) {
        service.notificationHelper = notificationHelper;
    }
}
