package com.valvorix.common.common_models.domain.settings

class AppLanguage
