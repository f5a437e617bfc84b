/*
 * Supplies the BaseUiDependency from the root scope of the container tied to the given callbacks,
 * using the stored qualifier and parameter producer.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import etalon.sports.ru.base.ui.BaseUiDependency
import inject.ComponentCallbacksInjection
import qualifier.Qualifier

@JvmSuppressWildcards
class BaseUiDependencyProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier, private val parameters: () -> Any) : () -> Any {
  /**
   * Lookup runs on every invoke, not at construction.
   */
  override fun invoke() = ComponentCallbacksInjection.container(callbacks).registry().rootScope().get(BaseUiDependency::class, qualifier,  parameters)
}
