/*
 * Inflates a given layout with the parent's context, without attaching it, to supply views for the
 * loader row delegate.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object LoaderDelegateViewCreator : (ViewGroup, Int) -> View {
    override fun invoke(
        parent: ViewGroup,
        layoutId: Int
    ): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
