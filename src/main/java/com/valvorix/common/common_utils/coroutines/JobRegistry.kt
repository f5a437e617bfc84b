package com.valvorix.common.common_utils.coroutines

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/**
 * Registry for storing, and cancelling, kotlin coroutines jobs.
 *
 * The registry is thread safe.
 */
class JobRegistry {

    /**
     * A concurrent-map-backed set lets add and iteration run on different threads without
     * ConcurrentModificationException. The same job added twice is stored once.
     */
    private val jobs = Collections.newSetFromMap<Job>(ConcurrentHashMap<Job, Boolean>())

    /**
     * Adds a new job to the registry.
     *
     * @param job to add
     */
    fun addJob(job: Job) {
        jobs.add(job)
    }

    /**
     * Cancels all jobs previously added to this registry and removes them.
     */
    fun cancelAll() {
        for (job in jobs) {
            jobs.remove(job)
            job.cancel()
        }
    }
}
