package com.valvorix.common.common_models.domain.core

class Cancelable
