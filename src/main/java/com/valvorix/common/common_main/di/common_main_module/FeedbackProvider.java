/*
 * Supplies the FeedbackPresenter from the input-free CommonMainModule2.provideFeedback, calling
 * the module again on every get().
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackProvider implements Factory {
    private final CommonMainModule2 module;

    public FeedbackProvider(CommonMainModule2 module) {
        this.module = module;
    }

    public static FeedbackProvider create(CommonMainModule2 module) {
        return new FeedbackProvider(module);
    }

    public static FeedbackPresenter provideFeedback(CommonMainModule2 module) {
        // A null presenter from the module throws NullPointerException instead of being returned.
        return (FeedbackPresenter) Preconditions.checkNotNullFromProvides(module.provideFeedback());
    }

    @Override
    public FeedbackPresenter get() {
        return provideFeedback(this.module);
    }
}
