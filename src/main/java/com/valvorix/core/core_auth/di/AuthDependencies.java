/*
 * Declares the auth objects the auth feature hands to other code: the Google sign-in and token
 * interactors, the email-linking interactor, the authorized-status interactor and the main
 * AuthInteractor, each reached through a no-argument getter.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.AddEmailToAuthAccountInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthTokenInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor;

public interface AuthDependencies {
    GoogleSignInInteractor getSessionInteractor();

    GoogleAuthTokenInteractor getAuthStateInteractor();

    AddEmailToAuthAccountInteractor getAuthRepositoryInteractor();

    AuthorizedStatusInteractor getAuthNotificationManager();

    AuthInteractor getAuthInteractor();
}
