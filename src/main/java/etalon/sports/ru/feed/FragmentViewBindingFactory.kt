/*
 * Binds FragmentFeedBinding to the fragment's existing view. requireView throws
 * IllegalStateException when there is no view, so call this only between onCreateView and
 * onDestroyView.
 */
package etalon.sports.ru.feed

import androidx.fragment.app.Fragment
import databinding.FragmentFeedBinding

private class FragmentViewBindingFactory : (Fragment) -> FragmentFeedBinding {
    override fun invoke(fragment: Fragment): FragmentFeedBinding {
        return (FragmentFeedBinding.bind(fragment.requireView()))
    }
}
