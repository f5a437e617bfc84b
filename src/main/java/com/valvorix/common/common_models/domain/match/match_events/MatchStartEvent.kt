package com.valvorix.common.common_models.domain.match.match_events

class MatchStartEvent
