/*
 * Empty abstract class with no members, state or behaviour of its own.
 */
package com.valvorix.core.core_auth.di;

public abstract class AuthSupport {
}
