/*
 * Three ad page kinds; valueOf and ordinal depend on these names and order.
 */
package com.valvorix.common.common_models.domain.ads

enum class AdPageType {
    NEWS, POST, PROFILE;
}
