/*
 * Turns a blog post resource's loading, success and error states into the activity's progress
 * display, swipe-refresh state, comment handling and rendered blog. Each state stops the spinner
 * that belongs to it and hands the resource to the activity's comment-result handler. Any data
 * present is mapped through the news view model before it is shown.
 */
package etalon.sports.ru.blogs

import androidx.lifecycle.Observer
import binding.BlogPostBinding
import etalon.sports.ru.Resource
import etalon.sports.ru.ResourceStatus
import etalon.sports.ru.content.entity.BlogEntity

internal class BlogPostObserver(
    private val binding: BlogPostBinding,
    private val activity: BlogPostActivity) : Observer<Resource<BlogEntity>>
{
    override fun onChanged(resource: Resource<BlogEntity>?) {
        if (resource == null) return
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // A pull-to-refresh already shows its own indicator, so the full-screen progress
                // is skipped to avoid two spinners.
                if (!binding.swipeToRefresh.isRefreshing) {
                    activity.showProgress(true)
                    BlogPostActivity.handleCommentResultFor(activity, resource, false)
                }
            }
            ResourceStatus.SUCCESS -> {
                activity.showProgress(false)
                binding.swipeToRefresh.isRefreshing = false
                BlogPostActivity.handleCommentResultFor(activity, resource, false)
                resource.data?.let { item ->
                    val newsViewModel = BlogPostActivity.newsViewModelFor(activity)
                    activity.showBlog(newsViewModel.mapBlog(item))

                    // Ads are reloaded after every successful render that carries data.
                    BlogPostActivity.adsControllerFor(activity).reload()
                }
            }
            ResourceStatus.ERROR -> {
                activity.showProgress(false)
                binding.swipeToRefresh.isRefreshing = false

                val data = resource.data
                // An error that still carries data shows that blog as if loaded and passes false;
                // only an error without data passes true to the comment handler.
                if (data != null) {
                    BlogPostActivity.handleCommentResultFor(activity, resource, false)
                    val newsViewModel = BlogPostActivity.newsViewModelFor(activity)
                    activity.showBlog(newsViewModel.mapBlog(data))
                } else {
                    BlogPostActivity.handleCommentResultFor(activity, resource, true)
                }
            }
            else -> activity.showProgress(false)
        }
    }
}
