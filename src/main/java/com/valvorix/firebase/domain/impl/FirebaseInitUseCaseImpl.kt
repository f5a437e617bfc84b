package com.valvorix.firebase.domain.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.firebase.domain.FirebaseInitUseCase
import com.valvorix.firebase.domain.FirebaseOptionsProvider

/**
 * Tells whether this build can switch to the Firebase test app.
 */
internal class FirebaseInitUseCaseImpl(
    private val optionsProvider: FirebaseOptionsProvider,
) : FirebaseInitUseCase {

    override fun execute(): OperationResult<Boolean> = OperationResult.Success(optionsProvider.isTestAppSupported())
}
