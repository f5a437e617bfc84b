package com.valvorix.feature.feature_profile.domain.interactor.edit

interface EditInteractor
