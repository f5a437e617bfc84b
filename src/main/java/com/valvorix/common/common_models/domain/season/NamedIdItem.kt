/*
 * Pairs an id with a name and an optional flag; toString returns only the name.
 */
package com.valvorix.common.common_models.domain.season

class NamedIdItem(
    val id: String,
    val name: String,
    val flag: Boolean? = null
) {

    override fun toString(): String {
        return name
    }

    companion object {}
}
