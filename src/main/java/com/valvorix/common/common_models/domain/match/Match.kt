package com.valvorix.common.common_models.domain.match

class Match
