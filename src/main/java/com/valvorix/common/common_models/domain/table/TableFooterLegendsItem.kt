/*
 * Feed item holding the legend entries shown under a table, with equals, hashCode and toString
 * written by hand over the inherited id and legends.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

class TableFooterLegendsItem(
    id: String,
    legends: List<LegendModel>
) : FeedItem(
    id
) {

    val legends: List<LegendModel> = legends

    /**
     * Equal only when ids match and the legends lists hold equal entries in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is TableFooterLegendsItem &&
                id == other.id &&
                legends == other.legends
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + legends.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableFooterLegendsItem(" +
                "id=${id}, " +
                "legends=${legends})"
    }
}
