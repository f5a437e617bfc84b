package com.valvorix.core.core_network.extensions

import com.valvorix.common.common_models.domain.SportModel

/**
 * A sport id or link slug ("football") as a model whose id is the SportID name the API takes.
 */
fun String.toSportModel(): SportModel = SportModel(id = uppercase())
