package com.valvorix.features.tags.feature_tags_main.presentation.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagsTab

/**
 * One entry of the tag screen's tab row. Only [TagItem] entries have a page in the pager;
 * a [TagHeaderUiModel] is a tab that the view model handles on click.
 */
sealed interface TagsMainTabUiModel {
    val title: String
    val hasBadge: Boolean
}

/** A tab with a page; the fragment is built when the pager asks for it. */
sealed interface TagItem : TagsMainTabUiModel {
    val fragment: () -> Fragment
    val showNewLabel: Boolean

    override val hasBadge: Boolean
        get() = showNewLabel
}

data class TagTabItem(
    override val title: String,
    override val fragment: () -> Fragment,
    val tagTabsType: TagsTab,
    override val showNewLabel: Boolean = false,
) : TagItem

data class TagHeaderUiModel(
    override val title: String,
    val headerStyle: TagsTabStyle,
    override val hasBadge: Boolean = false,
) : TagsMainTabUiModel

sealed interface TagsTabStyle {
    data object TagsTabStyleNone : TagsTabStyle

    /** A custom tab with a subtitle; the subtitle is the link it opens. */
    data class TagsTabStyleSubtitled(val link: String) : TagsTabStyle
}
