/*
 * Uses the same fragment for both the ViewModelStore and the saved-state registry, which ties
 * created view models to that fragment.
 */
package etalon.sports.ru.feed

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class FragmentSharedViewModelProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
