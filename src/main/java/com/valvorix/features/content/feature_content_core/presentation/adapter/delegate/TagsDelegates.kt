/*
 * Supplies two adapter delegates for a mixed List<Any> adapter: one draws a single TagModel as a
 * name and image, and the other draws an ItemGroup as a wrapping block of tags through a nested
 * TagAdapter. Both take the same click callback, and the group delegate hands it to TagAdapter, so
 * a tag clicked inside a group reaches the same handler as a standalone tag.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.features.content.feature_content_core.databinding.TagItemBinding
import com.valvorix.features.content.feature_content_core.databinding.TagsBinding
import com.valvorix.features.content.feature_content_core.domain.model.ItemGroup
import com.valvorix.features.content.feature_content_core.presentation.adapter.TagAdapter

object TagsDelegates {

    fun tagDelegate(
        tagClickListener: (Any) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TagModel, Any, TagItemBinding>(
            { inflater, root -> TagItemBinding.inflate(inflater, root, false) },
            { item, items, position -> item is TagModel },
        ) {
            // The listener is set once when the view holder is created, but it reads item at click
            // time, so it reports whichever tag is bound at that moment.
            binding.root.setOnClickListener { tagClickListener(item) }
            bind {
                binding.tvTagName.text = item.name
                // The placeholder image depends on the tag category
                binding.ivTagImage.loadImage(
                    item.logo, when (item.tagCategory) {
                        // Football and non-football variants share one placeholder; any other
                        // category falls through to the default placeholder.
                        TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> CommonDrawables.personPlaceholder
                        TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> CommonDrawables.teamPlaceholder
                        TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> CommonDrawables.tournamentPlaceholder
                        else -> CommonDrawables.defaultPlaceholder
                    }
                )
            }
        }

    fun tagsDelegate(
        tagClickListener: (Any) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ItemGroup, Any, TagsBinding>(
            { inflater, root -> TagsBinding.inflate(inflater, root, false) },
            { item, items, position -> item is ItemGroup },
        ) {
            // The nested adapter and layout manager are built once per view holder and reused on
            // every rebind; only the submitted list changes.
            val adapter = TagAdapter(tagClickListener)
            binding.rvTags.adapter = adapter
            // ROW with WRAP lays tags out left to right and starts a new line when the width runs
            // out.
            binding.rvTags.layoutManager = FlexboxLayoutManager(binding.rvTags.context, FlexDirection.ROW, FlexWrap.WRAP)
            bind {
                // Rebinding this holder to another group replaces the nested list with that
                // group's tags.
                adapter.submitList(item.tags)
            }
        }

}
