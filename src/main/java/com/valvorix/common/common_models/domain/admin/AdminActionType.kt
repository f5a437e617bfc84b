/*
 * The admin actions: two changes to likes and two ban lengths.
 */
package com.valvorix.common.common_models.domain.admin

enum class AdminActionType {
    ADD_LIKES, SUBTRACT_LIKES, TEMPORARY_BAN, PERMANENTLY_BAN;
}
