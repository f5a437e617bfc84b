/*
 * Each time the fragment enters RESUMED, this builds a new FragmentResumedBlock and runs it, which
 * asks the view model to load the catfish ad.
 */
package com.valvorix.common.common_main.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FragmentResumeCollector(
    private val fragment: Fragment,
    private val activity: MainActivity
) {
    /**
     * Suspends until the fragment's lifecycle is destroyed, so it must be launched in its own
     * coroutine.
     */
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { FragmentResumedBlock(activity)() }
    }
}
