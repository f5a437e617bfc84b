// Stand-in for the content server (the GraphQL API the app reads through Apollo Kotlin): the
// parser of the GraphQL documents the app sends (operations, variables with defaults, arguments,
// aliases, directives, fragments and inline fragments).
package contentserver

/**
 * Turns GraphQL request text into a tree of operations and fragments. tokenize reduces the source
 * to tokens ending in one EOF token, and Parser walks them by recursive descent from one shared
 * position. Any syntax error becomes a GraphQLException with status GRAPHQL_PARSE_FAILED.
 */
class GraphQLException(message: String, val status: String = "INVALID_ARGUMENT") : Exception(message)

sealed interface GValue
data class GVariable(val name: String) : GValue
data class GLiteral(val value: Any?) : GValue            // String, Long, Double, Boolean or null
data class GEnum(val name: String) : GValue
data class GList(val items: List<GValue>) : GValue
data class GObject(val fields: Map<String, GValue>) : GValue

data class GDirective(val name: String, val args: Map<String, GValue>)

sealed interface Selection { val directives: List<GDirective> }
data class Field(
    val alias: String?,
    val name: String,
    val args: Map<String, GValue>,
    override val directives: List<GDirective>,
    val selections: List<Selection>?,
) : Selection {
    val responseKey: String get() = alias ?: name
}
data class FragmentSpread(val name: String, override val directives: List<GDirective>) : Selection
data class InlineFragment(
    val typeCondition: String?,
    override val directives: List<GDirective>,
    val selections: List<Selection>,
) : Selection

data class VariableDefinition(val name: String, val type: String, val default: GValue?)
data class Operation(
    val type: String,
    val name: String?,
    val variables: List<VariableDefinition>,
    val selections: List<Selection>,
)
data class Fragment(val name: String, val typeCondition: String, val selections: List<Selection>)
data class Document(val operations: List<Operation>, val fragments: Map<String, Fragment>)

private enum class Kind { PUNCT, NAME, INT, FLOAT, STRING, EOF }
private data class Token(val kind: Kind, val text: String)

private fun tokenize(src: String): List<Token> {
    val out = ArrayList<Token>()
    var i = 0
    while (i < src.length) {
        val c = src[i]
        when {
            c.isWhitespace() || c == ',' || c == '\uFEFF' -> i++
            c == '#' -> while (i < src.length && src[i] != '\n') i++
            src.startsWith("...", i) -> { out += Token(Kind.PUNCT, "..."); i += 3 }
            c in "!$&()[]{}:=@|" -> { out += Token(Kind.PUNCT, c.toString()); i++ }
            // Names may contain any Unicode letter or digit here, whereas the GraphQL spec allows
            // only ASCII letters, digits and underscore.
            c == '_' || c.isLetter() -> {
                val s = i
                while (i < src.length && (src[i] == '_' || src[i].isLetterOrDigit())) i++
                out += Token(Kind.NAME, src.substring(s, i))
            }
            c == '-' || c.isDigit() -> {
                val s = i
                i++
                var float = false
                // Numbers take any run of digits, dots, e, E, plus and minus. The spec's stricter
                // IntValue and FloatValue grammar is not checked here.
                while (i < src.length && (src[i].isDigit() || src[i] in ".eE+-")) {
                    if (src[i] in ".eE") float = true
                    i++
                }
                out += Token(if (float) Kind.FLOAT else Kind.INT, src.substring(s, i))
            }
            src.startsWith("\"\"\"", i) -> {
                val end = src.indexOf("\"\"\"", i + 3)
                if (end < 0) throw GraphQLException("Syntax Error: unterminated block string", "GRAPHQL_PARSE_FAILED")
                // Unlike the spec, escaped triple quotes are not recognised inside a block string.
                // Indentation is also stripped with trimIndent rather than the spec's block-string
                // algorithm.
                out += Token(Kind.STRING, src.substring(i + 3, end).trimIndent())
                i = end + 3
            }
            c == '"' -> {
                val sb = StringBuilder()
                i++
                while (i < src.length && src[i] != '"') {
                    if (src[i] == '\\') {
                        val e = src[i + 1]
                        when (e) {
                            'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                            'b' -> sb.append('\b'); 'f' -> sb.append('\u000C')
                            'u' -> { sb.append(src.substring(i + 2, i + 6).toInt(16).toChar()); i += 4 }
                            else -> sb.append(e)
                        }
                        i += 2
                    } else sb.append(src[i++])
                }
                if (i >= src.length) throw GraphQLException("Syntax Error: unterminated string", "GRAPHQL_PARSE_FAILED")
                i++
                out += Token(Kind.STRING, sb.toString())
            }
            else -> throw GraphQLException("Syntax Error: unexpected character '$c'", "GRAPHQL_PARSE_FAILED")
        }
    }
    out += Token(Kind.EOF, "")
    return out
}

/** Parses a whole document: any number of operations (or one shorthand query) and fragments. */
fun parseDocument(src: String): Document = Parser(tokenize(src)).document()

private class Parser(private val tokens: List<Token>) {
    private var pos = 0
    private val peek get() = tokens[pos]

    private fun fail(what: String): Nothing =
        throw GraphQLException("Syntax Error: expected $what, found '${peek.text}'", "GRAPHQL_PARSE_FAILED")

    private fun isPunct(p: String) = peek.kind == Kind.PUNCT && peek.text == p
    private fun skip(p: String): Boolean = if (isPunct(p)) { pos++; true } else false
    private fun expect(p: String) { if (!skip(p)) fail("'$p'") }
    private fun name(): String = if (peek.kind == Kind.NAME) tokens[pos++].text else fail("a name")

    fun document(): Document {
        val ops = ArrayList<Operation>()
        val frags = LinkedHashMap<String, Fragment>()
        while (peek.kind != Kind.EOF) {
            when {
                isPunct("{") -> ops += Operation("query", null, emptyList(), selectionSet())
                peek.kind == Kind.NAME && peek.text == "fragment" -> {
                    pos++
                    val n = name()
                    if (name() != "on") fail("'on'")
                    val type = name()
                    directives()
                    frags[n] = Fragment(n, type, selectionSet())
                }
                peek.kind == Kind.NAME && peek.text in setOf("query", "mutation", "subscription") -> {
                    val type = name()
                    val n = if (peek.kind == Kind.NAME) name() else null
                    val vars = if (isPunct("(")) variableDefinitions() else emptyList()
                    directives()
                    ops += Operation(type, n, vars, selectionSet())
                }
                else -> fail("a definition")
            }
        }
        return Document(ops, frags)
    }

    private fun variableDefinitions(): List<VariableDefinition> {
        expect("(")
        val list = ArrayList<VariableDefinition>()
        while (!skip(")")) {
            expect("$")
            val n = name()
            expect(":")
            val type = typeRef()
            val default = if (skip("=")) value(true) else null
            directives()
            list += VariableDefinition(n, type, default)
        }
        return list
    }

    private fun typeRef(): String {
        val t = if (skip("[")) "[" + typeRef() + "]".also { expect("]") } else name()
        return if (skip("!")) "$t!" else t
    }

    private fun directives(): List<GDirective> {
        val list = ArrayList<GDirective>()
        while (skip("@")) list += GDirective(name(), if (isPunct("(")) arguments() else emptyMap())
        return list
    }

    private fun arguments(): Map<String, GValue> {
        expect("(")
        val map = LinkedHashMap<String, GValue>()
        while (!skip(")")) {
            val n = name()
            expect(":")
            map[n] = value(false)
        }
        return map
    }

    private fun value(const: Boolean): GValue {
        val t = peek
        return when {
            t.kind == Kind.PUNCT && t.text == "$" && !const -> { pos++; GVariable(name()) }
            t.kind == Kind.INT -> { pos++; GLiteral(t.text.toLong()) }
            t.kind == Kind.FLOAT -> { pos++; GLiteral(t.text.toDouble()) }
            t.kind == Kind.STRING -> { pos++; GLiteral(t.text) }
            t.kind == Kind.NAME -> {
                pos++
                when (t.text) {
                    "true" -> GLiteral(true)
                    "false" -> GLiteral(false)
                    "null" -> GLiteral(null)
                    else -> GEnum(t.text)
                }
            }
            skip("[") -> {
                val items = ArrayList<GValue>()
                while (!skip("]")) items += value(const)
                GList(items)
            }
            skip("{") -> {
                val fields = LinkedHashMap<String, GValue>()
                while (!skip("}")) {
                    val n = name()
                    expect(":")
                    fields[n] = value(const)
                }
                GObject(fields)
            }
            else -> fail("a value")
        }
    }

    private fun selectionSet(): List<Selection> {
        expect("{")
        val list = ArrayList<Selection>()
        while (!skip("}")) list += selection()
        return list
    }

    private fun selection(): Selection {
        if (skip("...")) {
            if (peek.kind == Kind.NAME && peek.text == "on") {
                pos++
                val type = name()
                return InlineFragment(type, directives(), selectionSet())
            }
            if (peek.kind == Kind.NAME) return FragmentSpread(name(), directives())
            return InlineFragment(null, directives(), selectionSet())
        }
        var n = name()
        var alias: String? = null
        if (skip(":")) { alias = n; n = name() }
        val args = if (isPunct("(")) arguments() else emptyMap()
        val dirs = directives()
        val sel = if (isPunct("{")) selectionSet() else null
        return Field(alias, n, args, dirs, sel)
    }
}
