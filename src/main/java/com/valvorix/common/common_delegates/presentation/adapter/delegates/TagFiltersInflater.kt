/*
 * Returns a LayoutInflater built from the context of the given parent view.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val TagFiltersInflater: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
