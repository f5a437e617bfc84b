package com.valvorix.common.common_models.domain.season

class TournamentDataModel
