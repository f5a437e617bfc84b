package com.valvorix.common.common_models.domain.transfers

class TransferModel
