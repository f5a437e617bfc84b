/*
 * Marks a profile as the current user's own or another user's.
 */
package com.valvorix.common.common_models.domain.user

enum class UserType {
    CURRENT_USER, ANOTHER_USER;
}
