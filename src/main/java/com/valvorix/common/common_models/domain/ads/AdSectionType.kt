/*
 * Three ad section kinds; valueOf and ordinal depend on these names and order.
 */
package com.valvorix.common.common_models.domain.ads

enum class AdSectionType {
    TAGS, MAIN_PAGE, MAIN_SECTION;
}
