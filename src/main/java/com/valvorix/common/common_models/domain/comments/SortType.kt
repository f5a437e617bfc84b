/*
 * The four orders in which a comments list can be sorted.
 */
package com.valvorix.common.common_models.domain.comments

enum class SortType {
    NEW, BEST, AT_FIRST, POPULAR;
}
