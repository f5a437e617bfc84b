@file:JvmName("TextStyles")

package compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Builds the text styles of the Java holders (Typography), which cannot call TextStyle's
 * constructor themselves: its size and spacing parameters are Kotlin value classes.
 */

/** A style of [fontSize] sp with [letterSpacing] em. */
fun textStyle(fontSize: Float, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: Float): TextStyle =
    TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing.em)

/** [style] in italics. */
fun italic(style: TextStyle): TextStyle = style.copy(fontStyle = FontStyle.Italic)
