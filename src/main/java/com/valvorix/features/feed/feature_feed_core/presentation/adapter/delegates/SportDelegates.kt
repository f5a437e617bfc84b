/*
 * Defines the two row delegates for the sport list. The two predicates are exact opposites on the
 * id comparison, so each sport matches exactly one delegate. The selected row only displays its
 * name, while the other rows report their current item through the callback when tapped. Both show
 * the "select sport" string when a name is empty.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.features.feed.feature_feed_core.databinding.SportItemBinding
import com.valvorix.features.feed.feature_feed_core.databinding.SportSelectedBinding

object SportDelegates {

    fun selectedSportDelegate(selectedSportId: String) =
        adapterDelegateViewBinding<SportModel, SportModel, SportSelectedBinding>(
            { layoutInflater, root -> SportSelectedBinding.inflate(layoutInflater, root, false) },
            { sport, _, _ -> sport.id == selectedSportId }
        ) {
            // Resolved once when each view holder is created, not on every bind.
            val defaultTitle = getString(CommonStringIds.selectSport)
            bind {
                // An empty name shows the default title; a name made only of spaces is not empty
                // and is shown as it is.
                binding.title.text = item.name.ifEmpty { defaultTitle }
            }
        }

    fun sportDelegate(
        selectedSportId: String,
        changeSelectedSport: (sport: SportModel) -> Unit
    ) = adapterDelegateViewBinding<SportModel, SportModel, SportItemBinding>(
        { layoutInflater, root -> SportItemBinding.inflate(layoutInflater, root, false) },
        { sport, _, _ -> sport.id != selectedSportId }
    ) {
        val defaultTitle = getString(CommonStringIds.selectSport)
        // The listener is set once per holder, but it reads item at click time, so a recycled row
        // reports the sport it is bound to now.
        binding.root.setOnClickListener { changeSelectedSport(item) }
        bind {
            binding.title.text = item.name.ifEmpty { defaultTitle }
        }
    }
}
