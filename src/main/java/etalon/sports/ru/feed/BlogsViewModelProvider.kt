/*
 * Resolves a BlogsViewModel through Koin's getStateViewModel on each invoke, so it fits a () ->
 * ViewModel factory slot. The state and owner producers are passed on uncalled, so Koin itself
 * reads the Bundle and picks the ViewModelStore. The caller sees the result typed only as
 * ViewModel.
 */
package etalon.sports.ru.feed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import etalon.sports.ru.blogs.BlogsViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class BlogsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProducer: () -> Bundle,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getStateViewModel(
            qualifier = qualifier,
            state = stateProducer,
            owner = ownerProducer,
            clazz = BlogsViewModel::class,
            parameters = parameters
        )
    }
}
