package com.valvorix.firebase.domain;

import com.valvorix.common.common_models.domain.OperationResult;

public interface FirebaseInitUseCase {
    /**
     * Reports as an OperationResult whether this build can use the Firebase test app.
     */
    OperationResult<Boolean> execute();
}
