/*
 * Pairs showError, keyed by an AuthException.Type, with a dismiss call that takes no arguments.
 */
package com.valvorix.common.common_main.presentation.control;

import com.valvorix.common.common_models.domain.errors.AuthException;

public interface AuthErrorControl {
    void dismiss();

    void showError(AuthException.Type type);
}
