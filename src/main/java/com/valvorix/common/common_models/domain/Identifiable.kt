/*
 * A contract for any type that exposes a read-only string id.
 */
package com.valvorix.common.common_models.domain

interface Identifiable {
    val id: String
}
