/*
 * Wraps two values into a kotlin Pair: toPair hands its arguments to createPair, which builds and
 * returns the Pair.
 */
package com.valvorix.common.common_utils.extension;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public abstract class PairExtensionsKt {

    public static final Object toPair(Object first, Object second, Continuation continuation) {
        return createPair(first, second, continuation);
    }

    private static final Object createPair(Object first, Object second, Continuation continuation) {
        return new Pair(first, second);
    }
}
