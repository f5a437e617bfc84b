/*
 * A lifecycle observer that can resolve Koin dependencies; it has no members.
 */
package etalon.sports.ru.match

import androidx.lifecycle.LifecycleObserver
import org.koin.core.component.KoinComponent

class MatchSocketObserver : LifecycleObserver, KoinComponent {

}
