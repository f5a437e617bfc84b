/*
 * Holds a function that takes no arguments and does nothing.
 */
package etalon.sports.ru.blogs

internal object NoOpAction {
    /**
     * Usable wherever an empty action is required.
     */
    operator fun invoke() {}
}
