/*
 * Turns a list of tag custom-tab texts into a TagContentModel by taking each text's structured
 * body fragment, in order, and passing the whole list to mapBody.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.tags.TagContentModel
import com.valvorix.core.core_network.GetTagCustomTabContentQuery

class TextBodyTagsMapper(
    private val structuredBodyMapper: BodyMapper,
) {

    /**
     * An empty list is passed on to mapBody as an empty list.
     */
    fun toTags(texts: List<GetTagCustomTabContentQuery.Text>): TagContentModel {
        val structuredBodies = texts
            .map { it.structuredBodyFragment }

        return TagContentModel(
            body = structuredBodyMapper.mapBody(structuredBodies),
        )
    }
}
