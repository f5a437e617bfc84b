package com.valvorix.common.common_models.domain.errors

/**
 * The server answered without the data the request asked for. Callers name the operation
 * dataSource, responseName or errorTag; each later name defaults to the earlier one.
 */
class EmptyServerDataException(
    val dataSource: String = "",
    responseName: String = dataSource,
    errorTag: String = responseName,
) : Exception("Empty server data: $errorTag")
