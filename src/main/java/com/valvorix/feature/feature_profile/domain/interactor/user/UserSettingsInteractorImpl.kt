/*
 * Implements the empty UserSettingsInteractor; it only holds a ProfileRepository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

internal class UserSettingsInteractorImpl(
    private val repository: ProfileRepository,
) : UserSettingsInteractor
