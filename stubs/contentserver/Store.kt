// Stand-in for the content server (the GraphQL API the app reads through Apollo Kotlin): the data
// it serves. data.json is loaded into plain mutable maps and lists; mutations change them in memory.
//
// Shape of data.json:
//   "types":  collection name -> GraphQL type names of its objects (the first is the default
//             __typename; an object's own "__typename" key wins).
//   "Query":  the tree of root fields and namespaces (newsQueries, stat.football, ...) whose leaves
//             name collections; a root field missing there resolves to the collection of that name.
//   every other key: a collection, a list of objects with an "id".
// A string "@name/id" refers to that object of collection name, "@name" to the whole collection and
// "@name?field=value&..." to the objects of name whose field (or dotted path) has that value;
// "$me" there stands for the signed-in user's id and "$<argument>" for that argument's value;
// filtered by id, it is that one object.
package contentserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.io.File
import java.util.IdentityHashMap

typealias Obj = MutableMap<String, Any?>

fun fromJson(e: JsonElement): Any? = when (e) {
    is JsonNull -> null
    is JsonObject -> LinkedHashMap<String, Any?>().also { m -> e.forEach { (k, v) -> m[k] = fromJson(v) } }
    is JsonArray -> e.mapTo(ArrayList()) { fromJson(it) }
    is JsonPrimitive -> when {
        e.isString -> e.content
        e.booleanOrNull != null -> e.booleanOrNull
        e.longOrNull != null -> e.longOrNull
        else -> e.doubleOrNull
    }
}

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is Map<*, *> -> JsonObject(v.entries.associate { (k, x) -> k.toString() to toJson(x) })
    is List<*> -> JsonArray(v.map { toJson(it) })
    is Boolean -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    else -> JsonPrimitive(v.toString())
}

class Store(file: File) {
    @Suppress("UNCHECKED_CAST")
    val root: Obj = fromJson(kotlinx.serialization.json.Json.parseToJsonElement(file.readText())) as Obj

    @Suppress("UNCHECKED_CAST")
    val types: Map<String, List<String>> =
        (root["types"] as? Map<String, List<String>>) ?: emptyMap()

    @Suppress("UNCHECKED_CAST")
    val queryRoot: Obj = (root["Query"] as? Obj) ?: LinkedHashMap()

    /** The namespace objects of the "Query" tree: an id given to a list there picks one object. */
    private val queryNodes = IdentityHashMap<Any, String>()

    fun isQueryNode(o: Any) = queryNodes.containsKey(o)

    /** The name of a namespace of the "Query" tree ("newsQueries"). */
    fun queryNodeName(o: Any): String? = queryNodes[o]

    /** A namespace the data does not list ("profileQueries"): its fields are guessed collections. */
    fun namespace(name: String): Obj = LinkedHashMap<String, Any?>().also { queryNodes[it] = name }

    /** The collection a field name or its namespace names (feedComments, commentsQueries -> comments). */
    fun collectionNamed(vararg names: String): String? {
        val all = collections().keys.sortedByDescending { it.length }
        for (n in names) {
            val text = n.lowercase()
            all.firstOrNull { text.contains(it.removeSuffix("s").lowercase()) }?.let { return it }
        }
        return null
    }

    /** Which collection each stored object belongs to. */
    private val owner = IdentityHashMap<Any, String>()

    /** Type names given to objects in the data: a fragment on one of them is no abstract type. */
    val concreteTypes = HashSet<String>()

    init {
        types.values.forEach { concreteTypes += it }
        collections().forEach { (name, list) -> list.forEach { owner[it] = name } }
        fun walk(v: Any?) {
            when (v) {
                is Map<*, *> -> { (v["__typename"] as? String)?.let { concreteTypes += it }; v.values.forEach(::walk) }
                is List<*> -> v.forEach(::walk)
            }
        }
        walk(root)
        fun nodes(name: String, v: Any?) {
            if (v is Map<*, *>) { queryNodes[v] = name; v.forEach { (k, x) -> nodes(k.toString(), x) } }
        }
        nodes("Query", queryRoot)
    }

    @Suppress("UNCHECKED_CAST")
    fun collection(name: String): MutableList<Obj>? =
        if (name == "types" || name == "Query") null else root[name] as? MutableList<Obj>

    fun collections(): Map<String, MutableList<Obj>> =
        root.keys.mapNotNull { k -> collection(k)?.let { k to it } }.toMap()

    fun collectionOf(o: Any): String? = owner[o]

    fun typesOf(o: Obj): List<String> {
        val own = o["__typename"] as? String
        val byCollection = owner[o]?.let { types[it] } ?: emptyList()
        return listOfNotNull(own) + byCollection
    }

    fun find(collection: String, id: String): Obj? =
        collection(collection)?.firstOrNull { it["id"]?.toString() == id }

    /** The object with this id in any collection (content first, in the order of the data file). */
    fun findAnywhere(id: String, preferred: List<String> = emptyList()): Obj? {
        for (c in preferred) find(c, id)?.let { return it }
        for ((_, list) in collections()) list.firstOrNull { it["id"]?.toString() == id }?.let { return it }
        return null
    }

    fun insert(collection: String, o: Obj): Obj {
        @Suppress("UNCHECKED_CAST")
        val list = root.getOrPut(collection) { ArrayList<Obj>() } as MutableList<Obj>
        list += o
        owner[o] = collection
        return o
    }

    fun remove(o: Obj) {
        owner[o]?.let { collection(it)?.removeIf { x -> x === o } }
    }

    fun newId(collection: String, prefix: String): String {
        var n = (collection(collection)?.size ?: 0) + 1
        while (find(collection, "$prefix$n") != null) n++
        return "$prefix$n"
    }

    fun ref(o: Obj): String = "@${owner[o]}/${o["id"]}"

    /** Follows a reference string; anything else is returned as it is. */
    fun deref(v: Any?): Any? {
        if (v !is String || !v.startsWith("@") || v.length < 2) return v
        val body = v.substring(1)
        val q = body.indexOf('?')
        val slash = body.indexOf('/')
        return when {
            q >= 0 -> {
                val list = collection(body.substring(0, q)) ?: return null
                val conds = body.substring(q + 1).split('&').map { it.substringBefore('=') to it.substringAfter('=') }
                val found = list.filter { o -> conds.all { (k, x) -> valueText(path(o, k)) == x } }
                if (conds.any { it.first == "id" }) found.firstOrNull() else found
            }
            slash >= 0 -> find(body.substring(0, slash), body.substring(slash + 1))
            else -> collection(body)
        }
    }

    /** The value at a dotted path ("author.user"), following references on the way. */
    fun path(o: Any?, dotted: String): Any? =
        dotted.split('.').fold(o) { cur, key -> (deref(cur) as? Map<*, *>)?.get(key) }

    /** The id a value stands for: the id of a referenced or embedded object, or the value's text. */
    fun valueText(v: Any?): String? = when {
        v == null -> "null"
        v is String && v.startsWith("@") && v.contains('/') -> v.substringAfter('/')
        v is Map<*, *> -> v["id"]?.toString()
        v is Double && v == Math.floor(v) -> v.toLong().toString()
        else -> v.toString()
    }
}
