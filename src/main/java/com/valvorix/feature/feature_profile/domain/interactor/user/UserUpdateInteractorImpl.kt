/*
 * Implements the empty UserUpdateInteractor; it only holds a ProfileRepository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

internal class UserUpdateInteractorImpl(
    private val repository: ProfileRepository,
) : UserUpdateInteractor
