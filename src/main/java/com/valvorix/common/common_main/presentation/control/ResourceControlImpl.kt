/*
 * Holds the auth error text for the UI to read. showError stores a resolved string and dismiss
 * resets it to null.
 */
package com.valvorix.common.common_main.presentation.control

import com.valvorix.common.common_models.domain.errors.AuthException
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Keeps the text of the auth error on show; dismiss clears it.
 */
internal class ResourceControlImpl(
    private val resourceManager: ResourceManager,
) : ResourceControl {

    var errorText: String? = null
        private set

    override fun showError(type: AuthException.Type) {
        // Every error type resolves to the same authError string.
        errorText = resourceManager.getString(CommonStringIds.authError)
    }

    override fun dismiss() {
        errorText = null
    }
}
