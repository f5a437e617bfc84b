/*
 * The ALL, IN or OUT direction filter taken by both transfer requests.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersDirection {
    ALL, IN, OUT;
}
