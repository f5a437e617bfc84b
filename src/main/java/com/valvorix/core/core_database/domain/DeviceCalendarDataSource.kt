package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch

interface DeviceCalendarDataSource {

    /**
     * Returns the match once its event is in the device's primary calendar, else null.
     */
    fun saveMatchToCalendar(match: DeviceCalendarMatch?): DeviceCalendarMatch?
}
