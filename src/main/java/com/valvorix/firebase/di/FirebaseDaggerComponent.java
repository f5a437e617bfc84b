package com.valvorix.firebase.di;

/**
 * The component type that FirebaseComponentFactory's builder returns.
 */
public abstract class FirebaseDaggerComponent extends FirebaseComponentBase implements FirebaseComponent {
}
