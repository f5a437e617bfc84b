/*
 * Builds a NewsViewModel through Koin's getStateViewModel on each invoke, for use where a () ->
 * ViewModel is expected. The owner producer decides which ViewModelStore keeps the instance, and
 * the state producer supplies the Bundle for its saved state. A null qualifier selects the
 * unqualified definition.
 */
package etalon.sports.ru.feed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import etalon.sports.ru.news.NewsViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class NewsViewModelProvider(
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
            clazz = NewsViewModel::class,
            parameters = parameters
        )
    }
}
