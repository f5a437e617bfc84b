/*
 * Common base that makes server errors both Exceptions and AppError values, with an empty default
 * message.
 */
package etalon.sports.ru.api.error

import errors.AppError

abstract class ServerErrorException(message: String = "") : Exception(message), AppError
