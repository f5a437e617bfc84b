/*
 * Declares how a fragment opens the device calendar and gets results back through a listener,
 * which is told either that the calendar was dismissed or which match event was picked; clear and
 * onEventSelected are separate calls.
 */
package com.valvorix.common.common_ui.presentation.device_calendar;

import androidx.fragment.app.Fragment;

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch;
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel;

public interface DeviceCalendarHandler {
    void showCalendar(Fragment fragment, DeviceCalendarListener deviceCalendarListener);

    void onEventSelected(DeviceCalendarMatchInfoUIModel deviceCalendarMatchInfoUIModel);

    void clear();

    public interface DeviceCalendarListener {
        void onCalendarDismissed();

        void onCalendarEventPicked(DeviceCalendarMatch deviceCalendarMatch);
    }
}
