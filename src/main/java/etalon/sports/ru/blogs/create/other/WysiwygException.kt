/*
 * Wraps a WysiwygError as an exception whose message is the error's string form.
 */
package etalon.sports.ru.blogs.create.other

import wysiwyg.WysiwygError

class WysiwygException(val error: WysiwygError) : Exception(error.toString())
