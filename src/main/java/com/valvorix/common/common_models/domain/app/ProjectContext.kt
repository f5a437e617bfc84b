/*
 * Maps each project region to its string id; UNKNOWN carries an empty id.
 */
package com.valvorix.common.common_models.domain.app

enum class ProjectContext(val id: String) {
    UA("ua"),
    BY("by"),
    INT("int"),
    UNKNOWN("")
}
