/*
 * Three complaint states; valueOf and ordinal depend on these names and order.
 */
package com.valvorix.common.common_models.domain

enum class ComplaintStatus {
    OPEN, APPROVED, DECLINED;
}
