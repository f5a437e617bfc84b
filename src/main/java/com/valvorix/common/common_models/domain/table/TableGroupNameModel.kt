/*
 * Feed item for a group's title row in a table. Equality and hashCode cover the inherited id as
 * well as title, so two rows with the same title but different ids are unequal.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

class TableGroupNameModel(id: String, title: String) : FeedItem(id) {

    val title: String = title

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is TableGroupNameModel &&
                id == other.id &&
                title == other.title
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableGroupNameModel(" +
                "id=${id}, " +
                "title=${title})"
    }
}
