/*
 * Turns a domain UserInfo into the profile header model, passing most fields straight through.
 * Only the name and formattedAddress are derived: the name from the non-empty name parts, and the
 * address by buildLocation, which reads a localized pattern from the injected ResourceManager.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoHeaderModel

class UserInfoMapper(
    private val resourceManager: ResourceManager
) {

    // Joins country and city with the localized pattern, or returns whichever one is present.
    private fun buildLocation(userInfo: UserInfo): String {
        return with(userInfo) {
            val countryName = location?.name
            val cityName = city
            when {
                // A null location and an empty location name both count as no country, while city
                // is read as non-null and only checked for emptiness.
                countryName.isNullOrEmpty() && cityName.isEmpty() -> ""
                countryName.isNullOrEmpty() -> cityName
                cityName.isEmpty() -> countryName
                else -> String.format(resourceManager.getString(CommonStringIds.with_city), countryName, cityName)
            }
        }
    }

    /**
     * The name joins first and last name; the id is shown as the status.
     */
    fun map(userInfo: UserInfo): ProfileInfoHeaderModel = with(userInfo) {
        // Empty parts are dropped before joining, so firstName "Ann" with an empty lastName gives
        // "Ann", not "Ann ".
        ProfileInfoHeaderModel(
            name = listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" "),
            nickname = nickname,
            subtitle = age,
            status = id,
            avatarUrl = largeAvatarUrl,
            country = location,
            address = city,
            formattedAddress = buildLocation(userInfo = userInfo),
            description = description,
            userType = userType,
            isPremium = isPremium,
        )
    }

}
