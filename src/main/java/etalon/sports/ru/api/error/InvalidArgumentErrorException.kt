/*
 * Invalid-argument server error whose text becomes the exception message.
 */
package etalon.sports.ru.api.error

data class InvalidArgumentErrorException(private val errorMessage: String) : ServerErrorException(errorMessage)
