/*
 * Declares one showFeedbackDialog call that works in a given FrameLayout and takes a FeedbackModel last. It
 * reports back through a one-argument result callback and a no-argument dismiss callback.
 */
package com.valvorix.common.common_main.presentation.feedback_subscription.controller;

import android.widget.FrameLayout;

import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FeedbackSubscriptionController {
    void showFeedbackDialog(FrameLayout container, Function1<FeedbackModel, Unit> onSubmit, Function0<Unit> onDismiss, FeedbackModel feedbackModel);
}
