package com.valvorix.core.core_network

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import contentserver.ContentServer
import contentserver.Store
import java.io.File
import okio.Buffer
import org.junit.Test

class ZzHarnessTest {
    private var ctx = ""

    private fun str(name: String): String {
        val n = if (name == "id" || name == "objectId" || name == "entityId") ctx.lowercase() else name.lowercase()
        return when {
            "match" in n -> "m1"
            "team" in n || "tag" in n || "club" in n -> "northbridge"
            "tournament" in n -> "bundesliga"
            "season" in n -> "s-bundesliga"
            "player" in n || "person" in n -> "p9"
            "user" in n -> "u1"
            "chat" in n || "room" in n -> "r1"
            "comment" in n -> "c1"
            "poll" in n -> "poll1"
            "post" in n -> "post1"
            "country" in n || "countries" in n -> "DE"
            "lang" in n || "locale" in n -> "en"
            "hru" in n || "slug" in n -> "northbridge"
            else -> "n1"
        }
    }

    @Test
    fun run() {
        val server = ContentServer(Store(File("stubs/contentserver/data.json")))
        val out = StringBuilder()
        val dir = File("target-net/classes/com/valvorix/core/core_network")
        for (f in dir.listFiles()!!.filter { it.name.endsWith("Query.class") }.sortedBy { it.name }) {
            val cls = Class.forName("com.valvorix.core.core_network." + f.name.removeSuffix(".class"))
            if (!Query::class.java.isAssignableFrom(cls)) continue
            ctx = cls.simpleName.replace("Query", "").replace("Tab", "").replace("Filters", "")
            try {
                val fields = cls.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                val ctor = cls.constructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
                val args = ctor.parameterTypes.mapIndexed { i, t ->
                    val name = fields.getOrNull(i)?.name ?: ""
                    when {
                        t == String::class.java -> str(name)
                        t == Int::class.javaPrimitiveType || t == Int::class.javaObjectType -> if ("page" == name) 1 else 10
                        t == Boolean::class.javaPrimitiveType || t == Boolean::class.javaObjectType -> false
                        t == List::class.java -> listOf(str(name))
                        t == Optional::class.java -> Optional.Absent
                        t.isEnum -> t.enumConstants.first()
                        else -> null
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val q = ctor.newInstance(*args.toTypedArray()) as Query<Query.Data>
                val w = MapJsonWriter()
                w.beginObject()
                q.serializeVariables(w, CustomScalarAdapters.Empty, true)
                w.endObject()
                @Suppress("UNCHECKED_CAST")
                val vars = w.root() as Map<String, Any?>
                val ans = server.answer(q.document(), q.name(), vars, mapOf("X-Auth-Token" to "token-u1"))
                val json = contentserver.toJson(ans).toString()
                try {
                    val resp = q.parseJsonResponse(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
                    out.append("${cls.simpleName} OK data=${resp.data != null} errors=${resp.errors?.map { it.message }}\n")
                } catch (e: Throwable) {
                    out.append("${cls.simpleName} FAIL ${e.message} :: ${json.take(300)}\n")
                }
            } catch (e: Throwable) {
                out.append("${cls.simpleName} SETUP ${e.cause ?: e}\n")
            }
        }
        File("/tmp/harness.txt").writeText(out.toString())
    }
}
