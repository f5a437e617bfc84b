package com.valvorix.common.common_models.domain.tournaments

class TournamentPeriod
