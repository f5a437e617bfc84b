/*
 * Builds the dependency graph of the post editor. The builder takes the application's
 * PostEditorFeatureApi; the component wires PostEditorModule's bindings and the view-model factory
 * from it and hands them to PostEditorFragment.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.feature_post_editor.presentation.domain.EditorUrlInteractor;
import com.valvorix.feature_post_editor.presentation.domain.PostEditorSuspendAction;
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment;
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragmentInjector;
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Instances come only from builder(), because the constructor is private.
 */
public final class DaggerPostEditorComponent {
    private DaggerPostEditorComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the feature API can be set. The module has no setter, so build() always creates a new
     * PostEditorModule.
     */
    public static final class Builder {
        private PostEditorModule module;
        private PostEditorFeatureApi dependencies;

        private Builder() {
        }

        public Builder postEditorFeatureApi(PostEditorFeatureApi dependencies) {
            // A null API fails at this call rather than later in build().
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public PostEditorComponent build() {
            if (this.module == null) {
                this.module = new PostEditorModule();
            }
            // This throws if postEditorFeatureApi was never called.
            Preconditions.checkBuilderRequirement(this.dependencies, PostEditorFeatureApi.class);
            return new PostEditorComponentImpl(this.module, this.dependencies);
        }
    }

    /**
     * The providers are wired once in the constructor; none is scoped, so every get() builds anew.
     */
    private static final class PostEditorComponentImpl extends PostEditorComponent {
        private final PostEditorModule module;
        private final PostEditorFeatureApi dependencies;
        private Provider<PostEditorSuspendAction> repositoryProvider;
        private Provider<EditorUrlInteractor> editorUrlInteractorProvider;

        private PostEditorComponentImpl(PostEditorModule module, PostEditorFeatureApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            initialize();
        }

        /**
         * Each lambda fetches its inputs from the feature API only when get() is called.
         * editorUrlInteractorProvider reads the repositoryProvider field at that moment, so each
         * EditorUrlInteractor receives its own repository, and both objects take resultHandler
         * from the same API.
         */
        private void initialize() {
            // A null returned by the API throws inside the inner checks, and a null returned by
            // the module throws in the outer one.
            this.repositoryProvider = () -> Preconditions.checkNotNullFromProvides(module.providePostEditorRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.getTagInformationNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
            this.editorUrlInteractorProvider = () -> Preconditions.checkNotNullFromProvides(module.provideEditorUrlInteractor(
                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()),
                    repositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public void inject(PostEditorFragment fragment) {
            // The factory receives providers, not instances, so the navigator, the token
            // interactor and the URL interactor are fetched only when the factory asks for them.
            PostEditorFragmentInjector.injectViewModel(fragment, new PostEditorViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCurrentUserAuthTokenInteractor()),
                    editorUrlInteractorProvider));
            // The web-view control, its loader and its parser are built immediately, and new ones
            // are built on every inject call.
            PostEditorFragmentInjector.injectWebViewControl(fragment, Preconditions.checkNotNullFromProvides(
                    module.provideWebViewControl(
                            Preconditions.checkNotNullFromProvides(module.provideWebViewJsLoader()),
                            Preconditions.checkNotNullFromProvides(module.provideWebModelParser()))));
        }
    }
}
