/*
 * Builds a ComposeView with its content already set, using either a given Context or the context
 * of a Fragment.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

fun createComposeView(
    context: Context,
    content: @Composable () -> Unit,
): ComposeView =
    ComposeView(context).apply {
        setContent(content)
    }

/**
 * The extension and the two-argument function below would have the same JVM signature, so this
 * name keeps them apart. requireContext throws if the fragment is not attached to a context.
 */
@JvmName("createComposeViewInFragmentExt")
fun Fragment.createComposeViewInFragment(
    content: @Composable () -> Unit,
): ComposeView =
    ComposeView(requireContext()).apply {
        setContent(content)
    }

/**
 * Passes the fragment as an argument instead of as a receiver, and delegates to the extension
 * above.
 */
fun createComposeViewInFragment(
    fragment: Fragment,
    content: @Composable () -> Unit,
): ComposeView = fragment.createComposeViewInFragment(content)
