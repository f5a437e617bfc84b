package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor

/**
 * Current-user interactors of the user business module. Each member keeps the form its callers use.
 */
interface UserApi {
    fun currentUserInfoInteractor(): GetCurrentUserInfoInteractor

    val currentUserIdInteractor: GetCurrentUserIdInteractor

    val currentUserAuthTokenInteractor: CurrentUserAuthTokenInteractor

    val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor
}
