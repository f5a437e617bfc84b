/*
 * Lists what the Firebase component hands out: the init use case and the service.
 */
package com.valvorix.firebase.di;

import com.valvorix.firebase.domain.FirebaseInitUseCase;
import com.valvorix.firebase.domain.FirebaseService;

public interface FirebaseComponent {
    FirebaseInitUseCase getFirebaseInitUseCase();

    FirebaseService getFirebaseService();
}
