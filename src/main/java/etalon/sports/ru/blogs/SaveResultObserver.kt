/*
 * Maps the save request's status to the progress overlay. A successful save with an id returns
 * that id to the caller, and a failure shows a toast.
 */
package etalon.sports.ru.blogs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import databinding.BlogPostBinding
import etalon.sports.ru.Resource
import etalon.sports.ru.ResourceStatus
import response.SaveResponse

internal class SaveResultObserver(
    private val binding: BlogPostBinding,
    private val activity: BlogPostActivity
) : Observer<Resource<SaveResponse>> {
    override fun onChanged(resource: Resource<SaveResponse>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                binding.progressBlock.visibility = View.GONE
                // A success without data or id only hides progress, and the screen stays open.
                resource.data?.id()?.let { id ->
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("id", id))
                    activity.onBackPressed()
                }
            }
            ResourceStatus.ERROR -> {
                binding.progressBlock.visibility = View.GONE
                // The message is a fixed string resource; the error's own message is not shown.
                Toast.makeText(
                    activity,
                    R.string.save_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
            ResourceStatus.LOADING -> {
                // Only LOADING shows the overlay; every other handled status hides it.
                binding.progressBlock.visibility = View.VISIBLE
            }
            ResourceStatus.IDLE -> {
                binding.progressBlock.visibility = View.GONE
            }
            else -> {}
        }
    }
}
