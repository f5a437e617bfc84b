package com.valvorix.firebase.domain;

import com.valvorix.common.common_models.domain.OperationResult;

public interface FirebaseInitUseCase {
    /**
     * Reports the outcome of initialisation as an OperationResult.
     */
    OperationResult execute();
}
