/*
 * Describes one entry of tag information: a text with an optional logo, icon resource and opaque
 * payload. The entry is compared and hashed across all five properties.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

class TagInformationItemUiModel(
    val id: String = "",
    val text: String,
    val logo: String? = null,
    val iconRes: Int? = null,
    val payload: Any? = null
) : TagInformationItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TagInformationItemUiModel) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (logo != other.logo) return false
        if (iconRes != other.iconRes) return false
        // payload is typed Any?, so this check uses the payload's own equals; an object without an
        // override matches only itself, and two nulls match.
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (iconRes?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TagInformationItemUIModel(" +
            "id=$id, " +
            "text=$text, " +
            "logo=$logo, " +
            "iconRes=$iconRes, " +
            "payload=$payload)"
    }
}
