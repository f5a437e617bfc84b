/*
 * Saves a selected match to the device calendar once both calendar permissions are granted.
 * showCalendar keeps the fragment and listener and registers a permission launcher.
 * onEventSelected then keeps the match and does one of three things: asks for confirmation, shows
 * a dialog leading to app settings, or launches the permission request. The confirmation and a
 * fully granted request both end in saveMatch, which builds a DeviceCalendarMatch, passes it to
 * the data source and reports to the listener. All four fields are shared mutable state, so
 * showCalendar must run before onEventSelected, and clear drops everything.
 */
package com.valvorix.common.common_ui.presentation.device_calendar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.domain.createTwoButtonDialog
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource

class MatchDeviceCalendarManagerImpl(
    private val deviceCalendarDataSource: DeviceCalendarDataSource
) : DeviceCalendarHandler {

    /**
     * Set by showCalendar and nulled by clear; while it is null, the permission check only logs,
     * and nothing is shown or saved.
     */
    private var fragment: Fragment? = null
    /**
     * Holds the latest match from onEventSelected; saveMatch reads it only when the dialog or
     * permission callback fires, so a later selection replaces it.
     */
    private var match: DeviceCalendarMatchInfoUIModel? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var listener: DeviceCalendarHandler.DeviceCalendarListener? = null

    override fun showCalendar(
        fragment: Fragment,
        matchSavedToDeviceCalendarListener: DeviceCalendarHandler.DeviceCalendarListener
    ) {
        this.fragment = fragment
        this.listener = matchSavedToDeviceCalendarListener
        // AndroidX rejects registerForActivityResult once the fragment is started, so showCalendar
        // has to be called early in the fragment lifecycle.
        registerPermissionLauncher()
    }

    override fun onEventSelected(match: DeviceCalendarMatchInfoUIModel) {
        this.match = match
        checkPermissionsAndSave()
    }

    /**
     * After this, a launcher callback that was already registered can still fire, but saveMatch
     * then finds no match and no listener, so it only logs.
     */
    override fun clear() {
        match = null
        permissionLauncher = null
        fragment = null
        listener = null
    }

    /**
     * Both permissions granted shows a confirmation dialog. A rationale flag for either permission
     * shows a dialog pointing to app settings. Otherwise the system permission request is
     * launched.
     */
    private fun checkPermissionsAndSave() {
        fragment?.let { fragment ->
            val writeGranted = ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
            val readGranted = ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
            // Consulted only when at least one permission is still missing; true if the system
            // advises explaining either permission.
            val showRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    Manifest.permission.WRITE_CALENDAR
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    Manifest.permission.READ_CALENDAR
                )
            if (writeGranted && readGranted) {
                fragment.requireContext().createTwoButtonDialog(
                    title = fragment.getString(CommonStringIds.add_to_calendar),
                    text = "",
                    positiveAnswerListener = { saveMatch() },
                    cancelable = true
                ).show()
            } else if (showRationale) {
                fragment.requireContext().createTwoButtonDialog(
                    title = fragment.getString(CommonStringIds.permission_title),
                    text = fragment.getString(CommonStringIds.permissions_explanation_calendar),
                    positiveAnswerText = fragment.getString(CommonStringIds.permission_go_to_settings),
                    negativeAnswerText = fragment.getString(CommonStringIds.permissions_cancel),
                    positiveAnswerListener = { openAppSettings(fragment) },
                    cancelable = true
                ).show()
            } else {
                // If the launcher is null, because it was never registered or has been cleared, no
                // request is made and nothing is logged.
                permissionLauncher?.launch(
                    arrayOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR,
                    )
                )
            }
        } ?: logNotInitialized()
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = fragment?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            onPermissionResult(it)
        }
    }

    /**
     * A missing key reads as null and fails the == true test, so saving needs both permissions
     * explicitly granted; a denial ends with no listener callback.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        if (
            permissions[Manifest.permission.WRITE_CALENDAR] == true &&
            permissions[Manifest.permission.READ_CALENDAR] == true
        ) {
            saveMatch()
        }
    }

    /**
     * Also reached from the confirmation dialog; with no stored match it logs and reports a
     * dismissal instead of saving.
     */
    private fun saveMatch() {
        val event = toCalendarEvent(match)
        if (event == null) {
            AppLogger.logMessage("MatchDeviceCalendarManagerImpl Cannot save match to calendar. Match is not initialized.")
            listener?.onCalendarDismissed()
            return
        }

        // Exactly one listener callback: picked when saveMatchToCalendar returns non-null, dismissed
        // otherwise.
        deviceCalendarDataSource.saveMatchToCalendar(event)
            ?.let {
                listener?.onCalendarEventPicked(event)
            }
            ?: listener?.onCalendarDismissed()
    }

    /**
     * Copies the id, the start time in milliseconds and the full team names into the domain model;
     * a null match gives null.
     */
    private fun toCalendarEvent(match: DeviceCalendarMatchInfoUIModel?): DeviceCalendarMatch? {
        return match?.let {
            DeviceCalendarMatch(
                id = it.id,
                startTime = it.startTimeMs,
                homeTeam = it.homeFullTeamName,
                awayTeam = it.awayFullTeamName
            )
        }
    }

    /**
     * Opens this app's system details screen by pairing the details-settings action with a package
     * URI built from the activity's package name.
     */
    private fun openAppSettings(fragment: Fragment) {
        fragment.startActivity(
            Intent()
                .setData(
                    Uri.fromParts("package", fragment.requireActivity().packageName, null)
                )
                .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        )
    }

    private fun logNotInitialized() {
        AppLogger.logMessage("MatchDeviceCalendarManagerImpl Cannot save match to calendar. Fragment is not initialized.")
    }
}
