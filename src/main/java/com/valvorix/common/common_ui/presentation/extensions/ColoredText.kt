package com.valvorix.common.common_ui.presentation.extensions

import androidx.annotation.ColorRes

/**
 * A piece of text drawn in one colour resource by setStyledChunks. Chunk and Segment are the
 * names callers use for the same coloured piece.
 */
sealed class ColoredText(val text: String) {

    open class Color(text: String, @ColorRes val colorRes: Int) : ColoredText(text)

    class Chunk(text: String, @ColorRes colorRes: Int) : Color(text, colorRes)

    class Segment(text: String, @ColorRes colorRes: Int) : Color(text, colorRes)
}
