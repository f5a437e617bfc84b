package com.valvorix.common.common_models.domain.ads

class AdModel
