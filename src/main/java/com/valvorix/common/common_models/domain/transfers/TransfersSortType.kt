/*
 * Sorting by date or by price; both request types accept it as sortBy.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersSortType {
    DESC_DATE, DESC_PRICE;
}
