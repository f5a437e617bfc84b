/*
 * Builds an alert dialog that lists app languages with one row marked as selected and reports a
 * choice only when the confirm button is pressed. The domain models are mapped once to UI models.
 * Each row click rebuilds the list with isSelected recomputed against a captured local selection.
 * The function does not call show, so the caller must show the returned dialog.
 */
package com.valvorix.common.common_main.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.valvorix.common.common_delegates.presentation.adapter.LanguageAdapter
import com.valvorix.common.common_models.domain.settings.AppLanguageModel as AppLanguage
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.databinding.LanguageDialogBinding
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageModel

fun Context.showLanguageDialog(
    appLanguageModels: List<AppLanguage>,
    selectedLanguage: LanguageValue?,
    languageSelectedListener: (value: LanguageValue?) -> Unit,
): AlertDialog {
    val binding = LanguageDialogBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    // Mutable local shared by the row-click lambda and the confirm handler; if it starts as null,
    // no row is marked until one is clicked.
    var selected: LanguageValue? = selectedLanguage
    val list = appLanguageModels.map { model ->
        com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageModel(
            value = model.value,
            isSelected = model.value == selected,
            isLast = false,
            visible = false
        )
    }
    val adapter = LanguageAdapter {
        selected = it.value
        (binding.recyclerView.adapter as? LanguageAdapter)?.setItems(
            list.map { m -> m.copy(isSelected = m.value == selected) }
        )
    }
    binding.recyclerView.adapter = adapter
    adapter.setItems(list)
    binding.confirmButton.setOnClickListener {
        // If no row was clicked and selectedLanguage was null, the listener receives null.
        languageSelectedListener(selected)
        dialog.dismiss()
    }
    return dialog
}
