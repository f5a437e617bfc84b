package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.UserType

/**
 * What the profile header shows of a user. status is the user id, shown as "ID: value";
 * formattedAddress joins country and city.
 */
data class ProfileInfoHeaderModel(
    val name: String,
    val nickname: String,
    val subtitle: String,
    val status: String,
    val avatarUrl: String,
    val country: Country?,
    val address: String,
    val formattedAddress: String,
    val description: String,
    val userType: UserType,
    val isPremium: Boolean,
)
