package com.valvorix.feature.feature_profile.domain.interactor.edit

/** The edit screen's repository access: it gives the url an avatar is uploaded to. */
interface EditInteractor : ImageUploadUrlInteractor
