package com.valvorix.common.common_models.domain.cost

class PersonFinancialInsight
