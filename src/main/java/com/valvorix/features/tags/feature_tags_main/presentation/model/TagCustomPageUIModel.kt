/*
 * Describes one custom tab page: its title, a lambda that builds the page's fragment, and its
 * identifiers.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.model

import androidx.fragment.app.Fragment

data class TagCustomPageUIModel(
    override val title: String,
    override val fragment: () -> Fragment,
    override val showNewLabel: Boolean = false,
    val id: String,
    val tagId: String,
    val tabHru: String,
) : TagItem
