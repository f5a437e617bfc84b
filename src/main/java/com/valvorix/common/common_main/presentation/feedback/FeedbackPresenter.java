/*
 * Declares one show call that needs a Context plus two callbacks: a one-argument result handler
 * and a no-argument dismiss handler.
 */
package com.valvorix.common.common_main.presentation.feedback;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FeedbackPresenter {
    void show(Context context, Function1<String, Unit> onSendClick, Function0<Unit> onShown);
}
