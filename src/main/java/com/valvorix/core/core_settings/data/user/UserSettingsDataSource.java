package com.valvorix.core.core_settings.data.user;

import kotlin.coroutines.Continuation;

/**
 * Suspend API for the stored user session, premium status and consents. Results come back through
 * the returned Object or the Continuation.
 */
public interface UserSettingsDataSource {

    /**
     * Saves all four profile strings in one call.
     */
    Object saveUserProfile(String id, String token, String name, String email, Continuation continuation);

    Object getUserProfile(Continuation continuation);

    Object savePremiumStatus(boolean isPremium, Continuation continuation);

    Object getPremiumStatus(Continuation continuation);

    Object saveUserToken(String token, Continuation continuation);

    Object saveEmailVerified(boolean isVerified, Continuation continuation);

    Object saveNotificationsConsent(boolean consent, Continuation continuation);

    Object saveMarketingConsent(boolean consent, Continuation continuation);

    Object clearUserSession(Continuation continuation);

    Object saveLoggedIn(boolean isLoggedIn, Continuation continuation);

    Object logout(Continuation continuation);
}
