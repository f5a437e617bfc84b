/*
 * An exception signalling that GDPR is disabled by remote config.
 */
package etalon.sports.ru.main

class GdprException : IllegalArgumentException(
    "Gdpr disabled by remote config")
