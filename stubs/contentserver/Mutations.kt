// Stand-in for the content server (the GraphQL API the app reads through Apollo Kotlin): what
// mutations do to the data. An action is known by the words of its field name (create/send/add,
// edit/update, delete, vote, react, subscribe, read, sign-in/sign-up, upload, complaint/ban) and
// the collection by its namespace or name (comments, chat messages, posts, polls, users); its
// input fields are read by name. Everything it changes is what the next query reads.
package contentserver

import java.util.Base64
import java.util.UUID

/** Sessions: the "sessions" collection maps a token (its id) to a user; the app sends the token in
 *  X-Auth-Token. */
class Auth(private val store: Store) {
    fun currentUser(headers: Map<String, String>): Obj? {
        val token = headers["x-auth-token"]?.takeIf { it.isNotBlank() } ?: return null
        val session = store.find("sessions", token) ?: return null
        @Suppress("UNCHECKED_CAST")
        return (store.deref(session["user"]) as? Obj)?.takeIf { it["isDeleted"] != true }
    }

    fun open(user: Obj): String {
        val token = UUID.randomUUID().toString()
        store.insert("sessions", linkedMapOf("id" to token, "user" to store.ref(user)))
        return token
    }

    fun closeAll(user: Obj) {
        store.collection("sessions")?.removeIf { store.deref(it["user"]) === user }
    }
}

class Mutations(private val ctx: Context) {
    private val store = ctx.store
    private val now get() = System.currentTimeMillis() / 1000

    private lateinit var args: Map<String, Any?>

    /** Runs the action [path] names (namespaces first, the action last) with its arguments. */
    fun run(path: List<String>, rawArgs: Map<String, Any?>): Any? {
        args = LinkedHashMap<String, Any?>().also { flat(rawArgs, it) }
        val name = path.last().lowercase()
        val all = path.joinToString(".").lowercase()
        return when {
            "signup" in name || "register" in name -> signUp()
            "signin" in name || "login" in name || "firebase" in name || ("auth" in all && "token" in args.keys.joinToString().lowercase()) -> signIn(name)
            "auth" in all && "delete" in name || name == "deleteaccount" -> deleteAccount()
            "popular" in name -> unmarkPopular()
            "vote" in name || all.startsWith("vote.") -> vote()
            "react" in name || "like" in name -> react()
            "subscri" in name || "favorit" in name || "favourit" in name || ("subscri" in all && "match" in name) -> subscribe(name)
            "upload" in name -> upload()
            "ban" in name -> ban()
            "complaint" in name || "report" in name -> report(path.last())
            Regex("(?<!th)read").containsMatchIn(name) -> markRead(all)
            "create" in name || "add" in name || "send" in name || "write" in name -> create(collectionFor(path))
            "edit" in name || "update" in name -> edit(collectionFor(path))
            "delete" in name || "remove" in name -> delete(collectionFor(path))
            else -> throw GraphQLException("Cannot query field \"${path.last()}\" on type \"Mutation\".", "GRAPHQL_VALIDATION_FAILED")
        }
    }

    /** Input objects (input: { profile: { location: { city } } }) are read as one set of fields. */
    private fun flat(m: Map<String, Any?>, out: MutableMap<String, Any?>) {
        for ((k, v) in m) {
            @Suppress("UNCHECKED_CAST")
            if (v is Map<*, *>) flat(v as Map<String, Any?>, out) else out[k] = v
        }
    }

    /** The first argument whose name matches [pattern] (case-insensitive) and has a value. */
    private fun arg(pattern: String): Any? {
        val re = Regex(pattern, RegexOption.IGNORE_CASE)
        return args.entries.firstOrNull { re.matches(it.key) && it.value != null }?.value
    }

    private fun str(pattern: String): String? = arg(pattern)?.let { store.valueText(it) }

    private fun requireUser(): Obj = ctx.user ?: throw GraphQLException("unauthorized: sign in first", "UNAUTHENTICATED")

    private fun notFound(what: String, id: String?): Nothing = throw GraphQLException("$what $id not found", "NOT_FOUND")

    private fun collectionFor(path: List<String>): String {
        for (part in path.reversed().map { it.lowercase() }) {
            when {
                "message" in part || "chat" in part -> return "messages"
                "comment" in part -> return "comments"
                "poll" in part -> return "polls"
                "post" in part || "blog" in part -> return "posts"
                "news" in part -> return "news"
                "user" in part || "profile" in part -> return "users"
                "notification" in part -> return "notificationSettings"
            }
        }
        return path.last()
    }

    /** The new object, which also answers for itself under [key] ({ comment { ... } }). */
    private fun withSelf(o: Obj, key: String): Obj = LinkedHashMap(o).also { it[key] = store.ref(o) }

    // ---- accounts ------------------------------------------------------------------------------

    private fun authResult(user: Obj, newUser: Boolean): Obj {
        val token = ctx.auth.open(user)
        return linkedMapOf(
            "__typename" to "UserSigninResult",
            "newUser" to newUser,
            "token" to token,
            "user" to store.ref(user),
            "session" to linkedMapOf("__typename" to "UserSession", "token" to token, "user" to store.ref(user)),
        )
    }

    private fun newUser(name: String?, email: String?, provider: String): Obj = store.newId("users", "u").let { id ->
        store.insert(
        "users",
        linkedMapOf(
            "id" to id,
            "name" to (name ?: email?.substringBefore('@') ?: "user"),
            "email" to email,
            "createTime" to now,
            "hasActiveSubscription" to false,
            "currentAuthProvider" to provider,
            "roles" to ArrayList<Any?>(),
            "favorites" to ArrayList<Any?>(),
            "rating" to linkedMapOf("position" to 0L, "rating" to 0L),
            "avatar" to "/img/$id.png",
            "avatars" to linkedMapOf("small" to "/img/$id.png", "large" to "/img/$id.png"),
            "emailVerified" to true,
        ),
        )
    }

    private fun userByEmail(email: String) =
        store.collection("users")?.firstOrNull { (it["email"] as? String)?.equals(email, true) == true && it["isDeleted"] != true }

    private fun signUp(): Obj {
        val email = str("e?mail|login") ?: throw GraphQLException("email is required", "INVALID_ARGUMENT")
        val password = str("password") ?: throw GraphQLException("password is required", "INVALID_ARGUMENT")
        if (userByEmail(email) != null) throw GraphQLException("user with email $email already exists", "ALREADY_EXISTS")
        val user = newUser(str("nick(name)?|name|displayName"), email, "FIREBASE_EMAIL_PASSWORD")
        user["password"] = password
        return authResult(user, true)
    }

    private fun signIn(name: String): Obj {
        val email = str("e?mail|login")
        val password = str("password")
        if (email != null && password != null) {
            val user = userByEmail(email) ?: throw GraphQLException("user $email not found", "NOT_FOUND")
            if (user["password"] != password) throw GraphQLException("wrong password", "UNAUTHENTICATED")
            return authResult(user, false)
        }
        val token = str(".*token") ?: throw GraphQLException("token is required", "INVALID_ARGUMENT")
        // The sign-in by e-mail and password sends the e-mail as the token and the password as the uid.
        if ('@' in token) {
            // An e-mail no (remaining) account holds signs nobody in.
            val byMail = userByEmail(token) ?: throw GraphQLException("user $token not found", "NOT_FOUND")
            if (byMail["password"] != str("uid")) throw GraphQLException("wrong password", "UNAUTHENTICATED")
            return authResult(byMail, false)
        }
        val claims = jwtClaims(token)
        if (claims["email_verified"] == false) throw GraphQLException("email not verified", "UNAUTHENTICATED")
        // An opaque token (no JWT) stands for one account itself.
        val uid = str("uid|userId|firebaseUID") ?: claims["user_id"]?.toString() ?: claims["sub"]?.toString()
            ?: token.takeIf { claims.isEmpty() }
        val mail = claims["email"]?.toString()
        val known = store.collection("users")?.firstOrNull { u ->
            u["isDeleted"] != true && ((uid != null && u["firebaseUID"] == uid) || (mail != null && (u["email"] as? String).equals(mail, true)))
        } ?: store.find("sessions", token)?.let { store.deref(it["user"]) as? Obj }
        if (known != null) return authResult(known, false)
        val provider = if ("google" in name) "GOOGLE" else "FIREBASE_EMAIL_PASSWORD"
        val user = newUser(claims["name"]?.toString(), mail, provider)
        uid?.let { user["firebaseUID"] = it }
        return authResult(user, true)
    }

    /** The claims of a JWT (unchecked, as a stand-in may); an opaque token has none. */
    private fun jwtClaims(token: String): Map<String, Any?> {
        val parts = token.split('.')
        if (parts.size != 3) return emptyMap()
        return try {
            val json = String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')))
            @Suppress("UNCHECKED_CAST")
            (fromJson(kotlinx.serialization.json.Json.parseToJsonElement(json)) as? Map<String, Any?>) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    private fun deleteAccount(): Boolean {
        val user = requireUser()
        ctx.auth.closeAll(user)
        user["isDeleted"] = true
        user.remove("password")
        return true
    }

    // ---- content -------------------------------------------------------------------------------

    private fun target(pattern: String, preferred: List<String>): Obj {
        val id = str(pattern) ?: throw GraphQLException("id is required", "INVALID_ARGUMENT")
        return store.findAnywhere(id, preferred) ?: notFound("object", id)
    }

    private fun create(collection: String): Obj {
        val user = requireUser()
        return when (collection) {
            "comments" -> {
                val parent = target("(parent)?(object|content|entity)(id|ID)?|objectId", listOf("news", "posts", "polls", "matches"))
                val parentComment = str("parent(Comment)?ID|parentId|replyTo.*")?.let { store.find("comments", it) ?: notFound("comment", it) }
                val text = str("text|body|message") ?: throw GraphQLException("text is required", "INVALID_ARGUMENT")
                val comment = store.insert(
                    "comments",
                    linkedMapOf(
                        "id" to store.newId("comments", "c"), "created" to now, "createdAt" to now, "source" to args["application"],
                        "isDeleted" to false, "isReadByUser" to true,
                        "user" to store.ref(user), "parentComment" to parentComment?.let { store.ref(it) },
                        "parentObject" to store.ref(parent), "parentTitle" to parent["title"], "text" to text,
                        "application" to args["application"], "reactions" to linkedMapOf("likeCount" to 0L, "dislikeCount" to 0L, "userReactions" to LinkedHashMap<String, Any?>()),
                        "childThread" to ArrayList<Any?>(), "isPopular" to false,
                    ),
                )
                appendTo(parentComment ?: parent, if (parentComment != null) "childThread" else "topLevelComments", comment)
                parent["commentsCount"] = parent["commentsCount"].asLong() + 1
                withSelf(comment, "comment")
            }
            "messages" -> {
                val room = target("chat(room)?(ID|Id)?|room(ID|Id)?|id", listOf("chatrooms"))
                val reply = str("(replyFor|parent|reply)(Message)?(ID|Id)")?.let { store.find("messages", it) ?: notFound("message", it) }
                val text = str("text|body|message") ?: throw GraphQLException("text is required", "INVALID_ARGUMENT")
                val message = store.insert(
                    "messages",
                    linkedMapOf(
                        "id" to store.newId("messages", "msg"), "text" to text, "createdAt" to now, "isDeleted" to false,
                        "isRead" to true, "user" to store.ref(user), "parentMessage" to reply?.let { store.ref(it) },
                        "chatroom" to store.ref(room),
                    ),
                )
                appendTo(room, "messages", message)
                withSelf(message, "message")
            }
            else -> {
                val o: Obj = LinkedHashMap(args)
                o["id"] = store.newId(collection, collection.removeSuffix("s") + "-")
                o["author"] = linkedMapOf("user" to store.ref(user))
                o["created"] = now
                withSelf(store.insert(collection, o), collection.removeSuffix("s"))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun appendTo(o: Obj, key: String, item: Obj) {
        val list = (o[key] as? MutableList<Any?>) ?: ArrayList<Any?>().also { o[key] = it }
        list += store.ref(item)
    }

    private fun edit(collection: String): Obj {
        // Settings kept per device token need no account: the token's object, made on first use.
        if (args.containsKey("token") && store.collection(collection)?.firstOrNull()?.containsKey("token") == true) {
            val token = str("token")
            val o = store.find(collection, token ?: "") ?: store.insert(collection, linkedMapOf("id" to token, "token" to token))
            for ((k, v) in args) if (v != null) o[k] = v
            return o
        }
        val user = requireUser()
        if (collection == "users") {
            val nick = args["nickname"] ?: args["nikName"] ?: args["name"]
            if (nick != null && nick.toString().isBlank()) throw GraphQLException("nickname must not be empty", "INVALID_ARGUMENT")
            nick?.let { user["name"] = it }
            for (k in listOf("firstName", "lastName", "bio", "email")) if (args.containsKey(k)) user[k] = args[k]
            (args["avatarUrl"] ?: args["avatar"] ?: args["image"])?.let { user["avatar"] = it }
            if (args.containsKey("city") || args.containsKey("countryCode")) {
                val code = args["countryCode"]?.toString()
                user["location"] = linkedMapOf(
                    "city" to args["city"],
                    "country" to code?.let { c -> if (store.find("countries", c) != null) "@countries/$c" else linkedMapOf("code" to c) },
                )
            }
            return user
        }
        val o = target("(comment|message|post|content|object)?(ID|Id|id)", listOf(collection))
        if (store.deref((o["user"] ?: (o["author"] as? Map<*, *>)?.get("user"))) !== user && !isAdmin(user))
            throw GraphQLException("only the author may edit this", "PERMISSION_DENIED")
        for ((k, v) in args) if (!k.endsWith("ID") && !k.endsWith("Id") && k != "id" && !k.endsWith("Class")) o[k] = v
        o["isEdited"] = true
        return o
    }

    private fun isAdmin(user: Obj) = (user["roles"] as? List<*>)?.any {
        val r = (it as? Map<*, *>)?.get("ID") ?: it
        r.toString().uppercase() in setOf("ADMIN", "MODERATOR")
    } == true

    private fun delete(collection: String): Any {
        val user = requireUser()
        val o = target("(comment|message|post|content|object)?(ID|Id|id)", listOf(collection))
        val author = store.deref(o["user"] ?: (o["author"] as? Map<*, *>)?.get("user"))
        if (author !== user && !isAdmin(user)) throw GraphQLException("only the author may delete this", "PERMISSION_DENIED")
        if (store.collectionOf(o) in setOf("comments", "messages")) o["isDeleted"] = true else store.remove(o)
        // The deleted object, which also answers whether it was done ({ result }).
        return LinkedHashMap(o).also { it["result"] = true }
    }

    private fun unmarkPopular(): Any {
        requireUser()
        val o = target("(comment)?(ID|Id|id)", listOf("comments"))
        o["isPopular"] = false
        return o
    }

    @Suppress("UNCHECKED_CAST")
    private fun vote(): Obj {
        val found = target("(content|poll|post|match|object)?(ID|Id|id)", listOf("polls", "matches", "posts"))
        val poll: Obj = if (found["options"] is List<*>) found
        else found.values.map { store.deref(it) }.firstOrNull { it is Map<*, *> && it["options"] is List<*> } as? Obj
            ?: throw GraphQLException("${found["id"]} has no poll", "INVALID_ARGUMENT")
        if (poll["authPollType"] == "WITH_AUTH") requireUser()
        if (poll["votingStatus"] == "CLOSED") throw GraphQLException("voting is closed", "FAILED_PRECONDITION")
        val chosen = when (val v = arg("option.*|pollItem|item|answer.*")) {
            is List<*> -> v.map { store.valueText(it) }
            null -> throw GraphQLException("options are required", "INVALID_ARGUMENT")
            else -> listOf(store.valueText(v))
        }
        val voters = (poll["voters"] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { poll["voters"] = it }
        if (voters.containsKey(ctx.voterKey)) throw GraphQLException("already voted", "FAILED_PRECONDITION")
        val options = (poll["options"] as List<*>).map { store.deref(it) as Obj }
        for (id in chosen) {
            val option = options.firstOrNull { it["optionID"]?.toString() == id } ?: throw GraphQLException("unknown option $id", "INVALID_ARGUMENT")
            option["votes"] = option["votes"].asLong() + 1
        }
        voters[ctx.voterKey] = chosen
        return found
    }

    @Suppress("UNCHECKED_CAST")
    private fun react(): Obj {
        val o = target("(object|content|comment|message)?(ID|Id|id)", listOf("comments", "posts", "news", "messages"))
        val type = str("reactionType|type|reaction") ?: "LIKE"
        val value = arg("value")?.asLong() ?: 1L
        val r = (o["reactions"] as? Obj) ?: linkedMapOf<String, Any?>("likeCount" to 0L, "dislikeCount" to 0L).also { o["reactions"] = it }
        val mine = (r["userReactions"] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { r["userReactions"] = it }
        fun countKey(t: Any?) = if (t.toString() == "DISLIKE") "dislikeCount" else "likeCount"
        mine.remove(ctx.voterKey)?.let { prev -> r[countKey(prev)] = (r[countKey(prev)].asLong() - 1).coerceAtLeast(0) }
        if (value != 0L) {
            mine[ctx.voterKey] = type
            r[countKey(type)] = r[countKey(type)].asLong() + 1
        }
        val result: Obj = linkedMapOf("objectID" to o["id"], "objectClass" to args["objectClass"], "reactions" to r)
        r.forEach { (k, v) -> if (k != "userReactions") result[k] = v }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun subscribe(name: String): Obj {
        val off = "unsub" in name || "remove" in name || "delete" in name || arg("enabled|subscribed|value") == false
        val matchId = str("match(ID|Id)?")
        if (matchId != null) {
            if (store.find("matches", matchId) == null) notFound("match", matchId)
            val key = str("token") ?: ctx.headers["x-push-token"] ?: ctx.user?.get("id")?.toString()
                ?: throw GraphQLException("push token is required", "INVALID_ARGUMENT")
            val settings = store.find("notificationSettings", key)
                ?: store.insert("notificationSettings", linkedMapOf("id" to key, "token" to key))
            // A token's settings sent by the app (updateSettings) hold no match subscriptions yet.
            val stat = settings.getOrPut("stat") { linkedMapOf<String, Any?>() } as Obj
            val list = (stat.getOrPut("matches") { linkedMapOf<String, Any?>() } as Obj).getOrPut("matches") { ArrayList<Any?>() } as MutableList<Any?>
            val entry = list.firstOrNull { (it as? Map<*, *>)?.get("matchID") == matchId } as? Obj
                ?: linkedMapOf<String, Any?>("matchID" to matchId).also { list += it }
            entry["enabled"] = !off
            // The answer lists the token's match subscriptions (matchId, enabled), the changed one among them.
            return linkedMapOf("matches" to list.map { e -> (e as Obj).let { linkedMapOf("matchId" to it["matchID"], "enabled" to it["enabled"]) } })
        }
        val user = requireUser()
        val subscriber = str("subscriber(ID|Id)?")
        if (subscriber != null) {
            val other = store.find("users", subscriber) ?: notFound("user", subscriber)
            val s = store.insert(
                "subscriptions",
                linkedMapOf("id" to store.newId("subscriptions", "sub"), "user" to store.ref(user), "subscriber" to store.ref(other), "created" to now),
            )
            return withSelf(s, "subscription")
        }
        val ids = when (val v = arg("(tag|object|entity|team|player|tournament)?(IDs|Ids|ids|ID|Id|id)")) {
            is List<*> -> v.map { store.valueText(it) }
            null -> throw GraphQLException("id is required", "INVALID_ARGUMENT")
            else -> listOf(store.valueText(v))
        }
        val favs = (user["favorites"] as? MutableList<Any?>) ?: ArrayList<Any?>().also { user["favorites"] = it }
        for (id in ids) {
            favs.removeIf { store.valueText(it) == id }
            if (!off) favs += id
        }
        return user
    }

    private fun upload(): Obj {
        requireUser()
        val host = ctx.headers["host"] ?: "127.0.0.1"
        val url = "http://$host/upload/${UUID.randomUUID()}"
        return linkedMapOf("url" to url, "uploadURL" to url)
    }

    private fun report(kind: String): Obj {
        val user = requireUser()
        val o: Obj = LinkedHashMap(args)
        o["id"] = store.newId("reports", "report")
        o["kind"] = kind
        o["by"] = store.ref(user)
        o["created"] = now
        // A new complaint waits for a moderator.
        o["status"] = "OPEN"
        return withSelf(store.insert("reports", o), "report")
    }

    /** An admin's ban of a user: until the given time (seconds), or for good without one. */
    private fun ban(): Obj {
        if (!isAdmin(requireUser())) throw GraphQLException("only an admin may ban", "PERMISSION_DENIED")
        val user = target("user(ID|Id)?", listOf("users"))
        user["isBanned"] = true
        user["bannedUntil"] = arg("duration|until")
        return user
    }

    @Suppress("UNCHECKED_CAST")
    private fun markRead(all: String): Obj {
        val user = requireUser()
        if ("chat" in all || "message" in all) {
            val room = target("chat(room)?(ID|Id)?|room(ID|Id)?", listOf("chatrooms"))
            val until = str("message(ID|Id)?|lastMessage(ID|Id)?")
            for (ref in (room["messages"] as? List<Any?>) ?: emptyList()) {
                val m = store.deref(ref) as? Obj ?: continue
                m["isRead"] = true
                if (until != null && m["id"] == until) break
            }
            return room
        }
        val thread = str("thread(ID|Id)?|(object|content)(ID|Id)?") ?: throw GraphQLException("threadID is required", "INVALID_ARGUMENT")
        val d = store.find("discussions", thread) ?: store.insert(
            "discussions", linkedMapOf("id" to thread, "threadID" to thread, "user" to store.ref(user)),
        )
        d["unreadMessagesCount"] = 0L
        d["readUntil"] = arg("setReadUntil|readUntil|until") ?: now
        return d
    }
}
