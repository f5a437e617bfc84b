package com.pelmelix.m2sdk.data_transmission

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.java.KoinJavaComponent

/**
 * A `BroadcastReceiver` for changes to the device's idle mode (Doze Mode).
 *
 * Received broadcasts are currently not acted upon.
 */
internal class DeviceIdleModeReceiver : BroadcastReceiver() {

    /**
     * Lazy delegate: Koin resolves DataTransmission on first read of this property, not when the
     * receiver is constructed.
     */
    private val dataTransmissionInject: DataTransmission by KoinJavaComponent.inject(DataTransmission::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        // No action is taken on idle mode changes.
    }
}
