/*
 * An enum whose only constant is ITEM.
 */
package com.valvorix.common.common_models.domain.match

enum class TableItem {
    ITEM;
}
