/*
 * Room-backed calendar match store in which each call goes to CalendarMatchDao, while
 * CalendarMatchMapper converts between rows and CalendarMatchData on the way in and out. The saved
 * check passes the match id straight to the DAO without any mapping, and getAll maps every row it
 * returns, so an empty table gives an empty list.
 */
package com.valvorix.core.core_database.domain.impl

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.core.core_database.data.dao.CalendarMatchDao
import com.valvorix.core.core_database.data.mapper.CalendarMatchMapper
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource

internal class DeviceCalendarMatchesLocalDataSourceImpl(
    private val calendarMatchesDao: CalendarMatchDao,
    private val calendarMatchMapper: CalendarMatchMapper,
) : DeviceCalendarMatchesLocalDataSource {

    override suspend fun isSavedToCalendar(matchId: String): Boolean = calendarMatchesDao.isCalendarMatch(matchId)

    override suspend fun getAll(): List<CalendarMatchData> =
        calendarMatchesDao.getAllCalendarMatches().map(calendarMatchMapper::toDomain)

    override suspend fun save(matchDataModel: CalendarMatchData) {
        calendarMatchesDao.insertCalendarMatch(calendarMatchMapper.toDbModel(matchDataModel))
    }
}
