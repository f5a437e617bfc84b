/*
 * The names under which screens turn a ColorToken into a Compose Color (or its resource id) for
 * the current theme. Each one reads the token through getColor()/getRes() in ThemeColorGet.kt.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import compose.ColorToken

object ColorResolver {

    @Composable
    fun resolve(color: ColorToken): Color = color.getColor()

    @Composable
    fun getThemeColor(color: ColorToken): Color = color.getColor()

    @Composable
    operator fun invoke(color: ColorToken): Color = color.getColor()
}

@Composable
fun resolveColor(color: ColorToken): Color = color.getColor()

@Composable
fun themeColor(color: ColorToken): Color = color.getColor()

@Composable
fun getThemeColor(color: ColorToken): Color = color.getColor()

@Composable
fun colorCompose(color: ColorToken): Color = color.getColor()

@Composable
fun themeColorRes(color: ColorToken): Int = color.getRes()

// The JVM names of these extensions differ from the top-level functions of the same name and
// shape, whose JVM signatures they would otherwise share.
@JvmName("resolveColorExt")
@Composable
fun ColorToken.resolveColor(): Color = getColor()

@JvmName("resolveExt")
@Composable
fun ColorToken.resolve(): Color = getColor()

@Composable
fun ColorToken.toColor(): Color = getColor()

@Composable
fun ColorToken.get(): Color = getColor()

val ColorToken.color: Color
    @JvmName("colorExt")
    @Composable
    get() = getColor()

@Composable
fun getColor(color: ColorToken): Color = color.getColor()

val ColorToken.toColor: Color
    @Composable
    get() = getColor()

@Composable
fun resolve(color: ColorToken): Color = color.getColor()
