/*
 * Declares an empty abstract base type that carries no fields or methods of its own.
 */
package com.valvorix.core.core_network.type;

public abstract class NetworkType {
}
