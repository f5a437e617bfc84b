package com.valvorix.common.common_ui.presentation.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

class LineUpNameFormatter {

    fun resolveName(
        nameFromStat: LineUpPlayer,
        nameFromTag: LineUpPlayer,
    ): String = when {
        // Stat names win over tag names. Short names are used only when neither has a first or
        // last name.
        nameFromStat.firstName.isNotEmpty() || nameFromStat.lastName.isNotEmpty() ->
            listOf(nameFromStat.firstName, nameFromStat.lastName).filter { it.isNotEmpty() }.joinToString(" ")

        nameFromTag.firstName.isNotEmpty() || nameFromTag.lastName.isNotEmpty() ->
            listOf(nameFromTag.firstName, nameFromTag.lastName).filter { it.isNotEmpty() }.joinToString(" ")

        nameFromStat.shortNameText.isNotEmpty() -> nameFromStat.shortNameText
        else -> nameFromTag.shortNameText
    }
}

// The model keeps the short name as two parts; joined, they are the name shown.
internal val LineUpPlayer.shortNameText: String
    get() = listOf(shortName.first, shortName.second).filter { it.isNotEmpty() }.joinToString(" ")
