/*
 * Empty contract with no members, implemented by UserUpdateInteractorImpl.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

interface UserUpdateInteractor
