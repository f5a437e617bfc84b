package com.valvorix.feature_post_editor.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor
import com.valvorix.feature_post_editor.presentation.domain.EditorUrlInteractor
import javax.inject.Provider

/**
 * Фабрика для создания ViewModel [PostEditorViewModel] с внедрением зависимостей через Provider.
 *
 * Создаёт ViewModel с параметрами из аргументов по умолчанию:
 * - `arg_post_id` - идентификатор поста (пустая строка, если аргумент не передан)
 *
 * @property appNavigator Провайдер для внедрения [AppNavigator]
 * @property getCurrentUserAuthTokenInteractor Провайдер для внедрения [CurrentUserAuthTokenInteractor]
 * @property getEditorUrlInteractor Провайдер для внедрения [EditorUrlInteractor]
 */

internal class PostEditorViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val getCurrentUserAuthTokenInteractor: Provider<CurrentUserAuthTokenInteractor>,
    private val getEditorUrlInteractor: Provider<EditorUrlInteractor>,

) : ViewModelProvider.Factory {

    /**
     * Only PostEditorViewModel can be created here; require throws IllegalArgumentException for
     * any other class. Each call takes fresh instances from the three Providers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(modelClass == PostEditorViewModel::class.java)

        // Получаем Bundle с аргументами по умолчанию
        val bundle = extras[DEFAULT_ARGS_KEY] as Bundle?
        val postId = bundle?.getString("arg_post_id").orEmpty()

        // The unchecked cast matches because require above pins modelClass to PostEditorViewModel.
        @Suppress("UNCHECKED_CAST")
        return PostEditorViewModel(
            editingPostId = postId,
            navigator = appNavigator.get(),
            getCurrentUserAuthTokenInteractor = getCurrentUserAuthTokenInteractor.get(),
            getEditorUrlInteractor = getEditorUrlInteractor.get(),
        ) as T
    }
}
