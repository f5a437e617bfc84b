/*
 * Three app groups; valueOf and ordinal depend on these names and order.
 */
package com.valvorix.common.common_models.domain.app

enum class AppTypeGroup {
    CLUB, FLAGMAN, FOOTBALL;
}
