package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.LanguageDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

/**
 * Single language delegate. languageSelected receives the string the delegate reports for the
 * picked row.
 */
class LanguageAdapter(languageSelected: (String) -> Unit) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(LanguageDelegates.languages(languageSelected = languageSelected))
)
