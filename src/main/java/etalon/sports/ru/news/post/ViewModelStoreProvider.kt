/*
 * Supplies a NewsViewModel on each call by forwarding this provider's activity, qualifier and
 * producers to a helper in the koin androidx viewmodel package.
 */
package etalon.sports.ru.news.post

import androidx.activity.ComponentActivity
import qualifier.Qualifier
import etalon.sports.ru.news.NewsViewModel

@JvmSuppressWildcards
class ViewModelStoreProvider constructor(
  private val activity: ComponentActivity,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> Any,
  private val factoryProducer: (() -> Any)?,
  private val parametersProducer: (() -> Any)?
) : () -> NewsViewModel {
  /**
   * Arguments go in this order, with NewsViewModel::class placed before the parameters producer;
   * nullable qualifier, factory and parameters are passed on unchanged.
   */
  override fun invoke() = org.koin.androidx.viewmodel.ext.android.a_2
    .a(
      activity,
      qualifier,
      ownerProducer,
      factoryProducer,
      NewsViewModel::class,
      parametersProducer
    )
}
