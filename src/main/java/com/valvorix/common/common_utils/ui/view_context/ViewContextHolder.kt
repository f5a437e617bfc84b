/*
 * Supplies the view context as the watcher's current resumed activity, or null when there is none.
 */
package com.valvorix.common.common_utils.ui.view_context

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher

class ViewContextHolder(
    private val activitiesWatcher: ActivitiesWatcher,
) : ViewContextProvider {
    override fun viewContext() = activitiesWatcher.currentActivity()
}
