/*
 * Static setters that give a CareerFragment its dependencies by writing its package-visible fields
 * directly: a screen capture register, a child injector and a view model factory. Each setter
 * writes one field and reads none, so they may run in any order, but all must run before the
 * fragment uses those fields.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen;

import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModelFactory;

import dagger.Lazy;

public abstract class CareerFragmentMembersInjector {
    public static void injectShareManager(CareerFragment fragment, ScreenWidgetsCaptureRegister screenWidgetsCaptureRegister) {
        fragment.screenWidgetsCaptureRegister = screenWidgetsCaptureRegister;
    }

    /**
     * The Lazy is stored unresolved, so whatever it wraps is only built on its first get.
     */
    public static void injectChildInjector(CareerFragment fragment, Lazy childInjector) {
        fragment.childInjector = childInjector;
    }

    public static void injectViewModel(CareerFragment fragment, CareerViewModelFactory careerViewModelFactory) {
        fragment.viewModelFactory = careerViewModelFactory;
    }
}
