// Stand-in for Kraph (me.lazmaid.kraph), a GraphQL query builder: no registry serves it. It builds
// the document from the DSL and wraps it in the JSON body of a GraphQL request.
package me.lazmaid.kraph

class Kraph(f: Kraph.() -> Unit) {
    private var operation: String = ""
    private var operationName: String? = null

    init {
        f()
    }

    fun query(name: String? = null, builder: FieldBuilder.() -> Unit) = operation("query", name, builder)

    fun mutation(name: String? = null, builder: FieldBuilder.() -> Unit) = operation("mutation", name, builder)

    private fun operation(type: String, name: String?, builder: FieldBuilder.() -> Unit) {
        operationName = name
        operation = listOfNotNull(type, name).joinToString(" ") + " " + FieldBuilder().apply(builder).render()
    }

    /** The request body: {"query": …, "variables": null, "operationName": …}. */
    fun toRequestString(): String =
        "{\"query\": ${jsonString(operation)}, \"variables\": null, \"operationName\": ${operationName?.let(::jsonString) ?: "null"}}"

    class FieldBuilder {
        private val fields = mutableListOf<String>()

        fun field(name: String, args: Map<String, Any?> = emptyMap(), builder: (FieldBuilder.() -> Unit)? = null) {
            val arguments = if (args.isEmpty()) "" else args.entries.joinToString(", ", "(", ")") { "${it.key}: ${value(it.value)}" }
            fields += name + arguments + (builder?.let { " " + FieldBuilder().apply(it).render() } ?: "")
        }

        fun fieldObject(name: String, args: Map<String, Any?> = emptyMap(), builder: FieldBuilder.() -> Unit) =
            field(name, args, builder)

        internal fun render() = fields.joinToString(" ", "{ ", " }")

        private fun value(value: Any?): String = when (value) {
            null -> "null"
            is String -> jsonString(value)
            is Map<*, *> -> value.entries.joinToString(", ", "{", "}") { "${it.key}: ${value(it.value)}" }
            is Iterable<*> -> value.joinToString(", ", "[", "]") { value(it) }
            else -> value.toString()
        }
    }

    private companion object {
        fun jsonString(text: String) = buildString {
            append('"')
            for (c in text) {
                when (c) {
                    '"' -> append("\\\"")
                    '\\' -> append("\\\\")
                    '\n' -> append("\\n")
                    else -> append(c)
                }
            }
            append('"')
        }
    }
}
