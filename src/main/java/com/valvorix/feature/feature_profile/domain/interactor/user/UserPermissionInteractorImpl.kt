/*
 * Implements the empty UserPermissionInteractor; it takes ProfileRepository and AppTypeHolder at
 * construction and defines no methods.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

internal class UserPermissionInteractorImpl(
    private val repository: ProfileRepository,
    private val appTypeHolder: AppTypeHolder,
) : UserPermissionInteractor
