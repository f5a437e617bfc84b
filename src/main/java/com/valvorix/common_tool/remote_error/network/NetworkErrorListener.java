package com.valvorix.common_tool.remote_error.network;

/**
 * The callback carries no arguments, so listeners learn only that a network error happened.
 */
public interface NetworkErrorListener {
    void onNetworkError();
}
