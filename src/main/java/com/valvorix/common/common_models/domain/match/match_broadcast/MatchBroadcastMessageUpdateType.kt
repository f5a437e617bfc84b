/*
 * Whether a change to a broadcast message updates it or deletes it.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastMessageUpdateType {
    UPDATE, DELETE;
}
