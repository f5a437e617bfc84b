/*
 * Four transfer kinds, including a return from loan and UNKNOWN.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerTransferType {
    TRANSFER, LOAN, BACK_FROM_LOAN, UNKNOWN;
}
