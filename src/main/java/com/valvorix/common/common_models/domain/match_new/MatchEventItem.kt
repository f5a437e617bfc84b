package com.valvorix.common.common_models.domain.match_new

class MatchEventItem
