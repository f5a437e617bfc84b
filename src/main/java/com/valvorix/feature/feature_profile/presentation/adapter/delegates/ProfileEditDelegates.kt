/*
 * Renders each country as a tappable row in a list of Any and passes the tapped Country to the
 * caller. The item's isSelected flag sets the check icon, the row's enabled state and its
 * background tint together.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.CountryItemBinding
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country

internal object ProfileEditDelegates {

    fun createProfileCountriesDelegate(
        countryClickListener: (Country) -> Unit
    ) = adapterDelegateViewBinding<Country, Any, CountryItemBinding>(
        viewBinding = { layoutInflater, root ->
            CountryItemBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // Both tints are resolved once when the holder is created, not on every bind.
        val selectedColor = ColorStateList.valueOf(getColor(CommonR.color.country_selected_background))
        val unselectedColor = ColorStateList.valueOf(getColor(CommonR.color.country_unselected_background))

        // Reads item when clicked, so a recycled row reports the country it is bound to at that
        // moment.
        binding.root.setOnClickListener {
            countryClickListener(item)
        }
        bind {
            binding.apply {
                ivCountryFlag.loadImage(
                    url = item.flagUrl,
                    placeholder = R.drawable.ic_country_flag_placeholder
                )
                countryName.text = item.name
                // Visibility, enabled state and tint are set for both selected and unselected
                // items, since a recycled row otherwise keeps the previous item's look.
                ivSelected.setVisibleOrGone(item.isSelected)
                // A selected row is disabled, so taps on it are not passed to
                // countryClickListener.
                root.isEnabled = item.isSelected.not()
                root.backgroundTintList = if (item.isSelected.not()) unselectedColor else selectedColor
            }
        }
    }
}
