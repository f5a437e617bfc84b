/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.valvorix.firebase.di;

public abstract class FirebaseComponentBase {
}
