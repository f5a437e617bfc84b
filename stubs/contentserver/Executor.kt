// Stand-in for the content server (the GraphQL API the app reads through Apollo Kotlin): runs one
// operation against the data. Each field resolves to the key of the same name in the object above
// it (root fields: the "Query" tree of data.json, else the collection of that name); references are
// followed; a list met with arguments is filtered by them (any argument naming a field of its
// objects), sorted and paged; a field missing in the data is null.
package contentserver

import java.time.Instant
import java.time.temporal.ChronoUnit

private object Absent

/** Arguments that choose a page of a list. */
private val PAGING_KEYS = setOf("page", "pageSize", "first", "after", "last", "before", "limit", "offset", "skip", "count")
/** Arguments that choose a form of a value (language, size, format), never a subset of a list. */
private val FORM_KEYS = setOf(
    "language", "lang", "timezone", "source", "format", "productType", "quality", "useAvailableLang",
    "idType", "newsLanguages", "HRUSearchArgs", "period", "rating", "sort",
)
/** Kept by the server, never answered. */
private val SECRET = setOf("password", "sessions")
/** Arguments that only hold other arguments. */
private val CONTAINER_KEYS = setOf("input", "filter", "where", "params", "pagination", "ByPage", "ByCursor", "ByOffset")
/** Root fields whose list is grouped by tournament (match centre result). */
private val GROUPED_BY_TOURNAMENT = setOf("stat_matchesLiteByDate")

class Context(
    val store: Store,
    val doc: Document,
    val op: Operation,
    val vars: Map<String, Any?>,
    val headers: Map<String, String>,
    val auth: Auth,
) {
    val errors = ArrayList<Map<String, Any?>>()
    val user: Obj? get() = auth.currentUser(headers)
    /** Who votes or reacts: the signed-in user, else the device. */
    val voterKey: String get() = user?.get("id")?.toString() ?: ("device:" + (headers["x-device-id"] ?: "anonymous"))
}

class Executor(private val ctx: Context) {
    private val store = ctx.store
    private val parents = ArrayDeque<Obj>()
    private val mutations = Mutations(ctx)

    fun execute(): Any? {
        val root: Obj = if (ctx.op.type == "mutation") LinkedHashMap() else ctx.store.queryRoot
        return selectObject(root, ctx.op.selections, emptyList(), isRoot = true)
    }

    // ---- arguments -------------------------------------------------------------------------

    fun argValue(v: GValue): Any? = when (v) {
        is GVariable -> if (ctx.vars.containsKey(v.name)) ctx.vars[v.name]
        else ctx.op.variables.firstOrNull { it.name == v.name }?.default?.let { argValue(it) }
        is GLiteral -> v.value
        is GEnum -> v.name
        is GList -> v.items.map { argValue(it) }
        is GObject -> LinkedHashMap<String, Any?>().also { m ->
            v.fields.forEach { (k, x) ->
                if (x !is GVariable || ctx.vars.containsKey(x.name) || ctx.op.variables.any { it.name == x.name && it.default != null })
                    m[k] = argValue(x)
            }
        }
    }

    private fun args(f: Field): Map<String, Any?> = f.args.mapValues { argValue(it.value) }

    private fun included(dirs: List<GDirective>): Boolean = dirs.all { d ->
        val cond = d.args["if"]?.let { argValue(it) } == true
        when (d.name) { "skip" -> !cond; "include" -> cond; else -> true }
    }

    // ---- selection sets ----------------------------------------------------------------------

    private fun typeConditions(sels: List<Selection>): List<String> = sels.flatMap { s ->
        when (s) {
            is FragmentSpread -> listOfNotNull(ctx.doc.fragments[s.name]?.typeCondition)
            is InlineFragment -> listOfNotNull(s.typeCondition)
            is Field -> emptyList()
        }
    }

    /** The object's own __typename, else the type of its collection that the selection asks for. */
    private fun typename(o: Obj, sels: List<Selection>, fieldName: String): String {
        (o["__typename"] as? String)?.let { return it }
        val conds = typeConditions(sels)
        val types = store.typesOf(o)
        if (types.isNotEmpty()) return conds.firstOrNull { it in types } ?: types[0]
        return conds.firstOrNull() ?: fieldName.replaceFirstChar { it.uppercase() }
    }

    /** A fragment on the object's type applies; so does a named fragment on a type no object in the
     *  data has (an interface or union such as PollOption); an inline fragment (... on X) on a typed
     *  object picks that type only. */
    private fun applies(cond: String?, o: Obj, typename: String, inline: Boolean): Boolean = when {
        cond == null || cond == typename || cond in store.typesOf(o) -> true
        inline && store.typesOf(o).isNotEmpty() -> false
        else -> cond !in store.concreteTypes
    }

    private fun collect(o: Obj, sels: List<Selection>, typename: String, into: LinkedHashMap<String, MutableList<Field>>) {
        for (s in sels) {
            if (!included(s.directives)) continue
            when (s) {
                is Field -> into.getOrPut(s.responseKey) { ArrayList() } += s
                is FragmentSpread -> {
                    val frag = ctx.doc.fragments[s.name] ?: throw GraphQLException("Unknown fragment \"${s.name}\".", "GRAPHQL_VALIDATION_FAILED")
                    if (applies(frag.typeCondition, o, typename, false)) collect(o, frag.selections, typename, into)
                }
                is InlineFragment -> if (applies(s.typeCondition, o, typename, true)) collect(o, s.selections, typename, into)
            }
        }
    }

    private fun selectObject(o: Obj, sels: List<Selection>, path: List<Any>, isRoot: Boolean = false, fieldName: String = "Query"): Map<String, Any?> {
        val tn = if (isRoot) (if (ctx.op.type == "mutation") "Mutation" else "Query") else typename(o, sels, fieldName)
        val fields = LinkedHashMap<String, MutableList<Field>>()
        collect(o, sels, tn, fields)
        val out = LinkedHashMap<String, Any?>()
        parents.addLast(o)
        try {
            for ((key, group) in fields) {
                val f = group[0]
                if (f.name == "__typename") { out[key] = tn; continue }
                val sub = if (f.selections == null) null else group.flatMap { it.selections ?: emptyList() }
                out[key] = try {
                    val value = if (ctx.op.type == "mutation" && isRoot || o is MutationNamespace) mutationField(o, f, sub)
                    else resolveField(o, f, sub)
                    complete(value, f, sub, path + key)
                } catch (e: Exception) {
                    val status = (e as? GraphQLException)?.status ?: "INTERNAL"
                    ctx.errors += linkedMapOf(
                        "message" to (e.message ?: e.toString()),
                        "path" to path + key,
                        "extensions" to linkedMapOf("code" to status, "statusString" to status),
                    )
                    null
                }
            }
        } finally {
            parents.removeLast()
        }
        return out
    }

    private fun complete(value: Any?, f: Field, sub: List<Selection>?, path: List<Any>): Any? {
        val v = store.deref(value)
        if (v == null) return null
        if (sub == null) return if (v is List<*>) v.map { absolute(it) } else absolute(v)
        return when (v) {
            is List<*> -> v.mapIndexed { i, e -> complete(e, f, sub, path + i) }
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                selectObject(v as Obj, sub, path, fieldName = f.name)
            }
            else -> selectScalar(v, sub, f.name)
        }
    }

    /** A path in the data ("/img/a.png") is a URL of this server. */
    private fun absolute(v: Any?): Any? =
        if (v is String && v.startsWith("/")) "http://${ctx.headers["host"] ?: "127.0.0.1"}$v" else v

    /** A plain value asked for sub-fields ({ defaultValue }, { url }, { main }): each leaf is the value. */
    private fun selectScalar(v: Any, sels: List<Selection>, fieldName: String): Map<String, Any?> {
        val holder = LinkedHashMap<String, Any?>()
        val tn = typename(holder, sels, fieldName)
        val fields = LinkedHashMap<String, MutableList<Field>>()
        collect(holder, sels, tn, fields)
        return fields.entries.associate { (key, group) ->
            key to when {
                group[0].name == "__typename" -> tn
                group[0].selections == null -> absolute(v)
                else -> null
            }
        }
    }

    // ---- fields --------------------------------------------------------------------------------

    private fun resolveField(o: Obj, f: Field, sub: List<Selection>?): Any? {
        if (f.name in SECRET) return null
        val args = args(f)
        var raw: Any? = if (o.containsKey(f.name)) o[f.name] else computed(o, f.name, args)
        if (raw === Absent && o === store.queryRoot) raw = store.collection(f.name) ?: Absent
        if (raw === Absent && store.isQueryNode(o)) {
            // A namespace or field the "Query" tree does not list: a namespace stays a namespace, a
            // field is the collection its name or its namespace's name names.
            raw = if (f.name.endsWith("Queries") && sub != null) store.namespace(f.name)
            else store.collectionNamed(f.name, store.queryNodeName(o) ?: "")?.let { "@$it" } ?: Absent
        }
        // A grouping an object of the data does not keep (rating { reactions }, author { user }): the
        // object itself holds what it asks for (a plural name is a list, never the object).
        if (raw === Absent && sub != null && o.containsKey("id") && !f.name.endsWith("s")) {
            val names = selectedNames(sub) - "__typename"
            if (names.isNotEmpty() && names.all { o.containsKey(it) }) raw = o
        }
        // The same grouping under a name the object keeps as a list of other things (a tournament's
        // seasons { seasonsWithStat }): what none of the list's items holds, the object holds.
        if (sub != null && o.containsKey("id") && raw !== Absent) {
            val names = selectedNames(sub) - "__typename"
            val items = store.deref(raw) as? List<*>
            if (items != null && names.isNotEmpty() && names.all { o.containsKey(it) } &&
                items.none { (store.deref(it) as? Map<*, *>)?.keys?.any { k -> k in names } == true }
            ) raw = o
        }
        if (raw === Absent) raw = delegated(o, f.name)
        if (raw is String && "\$me" in raw) raw = raw.replace("\$me", ctx.user?.get("id")?.toString() ?: "-")
        // "$<argument>" in a filter stands for that argument's value, which the filter then answers.
        var listArgs = args
        if (raw is String && '?' in raw) args.forEach { (k, v) ->
            if ("\$$k" in raw as String) { raw = (raw as String).replace("\$$k", store.valueText(v).orEmpty()); listArgs = listArgs - k }
        }
        val v = store.deref(raw)
        // Transfers asked for one team (input: { teamId, inOut }, or a team's own (id:) with input: { inOut }):
        // those that bring a player to it (IN: its team), take one from it (OUT: its teamOut or club), or
        // either (ALL); of the window asked (input: { window }), where a transfer names its window.
        val input = args["input"] as? Map<*, *>
        val team = input?.get("teamId") ?: args["id"]?.takeIf { store.find("teams", store.valueText(it).orEmpty()) != null }
        if (v is Map<*, *> && v["items"] is List<*> && team != null && input?.containsKey("inOut") == true) {
            val sides = when (input["inOut"]) { "IN" -> listOf("team"); "OUT" -> listOf("teamOut", "club"); else -> listOf("team", "teamOut", "club") }
            return v.toMutableMap().also { m ->
                m["items"] = (v["items"] as List<*>).map { store.deref(it) as? Map<*, *> }.filter { t ->
                    sides.any { s -> matches(t?.get(s), team) } && (input["window"] == null || t?.get("window") in listOf(null, input["window"]))
                }
            }
        }
        // A team's matches asked by id (teamMatchesPage(ids:, teamId:, result:)): each season's group keeps
        // the matches asked, of the team's result asked (ended ones only); a group left empty is dropped.
        val ids = args["ids"] as? List<*>
        if (v is Map<*, *> && v["matches"] is List<*> && ids != null && args.containsKey("teamId")) return v.toMutableMap().also { page ->
            page["matches"] = (v["matches"] as List<*>).mapNotNull { g ->
                val kept = ((g as Map<*, *>)["matches"] as List<*>).filter { t ->
                    val m = store.deref((t as Map<*, *>)["teaserMatch"]) as Map<*, *>
                    matches(m["id"], ids) && (args["result"] == null || result(m, args["teamId"]) == args["result"])
                }
                g.toMutableMap().also { it["matches"] = kept }.takeIf { kept.isNotEmpty() }
            }
        }
        if (v !is List<*>) return v
        // A list of whole collections (["@posts", "@polls"]) is their union, newest first.
        val union = v.isNotEmpty() && v.all { it is String && it.startsWith("@") && '/' !in it }
        val items = v.flatMap { r -> store.deref(r).let { if (union && it is List<*>) it else listOf(it) } }
            .let { if (union) it.sortedByDescending { o -> (o as? Map<*, *>)?.get("publicationTime").asLong() } else it }
        // A ranking asked under a team (stat_team(id:) { statistics { tournaments { tournament {
        // rankingPlayerStat { items } } } } }): the leaders of that team only.
        val rankedTeam = parents.lastOrNull { store.collectionOf(it) == "teams" }
        val own = if (rankedTeam == null || !o.containsKey("attribute")) items
        else items.filter { matches((it as? Map<*, *>)?.get("team"), rankedTeam["id"]) }
        return shape(own, listArgs, sub, f.name, store.isQueryNode(o))
    }

    /** A field no object holds: an id-less value object (a team in a match, a post's author) passes
     *  it on to the object it refers to; "homeScore" is read as home.score. */
    private fun delegated(o: Obj, name: String): Any? {
        for (i in 1 until name.length) {
            if (!name[i].isUpperCase()) continue
            val head = o[name.substring(0, i)] ?: continue
            val target = store.deref(head) as? Map<*, *> ?: continue
            val tail = name.substring(i).replaceFirstChar { it.lowercase() }
            if (target.containsKey(tail)) return target[tail]
        }
        // sportId on a sport, matchID on a match: the object's own id.
        val single = store.collectionOf(o)?.removeSuffix("s")
        if (single != null && name.lowercase() == single.lowercase() + "id") return o["id"]
        // An item of a mixed feed answers under the name of its kind (news, post, poll): itself.
        if (single != null && (name == single || name == store.collectionOf(o))) return o
        if (o.containsKey("id")) return null
        for (x in o.values) {
            if (x is String && x.startsWith("@") && x.contains('/')) {
                val target = store.deref(x) as? Map<*, *> ?: continue
                if (target.containsKey(name)) return target[name]
            }
        }
        return null
    }

    /** Values that follow from the data and the caller: vote shares, the caller's own reaction, vote
     *  and favourites, a chat's last and unread messages, a search's results. */
    private fun computed(o: Obj, name: String, args: Map<String, Any?>): Any? {
        val poll = parents.lastOrNull { it["options"] is List<*> }
        return when (name) {
            "totalVotes" -> (o["options"] as? List<*>)?.let { opts -> opts.sumOf { (store.deref(it) as? Map<*, *>)?.get("votes").asLong() } } ?: Absent
            "isVoted" -> voters(o)?.containsKey(ctx.voterKey) ?: Absent
            "votesPercentage" -> {
                val total = (poll?.get("options") as? List<*>)?.sumOf { (store.deref(it) as? Map<*, *>)?.get("votes").asLong() } ?: return Absent
                if (total == 0L) 0L else Math.round(o["votes"].asLong() * 100.0 / total)
            }
            "isChosen" -> poll?.let { p -> (voters(p)?.get(ctx.voterKey) as? List<*>)?.any { it.toString() == o["optionID"].toString() } ?: false } ?: Absent
            "userReaction" -> (o["userReactions"] as? Map<*, *>)?.let { m ->
                m[ctx.voterKey]?.let { linkedMapOf("reactionType" to it) }
            } ?: if (o.containsKey("likeCount")) null else Absent
            "inFavorites", "isFavorite", "isSubscribed" -> {
                val favs = ctx.user?.get("favorites") as? List<*> ?: return false
                favs.any { store.valueText(it) == o["id"]?.toString() }
            }
            "lastMessage" -> (o["messages"] as? List<*>)?.lastOrNull { !isDeleted(it) } ?: Absent
            "firstUnreadMessage" -> (o["messages"] as? List<*>)?.firstOrNull { (store.deref(it) as? Map<*, *>)?.get("isRead") == false } ?: Absent
            "unreadMessagesCount" -> (o["messages"] as? List<*>)?.count { (store.deref(it) as? Map<*, *>)?.get("isRead") == false } ?: Absent
            // A match's poll as the app reads it from the match: its status, the votes per side and
            // the caller's own vote.
            "status" -> (o["matchPoll"] as? Map<*, *>)?.get("votingStatus") ?: Absent
            "votes" -> (o["matchPoll"] as? Map<*, *>)?.let { p ->
                val votes = (p["options"] as List<*>).associate { (store.deref(it) as Map<*, *>).let { x -> x["optionID"] to x["votes"] } }
                linkedMapOf("home" to votes["HOME_TEAM"], "draw" to votes["DRAW"], "away" to votes["AWAY_TEAM"])
            } ?: Absent
            "userVote" -> (o["matchPoll"] as? Map<*, *>)?.let { p -> (voters(p)?.get(ctx.voterKey) as? List<*>)?.firstOrNull() } ?: Absent
            // A comment's parent as a user's comments ask for it (parentContent { news }, newsRef { post },
            // pollRef { poll }): under the name of its kind, with its title as its name.
            "parentContent", "newsRef", "pollRef" -> (store.deref(o["parentObject"]) as? Map<*, *>)?.let { p ->
                val kind = store.collectionOf(p)?.let { if (it == "news") it else it.removeSuffix("s") }
                linkedMapOf(kind to linkedMapOf("id" to p["id"], "name" to p["title"]))
            } ?: Absent
            "daysRegistered" -> (o["createTime"] as? Number)?.let {
                ChronoUnit.DAYS.between(Instant.ofEpochSecond(it.toLong()), Instant.now())
            } ?: Absent
            // A page's share link: the web address of the tag the request names (page.extra.id), or of
            // the match (page.match.matchId).
            "shareLink" -> (args["page"] as? Map<*, *>)?.let { page ->
                ((page["extra"] as? Map<*, *>)?.get("id"))?.let { id ->
                    store.find("tags", id.toString())?.let { tag ->
                        val folder = mapOf("TEAM" to "club", "PERSON" to "person", "TOURNAMENT" to "tournament")[tag["type"]] ?: "other"
                        "https://portal.example/football/$folder/${tag["hru"]}"
                    }
                } ?: ((page["match"] as? Map<*, *>)?.get("matchId"))?.let { id ->
                    store.find("matches", id.toString())?.let { "https://portal.example/football/match/${it["id"]}" }
                }
            } ?: Absent
            // A search by text: the tags whose title holds it, as one section of results.
            "search" -> (args["input"] as? Map<*, *>)?.get("query")?.toString()?.let { text ->
                val found = store.collection("tags").orEmpty().filter { it["title"]?.toString()?.contains(text, ignoreCase = true) == true }
                linkedMapOf("sections" to listOf(linkedMapOf("result" to found.map { linkedMapOf("object" to it) })))
            } ?: Absent
            else -> Absent
        }
    }

    /** A team's result in an ended match by its score (WIN, DRAW, LOSE); none before the end. */
    private fun result(m: Map<*, *>, team: Any?): String? {
        if (m["matchStatus"] != "ENDED") return null
        val (own, other) = listOf(m["home"], m["away"]).map { (it as Map<*, *>)["score"].asLong() }.let { if (matches(m["home"], team)) it else it.reversed() }
        return listOf("LOSE", "DRAW", "WIN")[own.compareTo(other).coerceIn(-1, 1) + 1]
    }

    private fun isDeleted(ref: Any?) = (store.deref(ref) as? Map<*, *>)?.get("isDeleted") == true

    private fun voters(o: Map<*, *>): Map<*, *>? = if (o["options"] is List<*>) (o["voters"] as? Map<*, *>) ?: emptyMap<String, Any>() else null

    // ---- lists: filter, sort, page -------------------------------------------------------------

    private fun flatten(args: Map<String, Any?>, out: LinkedHashMap<String, Any?>) {
        for ((k, v) in args) {
            if (v is Map<*, *> && (k in CONTAINER_KEYS || k.endsWith("Input") || k.endsWith("Filter"))) {
                @Suppress("UNCHECKED_CAST")
                flatten(v as Map<String, Any?>, out)
                // ByOffset counts from 1: its caller, a tag's main feed, asks offset 1 for its first page.
                if (k == "ByOffset") out["offset"] = (out["offset"].asLong() - 1).coerceAtLeast(0)
            } else out[k] = v
        }
    }

    private fun isIdKey(k: String) =
        k == "id" || k == "ID" || k == "token" || k.endsWith("ID") || k.endsWith("Id") || k.endsWith("IDOrHRU")

    /** The field of the list's objects that an argument names: itself, its singular or plural, without
     *  an ID ending or id prefix, or a field ending with it (status -> matchStatus). */
    private fun fieldFor(k: String, items: List<Any?>): String? {
        val keys = LinkedHashSet<String>()
        items.forEach { (it as? Map<*, *>)?.keys?.forEach { x -> keys += x.toString() } }
        if (keys.isEmpty()) return null
        val base = k.replace(Regex("(IDOrHRU|IDs|Ids|ID|Id)$"), "").let {
            if (it.startsWith("id") && it.length > 2 && it[2].isUpperCase()) it.substring(2).replaceFirstChar { c -> c.lowercase() } else it
        }
        val candidates = listOf(k, k.removeSuffix("s"), k + "s", base, base + "s", base.removeSuffix("s"))
            .filter { it.isNotEmpty() }
            .map { if (it == "ID" || it == "IDs" || it == "ids") "id" else it }
        candidates.firstOrNull { it in keys }?.let { return it }
        if (base.isEmpty() || k == "ids" || k == "IDs") return "id".takeIf { it in keys }
        // matchId on the matches themselves: their own id.
        val collection = items.firstNotNullOfOrNull { it?.let { o -> store.collectionOf(o) } }
        if (isIdKey(k) && (collection == base + "s" || collection == base + "es") && "id" in keys) return "id"
        val cap = k.replaceFirstChar { it.uppercase() }
        // objectID -> parentObject, parentID -> parentComment
        val baseCap = base.replaceFirstChar { it.uppercase() }
        return keys.firstOrNull { it.endsWith(cap) }
            ?: keys.firstOrNull { base.length > 3 && (it.endsWith(baseCap) || it.startsWith(base)) }
            ?: "id".takeIf { isIdKey(k) && it in keys }
    }

    private fun matches(fieldValue: Any?, want: Any?, depth: Int = 0): Boolean {
        if (want is List<*>) return want.any { matches(fieldValue, it, depth) }
        if (want is Map<*, *>) return matches(fieldValue, want["ids"] ?: want["id"] ?: want["IDs"], depth)
        val w = store.valueText(want)
        return when (fieldValue) {
            is List<*> -> fieldValue.any { matches(it, want, depth) }
            is String -> {
                if (store.valueText(fieldValue) == w) return true
                val target = if (fieldValue.startsWith("@")) store.deref(fieldValue) as? Map<*, *> else null
                target != null && (target["hru"]?.toString() == w)
            }
            is Map<*, *> -> fieldValue["id"]?.toString() == w || fieldValue["hru"]?.toString() == w ||
                (depth < 2 && !fieldValue.containsKey("id") && fieldValue.values.any { matches(it, want, depth + 1) })
            else -> store.valueText(fieldValue) == w
        }
    }

    private fun shape(all: List<Any?>, rawArgs: Map<String, Any?>, sub: List<Selection>?, name: String, root: Boolean): Any? {
        val args = LinkedHashMap<String, Any?>()
        flatten(rawArgs, args)
        var items = all
        var single = false
        var idArg: String? = null
        for ((k, want) in args) {
            if (k in PAGING_KEYS || k in FORM_KEYS || k.startsWith("anchor") || want == null || want == "" || (want is List<*> && want.isEmpty())) continue
            if (want !is List<*> && want !is Map<*, *> && isIdKey(k)) {
                single = true
                if (k != "token") idArg = store.valueText(want)
            }
            // A singular field asked for by a TagIDsInput ({ ids }) that names no field of its objects
            // (tagQueries { tag(tag:) }): the one object with that id.
            val field = fieldFor(k, items) ?: fieldFor(k, all) ?: (if (want is Map<*, *> && want.containsKey("ids") && !name.endsWith("s") &&
                args.keys.none { it in PAGING_KEYS }) "id".also { single = true } else null) ?: continue
            items = items.filter { o ->
                val m = o as? Map<*, *> ?: return@filter false
                if (k.endsWith("IDOrHRU") && m["hru"]?.toString() == store.valueText(want)) true
                // An object asked for by id is found by its tag's id too (stat_team(id:) with a tag id).
                else matches(m[field], want) || (field == "id" && m["tag"] is String && matches(m["tag"], want)) ||
                    // A comment is the object of its replies (comments(objectID:) of a discussion thread).
                    (field == "parentObject" && matches(m["parentComment"], want))
            }
        }
        // An object's comments (objectClass) with their replies nested (repliesLimit): a reply stands
        // under its parent comment's edge, not in the list.
        if (args["objectClass"] != null && args["repliesLimit"] != null)
            items = items.filter { (it as? Map<*, *>)?.get("parentComment") == null }
        items = sorted(items, args["sort"])
        if (name in GROUPED_BY_TOURNAMENT) return groupByTournament(items)
        val asksPage = sub != null && selectedNames(sub).any { it in setOf("items", "paginationInfo", "pagination", "page", "list", "edges", "pageInfo") } &&
            items.none { (it as? Map<*, *>)?.containsKey("items") == true }
        val paged = args.keys.any { it in PAGING_KEYS || it.startsWith("anchor") }
        // One id picks one object: of a root collection, or of a list whose name is not plural
        // (statListBlocks(playerID:) stays a list). An unknown id is an error.
        if (single && !paged && (root || !name.endsWith("s"))) {
            if (items.isEmpty() && root && idArg != null) throw GraphQLException("$name: no object with id $idArg", "NOT_FOUND")
            return items.firstOrNull()
        }
        if (!paged && !asksPage) return items
        return page(items, args, asksPage)
    }

    /** The names of the fields a selection asks for, its fragments' included. */
    private fun selectedNames(sels: List<Selection>): Set<String> = sels.flatMapTo(HashSet()) { s ->
        when (s) {
            is Field -> listOf(s.name)
            is FragmentSpread -> ctx.doc.fragments[s.name]?.let { selectedNames(it.selections) } ?: emptySet()
            is InlineFragment -> selectedNames(s.selections)
        }
    }

    private fun sorted(items: List<Any?>, sort: Any?): List<Any?> {
        fun time(o: Any?): Long {
            val m = o as? Map<*, *> ?: return 0
            return (m["created"] ?: m["createdAt"] ?: m["publicationTime"] ?: m["scheduledAtStamp"]).asLong()
        }
        return when (sort?.toString()) {
            "OLDEST", "ASC", "OLD" -> items.sortedBy { time(it) }
            "NEWEST", "DESC", "NEW", "LAST" -> items.sortedByDescending { time(it) }
            "BEST", "POPULAR", "RATING" -> items.sortedByDescending { ((it as? Map<*, *>)?.get("reactions") as? Map<*, *>)?.get("likeCount").asLong() }
            else -> items
        }
    }

    private fun page(items: List<Any?>, args: Map<String, Any?>, wrap: Boolean): Any {
        val ids = items.map { (it as? Map<*, *>)?.get("id")?.toString() }
        val size = (args["pageSize"] ?: args["first"] ?: args["limit"] ?: args["last"] ?: args["count"])?.asLong()?.toInt()?.takeIf { it > 0 }
        var start = 0
        var end = items.size
        val anchor = args.entries.firstOrNull { it.key.startsWith("anchor") && it.value != null }?.value?.toString()
        when {
            args["page"] != null && size != null -> { start = ((args["page"].asLong().toInt() - 1).coerceAtLeast(0)) * size; end = start + size }
            anchor != null -> {
                val at = ids.indexOf(anchor).coerceAtLeast(0)
                val n = size ?: 20
                start = at - n / 2; end = start + n
            }
            args["after"] != null -> { start = ids.indexOf(args["after"].toString()) + 1; end = if (size != null) start + size else items.size }
            args["before"] != null -> { end = ids.indexOf(args["before"].toString()).let { if (it < 0) items.size else it }; start = if (size != null) end - size else 0 }
            args["last"] != null && size != null -> { start = items.size - size; end = items.size }
            else -> {
                start = (args["offset"] ?: args["skip"])?.asLong()?.toInt() ?: 0
                end = if (size != null) start + size else items.size
            }
        }
        start = start.coerceIn(0, items.size)
        end = end.coerceIn(start, items.size)
        val slice = items.subList(start, end)
        if (!wrap) return slice
        val info = linkedMapOf<String, Any?>(
            "currentPage" to (args["page"]?.asLong() ?: (if (size != null && size > 0) start / size + 1L else 1L)),
            "pageSize" to (size ?: slice.size).toLong(),
            "hasNextPage" to (end < items.size),
            "hasPrevPage" to (start > 0),
            "totalItemsCount" to items.size.toLong(),
            "totalPages" to (if (size != null && size > 0) ((items.size + size - 1) / size).toLong() else 1L),
            "startCursor" to ids.getOrNull(start)?.takeIf { slice.isNotEmpty() },
            "endCursor" to ids.getOrNull(end - 1)?.takeIf { slice.isNotEmpty() },
        )
        // The page answers under every name a document gives it (page { edges pageInfo { hasNext } },
        // list { items pageInfo { flag } }).
        info["hasNext"] = info
        info["flag"] = linkedMapOf("hasNext" to info["hasNextPage"], "cursor" to (info["endCursor"] ?: ""), "total" to info["totalItemsCount"])
        val wrapper = linkedMapOf<String, Any?>(
            "items" to slice, "paginationInfo" to info, "pagination" to info, "pageInfo" to info,
            // An edge holds its node's replies (its childThread), at most repliesLimit of them.
            "edges" to slice.map { n ->
                linkedMapOf("node" to n, "repliesRef" to ((store.deref(n) as? Map<*, *>)?.get("childThread") as? List<*>)?.let { t ->
                    linkedMapOf("comments" to page(t.map { store.deref(it) }, mapOf("first" to args["repliesLimit"]), true))
                })
            },
        )
        wrapper["page"] = wrapper
        wrapper["list"] = wrapper
        return wrapper
    }

    private fun groupByTournament(items: List<Any?>): Map<String, Any?> {
        val groups = LinkedHashMap<String, Pair<Any?, MutableList<Any?>>>()
        for (m in items) {
            val match = m as? Map<*, *> ?: continue
            val t = match["tournament"] ?: (store.deref(match["season"]) as? Map<*, *>)?.get("tournament")
            groups.getOrPut(store.valueText(t) ?: "") { t to ArrayList() }.second += m
        }
        return linkedMapOf(
            "liveMatchesCount" to items.count { (it as? Map<*, *>)?.get("matchStatus") == "LIVE" }.toLong(),
            "tournaments" to groups.values.map { (t, ms) -> linkedMapOf("tournament" to t, "matches" to ms) },
        )
    }

    // ---- mutations -----------------------------------------------------------------------------

    /**
     * A field of a mutation: a namespace (authMutations, chatMutations, or one without arguments
     * whose fields all take arguments, as vote { matchPoll(...) }) or an action.
     */
    private fun mutationField(o: Obj, f: Field, sub: List<Selection>?): Any? {
        val path = ((o as? MutationNamespace)?.path ?: emptyList()) + f.name
        val namespace = f.name.endsWith("Mutations") || f.args.isEmpty() && sub?.all { it is Field && it.args.isNotEmpty() } == true
        if (namespace && sub != null) return MutationNamespace(path)
        val result = mutations.run(path, args(f))
        // A field without sub-selection (delete, deleteMessage) answers whether it was done.
        return if (sub == null && result is Map<*, *>) true else result
    }
}

/** The object a mutation namespace field stands for; its fields are actions. */
class MutationNamespace(val path: List<String>) : LinkedHashMap<String, Any?>()

fun Any?.asLong(): Long = when (this) {
    is Number -> this.toLong()
    is String -> this.toDoubleOrNull()?.toLong() ?: 0L
    else -> 0L
}
