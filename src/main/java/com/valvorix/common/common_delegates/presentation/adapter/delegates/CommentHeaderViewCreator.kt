/*
 * Inflates a layout id using the parent's context and layout params, but does not attach the view
 * to the parent.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val CommentHeaderViewCreator: (ViewGroup, Int) -> View = { parent, layoutId ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
