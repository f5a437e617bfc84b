/*
 * Declares an empty interface; implementing it requires no methods at all.
 */
package com.valvorix.common_tool.remote_error.error_remote_recorder;

public interface RemoteErrorRecorder {
}
