/*
 * Turns accelerometer readings into a shared stream of shake events. A callbackFlow registers a
 * listener when it starts and unregisters it when it closes. shareIn on the default app scope
 * starts that flow for the first collector and stops it after the last one leaves, so all
 * collectors share a single listener.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlin.math.sqrt

/**
 * Emits Unit each time the device is shaken: an acceleration above [SHAKE_THRESHOLD_GRAVITY] g,
 * at most once per [SHAKE_PAUSE_MS]. The accelerometer is listened to only while someone collects.
 */
class DeviceShakeDetector(
    context: Context,
    appScopeProvider: AppScopeProvider,
) {
    /**
     * This is null when the service is missing; then no listener is registered and the flow never
     * emits.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    val shakeEvents: SharedFlow<Unit> = callbackFlow {
        // Declared inside the flow block, so it is zero again after every restart and the first
        // strong reading passes the pause check.
        var lastShakeTime = 0L
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
                // Length of the acceleration vector in g. A phone at rest reads about 9.81 m/s²,
                // which is 1 g, so a shake has to exceed about 26.5 m/s².
                val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
                val now = System.currentTimeMillis()
                if (gForce > SHAKE_THRESHOLD_GRAVITY && now - lastShakeTime > SHAKE_PAUSE_MS) {
                    lastShakeTime = now
                    // trySend does not suspend inside the sensor callback, and a shared flow with
                    // no replay keeps no shake for later collectors.
                    trySend(Unit)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { sensor ->
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        }
        // Suspends until collection stops, and only then removes the listener.
        awaitClose { sensorManager?.unregisterListener(listener) }
    }.shareIn(appScopeProvider.defaultScope, SharingStarted.WhileSubscribed())

    private companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        const val SHAKE_PAUSE_MS = 500L
    }
}
