/*
 * Groups a title and an ordered list of tag information entries into one feed item whose identity
 * carries a fixed prefix.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

import com.valvorix.common.common_models.domain.FeedItem

/**
 * FeedItem gets the id with a fixed prefix, for example "42" becomes "tag_information_item_id 42",
 * which equals and hashCode also use.
 */
class TagInformationUiModel(
    id: String,
    val title: String,
    val components: List<TagInformationItem>,
) : FeedItem("tag_information_item_id $id") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TagInformationUiModel) return false

        // id here is the prefixed FeedItem value, so two models built from the same raw id match
        // on this check.
        if (id != other.id) return false
        if (title != other.title) return false
        // Components compare element by element in order through each entry's own equals, so
        // reordering the entries makes the models unequal.
        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + components.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagInformationUIModel(" +
            "id=$id, " +
            "title=$title, " +
            "components=$components)"
    }
}
