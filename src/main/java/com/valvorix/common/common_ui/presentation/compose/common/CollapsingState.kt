package com.valvorix.common.common_ui.presentation.compose.common

/**
 * How CollapsingLayout's header reacts to the scroll of its content: it stays (PIN), collapses
 * with every scroll, or opens again only once the content is scrolled back to its top.
 */
enum class CollapsingBehaviour {
    PIN,
    COLLAPSE_ON_SCROLL_ALWAYS,
    COLLAPSE_ON_OVERSCROLL,
}

/**
 * Lets a screen collapse or expand the header of a CollapsingLayout it holds.
 */
interface CollapsingState {
    fun collapse()

    fun expand()
}

/**
 * The layout binds the actions once it starts; before that both calls do nothing.
 */
internal class CollapsingStateImpl : CollapsingState {
    var collapseAction: (() -> Unit)? = null
    var expandAction: (() -> Unit)? = null

    override fun collapse() {
        collapseAction?.invoke()
    }

    override fun expand() {
        expandAction?.invoke()
    }
}
