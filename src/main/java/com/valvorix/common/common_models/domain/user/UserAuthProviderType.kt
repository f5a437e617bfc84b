/*
 * The ways a user may have signed in, with UNKNOWN among them.
 */
package com.valvorix.common.common_models.domain.user

enum class UserAuthProviderType {
    UNKNOWN, GOOGLE, FACEBOOK, APPLE, FIREBASE_EMAIL_LINK, FIREBASE_PHONE, FIREBASE_EMAIL_PASSWORD;
}
