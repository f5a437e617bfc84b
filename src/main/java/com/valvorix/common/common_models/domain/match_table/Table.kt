package com.valvorix.common.common_models.domain.match_table

class Table
