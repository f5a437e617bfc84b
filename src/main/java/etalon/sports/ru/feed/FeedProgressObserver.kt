/*
 * Drives the feed's progressBlock from ad-place load results and, on success, passes the ad place
 * to the fragment's feed adapter. Every status except LOADING hides the block, so it stays visible
 * only while the last status seen was LOADING.
 */
package etalon.sports.ru.feed

import android.view.View
import androidx.lifecycle.Observer
import androidx.transition.o_2
import databinding.FragmentFeedBinding
import entity.FeedAdPlaceResult
import etalon.sports.ru.Resource
import etalon.sports.ru.Status
import etalon.sports.ru.extension.toastResource

class FeedProgressObserver<T>(
    private val binding: FragmentFeedBinding,
    private val fragment: FeedFragment
) : Observer<Resource<FeedAdPlaceResult>> {
    override fun onChanged(result: Resource<FeedAdPlaceResult>) {
        when (result.status) {
            Status.ERROR -> {
                binding.progressBlock.visibility = View.GONE
                // An ERROR shows the FeedErrorMessage toast through the fragment and leaves the
                // adapter untouched.
                fragment.toastResource(FeedErrorMessage)
            }
            Status.LOADING -> binding.progressBlock.visibility = View.VISIBLE
            Status.FINISHED -> binding.progressBlock.visibility = View.GONE
            Status.SUCCESS -> {
                binding.progressBlock.visibility = View.GONE
                // With null data or a null adPlace, SUCCESS only hides progress. Otherwise o_2.a
                // gets the recycler view before the adapter receives the place.
                result.data?.adPlace?.let {
                    with(binding.recyclerView) {
                        o_2.a(this)
                    }
                    with(fragment.getFeedAdapter()) {
                        setFeedAdPlace(it)
                    }
                }
            }
        }
    }
}
