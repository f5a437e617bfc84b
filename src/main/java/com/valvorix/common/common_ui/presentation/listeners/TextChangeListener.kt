package com.valvorix.common.common_ui.presentation.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher for callers that only care about the text after a change: the other two
 * callbacks do nothing.
 */
interface TextChangeListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * A TextWatcher whose callbacks all do nothing unless overridden.
 */
interface SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
