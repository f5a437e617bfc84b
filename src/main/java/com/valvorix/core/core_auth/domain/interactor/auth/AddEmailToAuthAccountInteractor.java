/*
 * Interface with no members, so this type exposes nothing callable to its users.
 */
package com.valvorix.core.core_auth.domain.interactor.auth;

public interface AddEmailToAuthAccountInteractor {
}
