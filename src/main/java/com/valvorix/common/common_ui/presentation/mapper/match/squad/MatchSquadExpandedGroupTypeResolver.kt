package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType

/** Which squad group is expanded after a tap on a group header. */
class MatchSquadExpandedGroupTypeResolver {
    /** The tapped group opens; tapping the group that is open closes it (NONE). */
    fun resolve(current: MatchSquadGroupType, clicked: MatchSquadGroupType): MatchSquadGroupType =
        if (current == clicked) MatchSquadGroupType.NONE else clicked
}
