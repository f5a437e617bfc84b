package com.valvorix.common.common_models.domain.player

class PlayerTeamEntry
