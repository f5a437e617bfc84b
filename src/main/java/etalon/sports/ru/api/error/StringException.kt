/*
 * Server error wrapping plain text, which becomes the exception message.
 */
package etalon.sports.ru.api.error

data class StringException(private val errorMessage: String) : ServerErrorException(errorMessage)
