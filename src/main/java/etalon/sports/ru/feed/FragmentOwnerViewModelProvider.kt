/*
 * Names the fragment as both ViewModelStore owner and saved-state registry owner, so view models
 * built with it live in that fragment's store.
 */
package etalon.sports.ru.feed

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class FragmentOwnerViewModelProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
