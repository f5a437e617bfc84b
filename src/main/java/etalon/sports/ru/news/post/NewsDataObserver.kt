/*
 * Reacts to each news Resource update by driving the activity's progress, pull-to-refresh,
 * load-result handling and news binding according to the resource status. A null resource is
 * ignored. SUCCESS and CONTENT both stop the spinner and refresh indicator and bind the mapped
 * entity when data is present; CONTENT also notifies the ads controller.
 */
package etalon.sports.ru.news.post

import androidx.lifecycle.Observer
import databinding.NewsBinding
import entity.NewsEntity
import etalon.sports.ru.Resource
import etalon.sports.ru.ResourceStatus

internal class NewsDataObserver(private val binding: NewsBinding, private val activity: NewsActivity) : Observer<Resource<NewsEntity?>> {
  override fun onChanged(resource: Resource<NewsEntity?>?) {
    resource?.let {
      when (it.status) {
        ResourceStatus.ERROR -> {
          // Errors during a pull-to-refresh are skipped here; otherwise layout progress is turned
          // on and the result handler is called with false.
          if (!binding.swipeToRefresh.isRefreshing) {
            activity.setLayoutProgress(true)
            activity.handleLoadResultFrom(resource, false)
          }
        }
        ResourceStatus.SUCCESS -> {
          activity.setLayoutProgress(false)
          binding.swipeToRefresh.isRefreshing = false
          // With data, the result handler gets false and the entity is mapped and bound; with null
          // data the handler gets true and nothing is bound.
          if (resource.data != null) {
            activity.handleLoadResultFrom(resource, false)
            activity.bindNews(activity.newsViewModel.mapNews(resource.data as NewsEntity))
          } else {
            activity.handleLoadResultFrom(resource, true)
          }
        }
        ResourceStatus.CONTENT -> {
          activity.setLayoutProgress(false)
          binding.swipeToRefresh.isRefreshing = false
          // Unlike SUCCESS, the handler is called with false even when data is null.
          activity.handleLoadResultFrom(resource, false)
          if (resource.data != null) {
            activity.bindNews(activity.newsViewModel.mapNews(resource.data as NewsEntity))
            // Ads are told content loaded, then content bound, only after the news is bound.
            activity.adsController.onContentLoaded()
            activity.adsController.onContentBound()
          }
        }
        else -> {
          // Any other status only hides layout progress.
          activity.setLayoutProgress(false)
        }
      }
    }
  }
}
