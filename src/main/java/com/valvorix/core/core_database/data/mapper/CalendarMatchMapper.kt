/*
 * Converts calendar matches between the domain CalendarMatchData and the Room row, copying the
 * match id unchanged and moving startTime to timeMs and back.
 */
package com.valvorix.core.core_database.data.mapper

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel

class CalendarMatchMapper {

    internal fun toDbModel(match: CalendarMatchData): CalendarMatchDbModel =
        CalendarMatchDbModel(matchId = match.matchId, timeMs = match.startTime)

    internal fun toDomain(model: CalendarMatchDbModel): CalendarMatchData =
        CalendarMatchData(matchId = model.matchId, startTime = model.timeMs)
}
