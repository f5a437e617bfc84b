/*
 * A single non-repeatable section marker row; as a data class, it compares by id.
 */
package com.valvorix.common.common_models.domain

data class SectionMarker(override val id: String = "SectionMarkerId") : FeedItem(id) {
    override fun isRepeatable(): Boolean = false
}
