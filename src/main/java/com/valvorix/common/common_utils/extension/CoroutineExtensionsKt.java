package com.valvorix.common.common_utils.extension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.N;

/**
 * Top-level coroutine helpers. Launches run in a scope built from the calling coroutine's own
 * context.
 */
public abstract class CoroutineExtensionsKt {

    // Default-argument bridge: a set bit in mask means that argument was omitted.
    public static Object launchWithScope$default(CoroutineContext context, CoroutineStart start, Function2 block, Continuation continuation, int mask, Object marker) {
        // An omitted context becomes EmptyCoroutineContext and an omitted start becomes DEFAULT.
        // For example, mask 3 replaces both; marker is ignored.
        return launchWithScope((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block, continuation);
    }

    public static final Object launchWithScope(CoroutineContext context, CoroutineStart start, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.h.c(N.a(continuation.getContext()), context, start, block);
    }
}
