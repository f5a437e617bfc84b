/*
 * Permission server error whose text becomes the exception message.
 */
package etalon.sports.ru.api.error

data class PermissionErrorException(private val errorMessage: String) : ServerErrorException(errorMessage)
