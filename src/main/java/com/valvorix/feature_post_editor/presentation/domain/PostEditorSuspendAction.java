/*
 * Exposes a Kotlin suspend call that yields the language setting as an OperationResult. Java sees
 * it as a method that takes a Continuation.
 */
package com.valvorix.feature_post_editor.presentation.domain;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.common.common_models.domain.settings.LanguageValue;
import kotlin.coroutines.Continuation;

public interface PostEditorSuspendAction {
    public Object getLanguage(Continuation<? super OperationResult<LanguageValue>> $completion);
}
