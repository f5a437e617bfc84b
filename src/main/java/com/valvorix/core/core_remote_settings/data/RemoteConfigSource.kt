/*
 * Supplies the remote configuration as one RemoteConfigModel through a single suspend call.
 */
package com.valvorix.core.core_remote_settings.data

import com.valvorix.core.core_remote_settings.domain.models.RemoteConfigModel

interface RemoteConfigSource {

    suspend fun getRemoteConfig(): RemoteConfigModel
}
