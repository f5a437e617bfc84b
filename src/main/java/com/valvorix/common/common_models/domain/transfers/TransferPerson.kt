/*
 * The person moved in a transfer: id, names, image, flags, nationality, number and position.
 */
package com.valvorix.common.common_models.domain.transfers

import com.valvorix.common.common_models.domain.career.CareerJobTitle

/**
 * Only birthDate and deathDate may be omitted, and both default to empty; the two flag strings are
 * nullable but must still be passed.
 */
data class TransferPerson(
    val id: String,
    val name: String,
    val shortLastName: String,
    val imageUrl: String,
    val nationalFlags: String?,
    val secondaryNationalFlags: String?,
    val nationality: String,
    val number: String,
    val position: CareerJobTitle,
    val birthDate: String = "",
    val deathDate: String = "",
)
