/*
 * Dagger module that wires the post editor's data and web view layers. The repository binding is
 * consumed by the URL interactor binding, so the interactor always receives the
 * PostEditorRepositoryImpl built here. JsLoader and WebEventParser are provided separately and
 * then fed into PostWebViewController. No method carries a scope annotation, so Dagger calls the
 * method again for each injection and each consumer gets its own instance.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_post_editor.presentation.data.GetEditorUrlInteractorImpl
import com.valvorix.feature_post_editor.presentation.data.PostEditorRepositoryImpl
import com.valvorix.feature_post_editor.presentation.domain.EditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.domain.PostEditorSuspendAction
import com.valvorix.feature_post_editor.presentation.web_view_control.JsLoader
import com.valvorix.feature_post_editor.presentation.web_view_control.PostWebViewController
import com.valvorix.feature_post_editor.presentation.web_view_control.WebEventParser
import dagger.Module
import dagger.Provides

@Module
internal class PostEditorModule {

    /**
     * Exposes the implementation only through the PostEditorSuspendAction type, which is the type
     * the interactor binding below asks for.
     */
    @Provides
    fun providePostEditorRepository(
        tagInformationNetworkSource: TagInformationNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): PostEditorSuspendAction {
        return PostEditorRepositoryImpl(
            tagInformationNetworkSource = tagInformationNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler
        )
    }

    /**
     * The postEditorRepository parameter is satisfied by providePostEditorRepository above, and
     * the same ResultCatcher binding feeds both.
     */
    @Provides
    fun provideEditorUrlInteractor(
        appTypeHolder: AppTypeHolder,
        postEditorRepository: PostEditorSuspendAction,
        resultHandler: ResultCatcher
    ): EditorUrlInteractor {
        return GetEditorUrlInteractorImpl(
            appTypeHolder = appTypeHolder,
            postEditorRepository = postEditorRepository,
            resultHandler = resultHandler
        )
    }

    @Provides
    fun provideWebViewJsLoader(
    ): JsLoader {
        return JsLoader()
    }

    @Provides
    fun provideWebModelParser(
    ): WebEventParser {
        return WebEventParser()
    }

    /**
     * Both arguments come from the two no-argument providers above, so the controller gets new
     * loader and parser objects each time it is provided.
     */
    @Provides
    fun provideWebViewControl(
        jsLoader: JsLoader,
        webModelParser: WebEventParser,
    ): PostWebViewController {
        return PostWebViewController(
            jsLoader = jsLoader,
            webModelParser = webModelParser
        )
    }
}
