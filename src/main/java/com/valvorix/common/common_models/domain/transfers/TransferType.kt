/*
 * Kinds of transfer a record or request can name, including UNKNOWN.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransferType {
    UNKNOWN, TRANSFER, LOAN, BACK_FROM_LOAN;
}
