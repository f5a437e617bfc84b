/*
 * The SUMMER or WINTER window, taken by TransferWindow and by both request types.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransferWindowType {
    SUMMER, WINTER;
}
