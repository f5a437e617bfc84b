package com.valvorix.common.common_models.domain.team

class TeamRankInTournament
