/*
 * Base for server errors that carry an action callback, with an empty message.
 */
package etalon.sports.ru.api.error

abstract class ActionException(private val action: () -> Unit) : ServerErrorException()
