/*
 * Supplies the fixed key string "content".
 */
package etalon.sports.ru.blogs

internal object ContentKeyProvider {
    /**
     * Returns the same literal on every call.
     */
    fun resolve(): String {
        return "content"
    }
}
