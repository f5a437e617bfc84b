/*
 * Serializes the protobuf Settings message for an androidx DataStore. Reading parses the whole
 * stream, and if the bytes are not valid protobuf it logs the error and returns the default
 * instance. Writing goes through writeSettings, which writes the message bytes directly.
 */
package com.valvorix.core.core_settings.data

import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.core_settings.Settings
import java.io.InputStream
import java.io.OutputStream

object SettingsDataStores : Serializer<Settings> {

    override val defaultValue: Settings = Settings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Settings = try {
        Settings.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        AppLogger.logThrowable(exception)
        defaultValue
    }

    override suspend fun writeTo(
        t: Settings,
        output: OutputStream
    ) {
        writeSettings(t, output)
    }

    suspend fun writeSettings(
        settings: Settings,
        output: OutputStream
    ) {
        settings.writeTo(output)
    }
}
