package com.valvorix.common.common_ui.presentation.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

class LineUpNameFormatter {

    fun resolveName(
        nameFromStat: LineUpPlayer,
        nameFromTag: LineUpPlayer,
    ): String = when {
        // Stat names win over tag names. Display names are used only when neither has a first or
        // last name.
        nameFromStat.firstName.isNotEmpty() || nameFromStat.lastName.isNotEmpty() ->
            "${nameFromStat.firstName} ${nameFromStat.lastName}"

        nameFromTag.firstName.isNotEmpty() || nameFromTag.lastName.isNotEmpty() ->
            "${nameFromTag.firstName} ${nameFromTag.lastName}"

        nameFromStat.displayName.isNotEmpty() -> nameFromStat.displayName
        else -> nameFromTag.displayName
    }
}
