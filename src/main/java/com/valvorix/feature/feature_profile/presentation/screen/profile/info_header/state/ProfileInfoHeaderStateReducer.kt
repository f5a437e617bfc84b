/*
 * Each method builds a fresh ProfileInfoHeaderState from the defaults, so earlier user data or
 * errors never carry into the next phase.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoMapper

class ProfileInfoHeaderStateReducer(
    private val userInfoMapper: UserInfoMapper,
) {
    fun reduceLoading() = ProfileInfoHeaderState(isLoading = true)

    fun reduceSuccess(userInfo: UserInfo) = ProfileInfoHeaderState(userModel = userInfoMapper.map(userInfo))

    /**
     * An error also clears any user shown before.
     */
    fun reduceError(error: Throwable) = ProfileInfoHeaderState(delegate = error)
}
