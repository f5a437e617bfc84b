/*
 * Internal-server-error variant whose text becomes the exception message.
 */
package etalon.sports.ru.api.error

data class InternalServerErrorException(private val errorMessage: String) : ServerErrorException(errorMessage)
