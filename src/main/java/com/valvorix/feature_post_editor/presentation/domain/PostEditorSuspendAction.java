package com.valvorix.feature_post_editor.presentation.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending call in Java form: the caller passes its continuation, and the Object returned is
 * either the result or the coroutine suspension marker.
 */
public interface PostEditorSuspendAction {
    public Object execute(Continuation<?> $completion);
}
