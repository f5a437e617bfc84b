/*
 * Shows the country list on the profile edit screen; its single delegate renders country items and
 * reports a click by passing a String to countryClickListener.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileEditDelegates

class ProfileEditAdapter(
    countryClickListener: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        ProfileEditDelegates.createProfileCountriesDelegate { countryClickListener(it.id) }
    ),
)
