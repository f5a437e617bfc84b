package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.Job

/**
 * Adds [job] to this registry.
 *
 * @param job to register
 */
fun JobRegistry.addTo(job: Job) {
    // Adding a job already present has no effect, since the registry keeps jobs in a set.
    addJob(job)
}
