package com.valvorix.common.common_utils.result_handler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ResultCatcher {

    public static abstract class ResultCatcherDefaults {
        // Default-argument bridge: a set bit in mask means that argument was omitted.
        public static Object catchingResult$default(ResultCatcher resultCatcher, long duration, Function2 block, Continuation continuation, int mask, Object superCallMarker) {
            // A non-null marker means a super call, which this bridge rejects by throwing
            // UnsupportedOperationException.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: catchingResult");
            }
            // Bit 1 means duration was omitted, and it then becomes 0L. For example, mask 1 passes
            // 0L whatever duration holds.
            return resultCatcher.catchingResult((mask & 1) != 0 ? 0L : duration, block, continuation);
        }
    }

    Object catchingResult(long duration, Function2 block, Continuation continuation);
}
