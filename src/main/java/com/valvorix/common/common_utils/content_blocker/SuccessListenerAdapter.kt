/*
 * Wraps a Kotlin lambda as an OnSuccessListener, passing each success result to it unchanged.
 */
package com.valvorix.common.common_utils.content_blocker

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter(
    private val function: (Any?) -> Unit,
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) = function.invoke(result)
}
