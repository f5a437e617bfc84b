/*
 * Server error that passes startAuthView to ActionException as its action, leaving the message
 * empty.
 */
package etalon.sports.ru.api.error

data class UnauthenticatedErrorException(private val startAuthView: () -> Unit) : ActionException(startAuthView)
