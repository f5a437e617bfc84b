/*
 * Wraps the updated user as an event for profile update observers.
 */
package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.UserInfo

data class UserUpdatedEvent(val user: UserInfo)
