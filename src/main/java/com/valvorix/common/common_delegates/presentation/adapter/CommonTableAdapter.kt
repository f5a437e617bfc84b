/*
 * Play-off match rows without asynchronous diffing: with ListDelegationAdapter, the caller sets
 * items directly and must notify changes itself.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates

class CommonTableAdapter(
    matchClickListener: (String) -> Unit,
) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager(CommonTableDelegates.createTablePlayOffMatchDelegate(matchClickListener)),
)
