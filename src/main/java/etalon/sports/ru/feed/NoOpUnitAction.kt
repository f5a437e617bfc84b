/*
 * An action that does nothing, for callers that need a Unit callback.
 */
package etalon.sports.ru.feed

internal object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {}
}
