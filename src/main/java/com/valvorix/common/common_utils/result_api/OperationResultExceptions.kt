package com.valvorix.common.common_utils.result_api

/**
 * The failure of filter: the value matched the predicate.
 */
class OperationResultFailedException : Exception("Operation result was filtered out")

/**
 * The failure of zip/zip3: the errors of the failed results, keyed by argument position.
 */
class ZipOperationResultsException(
    val errors: Map<Int, Throwable>,
) : Exception("Failed results at positions ${errors.keys}", errors.values.firstOrNull())
