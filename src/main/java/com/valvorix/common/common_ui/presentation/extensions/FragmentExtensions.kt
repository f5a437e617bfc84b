package com.valvorix.common.common_ui.presentation.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The drawable res from the fragment's context; the fragment must be attached. */
fun Fragment.getDrawableCompat(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(requireContext(), res)
