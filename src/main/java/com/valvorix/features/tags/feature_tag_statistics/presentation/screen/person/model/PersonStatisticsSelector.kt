/*
 * Feed item that bundles filter selector groups, each a title with its filter items.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem

class PersonStatisticsSelector(
    override val id: String,
    val selectorItems: List<PersonStatisticsFilterSelectorUIModel>
) : FeedItem(id)
