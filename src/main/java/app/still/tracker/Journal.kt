/*
 * Shared helpers for reading JSON rows and strings, building JSON objects and making blocking HTTP
 * calls that turn non-2xx replies into HttpFailure.
 */
package app.still.tracker

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import android.content.Context
import android.database.DatabaseUtils
import android.net.Uri
import android.util.Base64
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.ZoneId
import java.util.Locale
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray

private const val SITE = "https://web-host.example"
const val SUPABASE_ORIGIN = "https://backend.example"
/** The web API base; the JVM system property still.api points it at another server. */
internal val API_BASE: String = System.getProperty("still.api", "https://web.example/api/v1")
/** The auth server's origin, which /mobile/config must name; the property still.auth sets it. */
internal val AUTH_ORIGIN: String = System.getProperty("still.auth", "https://auth.example")
/**
 * A missing key gives an empty list. Any element that is not an object throws.
 */
fun rows(row: JSONObject, key: String): List<JSONObject> {
    val array = row.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).map { array.getJSONObject(it) }
}
@JvmName("rowsAt") fun JSONObject.rows(key: String): List<JSONObject> = rows(this, key)
/**
 * isNull is true for absent keys as well as JSON null, so both give null.
 */
fun string(value: JSONObject, key: String): String? = if (value.isNull(key)) null else value.getString(key)
@JvmName("stringAt") fun JSONObject.string(key: String): String? = string(this, key)
/**
 * Sends a POST with a JSON body when body is given, otherwise the default GET. Redirects are not
 * followed, and the connection is always disconnected.
 */
fun request(url: String, body: JSONObject? = null, headers: Map<String, String> = emptyMap()): String {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 12000; connection.readTimeout = 30000
        headers.forEach { connection.setRequestProperty(it.key, it.value) }
        if (body != null) {
            connection.requestMethod = "POST"; connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val code = connection.responseCode
        // The message is user-facing text chosen by status. Any other 4xx shares one message, and
        // the rest, such as 5xx, share another.
        if (code !in 200..299) throw HttpFailure(code, when (code) {
            401 -> "Sign in again to continue."
            409 -> "This title changed on another device."
            429 -> "Too many requests. Try again shortly."
            in 400..499 -> "The service could not accept this request."
            else -> "The service is unavailable. Try again."
        })
        return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        connection.disconnect()
    }
}
/**
 * Null values are stored as JSONObject.NULL so the key is still present in the output.
 */
fun obj(vararg values: Pair<String, Any?>): JSONObject = JSONObject().also { row -> values.forEach { row.put(it.first, it.second ?: JSONObject.NULL) } }

/*
 * Keeps the signed-in session and a local SQLite store of cached API responses, queued tracking
 * edits, personal reviews and guest lists, and moves data between them and the web API and auth
 * server. Tracking edits go into the operations table through enqueue, and sync(user) later sends
 * them in order. Each queued edit is linked to the one before it by parent and expectedRevision.
 * schedule hands sync work to WorkManager as a JournalSync request keyed by the owner id. The
 * Mutex serializes session changes and most database writes, and the changes counter is bumped
 * after each one so observers re-read. Rows are keyed by the owner's user id, with "guest" used
 * for snapshots and reviews when signed out.
 */
/** Kotlin's name for the journal that StillApplication holds. */
internal val StillApplication.journal: Journal get() = `getJournal$app`()

/**
 * The context is kept for preferences, no-backup files, WorkManager and widget refreshes.
 */
class Journal(private val context: Context) {
    /**
     * Opened once at construction and shared by every method, so all reads and writes go through
     * this single handle.
     */
    internal val db = JournalDb(context).writableDatabase
    private val vault = SessionVault(context)
    private val lock = Mutex()
    @Volatile private var session = runCatching { vault.read() }.getOrNull()
    /**
     * Only the change matters, not the number: each changed() call emits a new, higher value.
     */
    val changes = MutableStateFlow(0L)
    /**
     * Null only when there is no session. A session without a user object or id makes this throw
     * rather than return null.
     */
    val owner: String? get() = session?.getJSONObject("user")?.getString("id")

    /**
     * Returns a bearer token and refreshes it when it expires within 60 seconds. For example,
     * expires_at 1000 at now 941 s gives 1000 <= 1001, so it refreshes. A missing expires_at reads
     * as 0 and always refreshes.
     */
    private fun access(): String {
        val current = session ?: throw HttpFailure(401, "Sign in to continue.")
        if (current.optLong("expires_at") <= System.currentTimeMillis() / 1000 + 60) {
            val apiKey = current.getString("publicKey")
            val refreshed = JSONObject(request(
                "$AUTH_ORIGIN/auth/v1/token?grant_type=refresh_token",
                obj("refresh_token" to current.getString("refresh_token")),
                authHeaders(apiKey)
            ))
            // A refresh that comes back for a different user throws IllegalStateException, and the
            // old session stays in place.
            check(refreshed.getJSONObject("user").getString("id") == owner)
            // The refreshed session keeps the same public key, so the next refresh and signOut can
            // read it from the stored JSON.
            refreshed.put("publicKey", apiKey)
            vault.save(refreshed)
            session = refreshed
        }
        return session!!.getString("access_token")
    }

    /**
     * Refuses a different account while one is signed in, but allows the same user to sign in
     * again. The session is saved to the vault before memory is updated, then observers are
     * notified and any pending work is scheduled for the new owner.
     */
    private fun adoptSession(json: JSONObject, apiKey: String) {
        val previous = owner
        require(previous == null || previous == json.getJSONObject("user").getString("id")) { "Sign in with your current Still account first." }
        json.put("publicKey", apiKey)
        vault.save(json)
        session = json
        changed()
        schedule()
    }

    private fun api(path: String, body: JSONObject? = null): String {
        // The path must begin with exactly one slash before it is appended to the API base.
        require(path.startsWith("/") && !path.startsWith("//"))
        // Only these account paths ever carry a token, and guests still call them without one.
        // Callers hold the lock because access() may rewrite the session.
        val account = path.startsWith("/me/") || path == "/catalog/enrich" || path.startsWith("/catalog/titles/") || path.startsWith("/catalog/community")
        val headers = if (!account || owner == null) emptyMap()
        else mapOf("Authorization" to "Bearer ${access()}")
        return request("$API_BASE$path", body, headers)
    }

    private fun authConfig(): JSONObject {
        val config = JSONObject(request("$API_BASE/mobile/config"))
        val url = config.getString("url").trimEnd('/')
        require(url == AUTH_ORIGIN)
        return config
    }

    /**
     * Unauthenticated auth calls send the same public key both as apikey and as the bearer token.
     */
    private fun authHeaders(apiKey: String) = mapOf("apikey" to apiKey, "Authorization" to "Bearer $apiKey")
    private fun changed() { changes.value = changes.value + 1 }

    /**
     * Wipes this owner's snapshots, queued operations, import preference entry and import file,
     * plus the pending Google record and the session. Personal reviews and guest lists are left
     * untouched; deleteAccount removes reviews itself.
     */
    private fun clearLocal(owner: String) {
        db.delete("snapshots", "owner=?", arrayOf(owner))
        db.delete("operations", "owner=?", arrayOf(owner))
        context.getSharedPreferences("imports", Context.MODE_PRIVATE).edit().remove(owner).apply()
        File(context.noBackupFilesDir, "import-$owner.json").delete()
        vault.save(null, "google"); vault.save(null)
        session = null; changed()
    }

    // The lock is held only while the access token is obtained, not for the request itself.
    private suspend fun read(path: String): String {
        require(path.startsWith("/") && !path.startsWith("//"))
        val account = path.startsWith("/me/") || path == "/catalog/enrich" || path.startsWith("/catalog/titles/") || path.startsWith("/catalog/community")
        val headers = if (!account || owner == null) emptyMap()
        else lock.withLock { mapOf("Authorization" to "Bearer ${access()}") }
        return request("$API_BASE$path", null, headers)
    }

    /**
     * Does nothing when signed out. The unique name is per owner, and APPEND_OR_REPLACE chains a
     * new request after one already waiting; the work runs only with a connected network.
     */
    private fun schedule() {
        val currentOwner = owner ?: return
        val work = OneTimeWorkRequestBuilder<JournalSync>()
            .setInputData(workDataOf("owner" to currentOwner))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("episode-sync-$currentOwner", ExistingWorkPolicy.APPEND_OR_REPLACE, work)
    }

    fun appContext(): Context = context

    /**
     * Fallback order: the country in the cached profile, then the stored guest choice, then the
     * device locale's country. The locale country is used only if it is an ISO code, so an empty
     * country gives null.
     */
    fun browseCountry(): String? = cached("/me/profile")?.string("country") ?: context
        .getSharedPreferences("browse", Context.MODE_PRIVATE)
        .getString("guest_country", null) ?: Locale.getDefault().country.takeIf { it in Locale.getISOCountries() }

    /**
     * Reads only what fetch stored for the current owner (or "guest") under this exact path, and
     * never touches the network. Returns null when nothing is stored.
     */
    fun cached(path: String): JSONObject? = db.rawQuery(
        "SELECT json FROM snapshots WHERE owner=? AND path=?",
        arrayOf(owner ?: "guest", path)
    ).use { if (it.moveToFirst()) JSONObject(it.getString(0)) else null }

    /**
     * Refused while any operation is not saved, so no queued edit is lost. If the server does not
     * answer deleted=true, check throws and local data stays intact; otherwise reviews and then
     * all other local state for the owner are removed.
     */
    suspend fun deleteAccount() = withContext(Dispatchers.IO) {
        lock.withLock {
            val signedInOwner = owner ?: throw HttpFailure(401, "Sign in to continue.")
            if (operations().any { it.status != "saved" }) {
                throw IllegalArgumentException("Resolve pending changes before deleting your account.")
            }
            val result = JSONObject(api(
                "/me/delete-account",
                obj("confirmation" to "DELETE MY ACCOUNT")
            ))
            check(result.getBoolean("deleted"))
            db.delete("personal_reviews", "owner=?", arrayOf(signedInOwner))
            clearLocal(signedInOwner)
        }
    }

    /**
     * Returns silently if the operation is already gone. Only queued or conflict edits can be
     * undone, because a sending or saved one may already have reached the server.
     */
    suspend fun discard(op: Operation) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                val current = operations().firstOrNull { it.id == op.id } ?: return@withLock
                if (current.status !in listOf("queued", "conflict")) {
                    throw IllegalArgumentException("Confirm delivery before undoing this change.")
                }
                // Also drops every later edit for the same title (higher seq), since those were
                // chained on top of this one.
                db.execSQL("DELETE FROM operations WHERE owner=? AND title=? AND seq >= (SELECT seq FROM operations WHERE id=?)", arrayOf(owner, op.title, op.id))
                changed()
            }
        }
    }

    /**
     * The new edit's parent is the last pending edit for the title that is not in conflict. Its
     * expectedRevision is the higher of the caller's revision and the last saved receipt's
     * revision. For example, 3 and 5 give 5, and null with no saved receipt gives 0, which is sent
     * as JSON null. The caller's command object is modified in place.
     */
    suspend fun enqueue(title: String, revision: Int?, path: String, command: JSONObject, label: String) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                val signedInOwner = owner ?: throw HttpFailure(401, "Sign in to track this title.")
                val existing = operations()
                val tail = existing.lastOrNull { it.title == title && it.status != "saved" && it.status != "conflict" }
                val id = UUID.randomUUID().toString()
                val saved = existing.lastOrNull { it.title == title && it.status == "saved" }?.receipt?.optInt("revision") ?: 0
                val baseline = max(revision ?: 0, saved).takeIf { it > 0 }
                command.put("titleId", title).put("operationId", id).put("expectedRevision", baseline ?: JSONObject.NULL)
                db.execSQL("INSERT INTO operations(owner,title,id,path,payload,label,status,parent) VALUES(?,?,?,?,?,?,'queued',?)", arrayOf(signedInOwner, title, id, path, command.toString(), label, tail?.id))
                changed(); schedule()
            }
        }
    }

    /**
     * Bundled review snapshots win, except for availability paths while the hosted test catalog is
     * on. After that come the test catalog and then the network. Runs without the lock except for
     * the token step inside read.
     */
    suspend fun fetch(path: String): JSONObject = withContext(Dispatchers.IO) {
        val requestedOwner = owner
        val bundled = if (!HostedTestCatalog.enabled || !path.startsWith("/catalog/availability?")) ReviewSnapshots.INSTANCE.read(context, path) else null
        val json = bundled ?: run {
            if (HostedTestCatalog.enabled && path.startsWith("/catalog/seasons?")) throw HttpFailure(404, "This season is outside the current review snapshot.")
            HostedTestCatalog.read(context, path) ?: JSONObject(read(path))
        }
        // The result is stored only if the owner did not change during the request, so one
        // account's response is never filed under another. Selected home paths also refresh the
        // widgets.
        if (owner == requestedOwner) {
            db.execSQL("INSERT OR REPLACE INTO snapshots VALUES(?,?,?)", arrayOf(requestedOwner ?: "guest", path, json.toString()))
            if (path == "/me/today" || path == "/catalog/featured" || path.startsWith("/catalog/discover?mediaType=all&sort=upcoming")) context.refreshStillWidgets()
        }
        json
    }

    /**
     * Accepts only the exact redirect host and path, and a pending PKCE record under 10 minutes
     * old from startGoogle. The code is then exchanged together with the stored verifier.
     */
    suspend fun finishGoogle(uri: Uri) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                require(uri.scheme == "https" && uri.host == "web.example" && uri.path == "/auth/android")
                val pending = vault.read("google")
                require(pending != null && pending.getLong("expires") > System.currentTimeMillis()) { "Start Google sign-in again." }
                val code = uri.getQueryParameter("code").orEmpty()
                require(code.isNotBlank()) { "Google sign-in did not complete. Try again." }
                val apiKey = pending.getString("key")
                val json = JSONObject(request(
                    "$AUTH_ORIGIN/auth/v1/token?grant_type=pkce",
                    obj("auth_code" to code, "code_verifier" to pending.getString("verifier")),
                    authHeaders(apiKey)
                ))
                // The pending record is cleared before adoptSession, so a rejected account switch
                // still needs a fresh startGoogle.
                vault.save(null, "google")
                adoptSession(json, apiKey)
            }
        }
    }

    /**
     * A missing flag reads as false; a failing config request throws.
     */
    suspend fun googleEnabled(): Boolean = withContext(Dispatchers.IO) { authConfig().optBoolean("google") }

    /**
     * No owner filter: guest lists are shared by whoever uses the device, newest update first.
     */
    suspend fun guestLists(): List<JSONObject> = withContext(Dispatchers.IO) {
        db.rawQuery("SELECT data FROM guest_title_lists ORDER BY updated_at DESC", null).use {
            val result = mutableListOf<JSONObject>()
            while (it.moveToNext()) result += JSONObject(it.getString(0))
            result
        }
    }
    fun markAuthSeen() { context.getSharedPreferences("auth", Context.MODE_PRIVATE).edit().putBoolean("seen", true).apply() }

    /**
     * Returned in seq order, which is the order sync sends them. Signed out, it looks up owner "",
     * which enqueue never writes, because it needs an owner. The receipt is null until the edit is
     * saved.
     */
    fun operations(): List<Operation> = db.rawQuery(
        "SELECT id,title,path,payload,label,status,receipt FROM operations WHERE owner=? ORDER BY seq",
        arrayOf(owner ?: "")
    ).use {
        val result = mutableListOf<Operation>()
        while (it.moveToNext()) result += Operation(it.getString(0), it.getString(1), it.getString(2), JSONObject(it.getString(3)), it.getString(4), it.getString(5), it.getString(6)?.let { raw -> JSONObject(raw) })
        result
    }

    /**
     * Blank or malformed details become an empty object, and a blank poster becomes null, matching
     * how savePersonalReview stores them.
     */
    suspend fun personalReviews(titleKey: String? = null): List<PersonalReviewEntry> {
        return withContext(Dispatchers.IO) {
            val accountOwner = owner ?: "guest"
            val selection = if (titleKey == null) "owner=?" else "owner=? AND title_key=?"
            val arguments = if (titleKey == null) arrayOf(accountOwner) else arrayOf(accountOwner, titleKey)
            db.rawQuery(
                "SELECT title_key, detail_route, title, rating, review, updated_at, details, poster_url " +
                    "FROM personal_reviews WHERE $selection ORDER BY updated_at DESC",
                arguments
            ).use {
                val result = mutableListOf<PersonalReviewEntry>()
                while (it.moveToNext()) result += PersonalReviewEntry(
                    titleKey = it.getString(0),
                    route = it.getString(1),
                    title = it.getString(2),
                    rating = if (it.isNull(3)) null else it.getInt(3),
                    review = it.getString(4),
                    details = runCatching { JSONObject(it.getString(6).ifBlank { "{}" }) }.getOrNull() ?: JSONObject(),
                    updatedAt = it.getLong(5),
                    poster = it.getString(7).ifBlank { null }
                )
                result
            }
        }
    }
    /**
     * Unlike read, these hold the lock for the whole request.
     */
    suspend fun post(path: String, body: JSONObject): JSONObject = withContext(Dispatchers.IO) { lock.withLock { JSONObject(api(path, body)) } }
    suspend fun raw(path: String): String = withContext(Dispatchers.IO) { lock.withLock { api(path) } }

    /**
     * Only conflict edits can be re-applied. The edit gets a fresh operationId and the given
     * revision, and returns to queued.
     */
    suspend fun reapply(op: Operation, revision: Int) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                val current = operations().firstOrNull { it.id == op.id } ?: return@withLock
                require(current.status == "conflict")
                val replacement = UUID.randomUUID().toString()
                val retry = current.payload.put("operationId", replacement).put("expectedRevision", revision)
                // Both updates commit together: the renamed edit loses its parent, and any edit
                // chained to the old id is pointed at the new one, so the chain stays unbroken.
                db.beginTransaction()
                try {
                    db.execSQL("UPDATE operations SET id=?,payload=?,status='queued',parent=NULL WHERE id=?", arrayOf(replacement, retry.toString(), op.id))
                    db.execSQL("UPDATE operations SET parent=? WHERE owner=? AND parent=?", arrayOf(replacement, owner, op.id))
                    db.setTransactionSuccessful()
                } finally { db.endTransaction() }
                changed(); schedule()
            }
        }
    }

    /**
     * A failing config fetch throws. Only the recover request's failures come back as
     * Result.failure, and success carries the response body.
     */
    suspend fun recover(email: String): Result<String> = withContext(Dispatchers.IO) {
        val apiKey = authConfig().getString("key")
        runCatching {
            request(
                "$AUTH_ORIGIN/auth/v1/recover",
                obj("email" to email.trim()),
                authHeaders(apiKey)
            )
        }
    }
    /**
     * Overwrites the list by id and restamps its time, without the revision check that
     * writeTitleList applies.
     */
    suspend fun remember(id: String, data: JSONObject) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                db.execSQL("INSERT OR REPLACE INTO guest_title_lists VALUES(?,?,?)", arrayOf<Any>(id, data.toString(), System.currentTimeMillis()))
            }
        }
    }

    /**
     * Codes outside the ISO list are ignored without error.
     */
    fun rememberBrowseCountry(country: String) {
        if (country in Locale.getISOCountries()) context.getSharedPreferences("browse", Context.MODE_PRIVATE).edit().putString("guest_country", country).apply()
    }
    /**
     * Edits left in sending by an interrupted sync also trigger a new run; conflict edits do not.
     */
    fun resume() { if (operations().any { it.status == "queued" || it.status == "sending" }) schedule() }

    /**
     * The owner is captured before the thread switch and compared again under the lock, so a
     * profile change in between throws instead of writing to another account. The trimmed review
     * must be at most 4000 chars, and the rating null or 1..10.
     */
    suspend fun savePersonalReview(entry: PersonalReviewEntry) {
        val targetOwner = owner ?: "guest"
        val text = entry.review.trim()
        require(text.length <= 4000 && entry.rating?.let { it in 1..10 } != false)
        withContext(Dispatchers.IO) {
            lock.withLock {
                val current = owner ?: "guest"
                if (targetOwner != current) throw IllegalStateException("The active profile changed. Open this title again.")
                // With no rating, no text and no details there is nothing to keep, so the row is
                // deleted.
                if (entry.rating == null && text.isEmpty() && entry.details.length() == 0) {
                    db.delete("personal_reviews", "owner=? AND title_key=?", arrayOf(targetOwner, entry.titleKey))
                } else db.execSQL(
                    "INSERT OR REPLACE INTO personal_reviews(owner, title_key, detail_route, title, rating, review, details, updated_at, poster_url)\n" +
                        "VALUES(?,?,?,?,?,?,?,?,?)",
                    arrayOf<Any?>(
                        targetOwner,
                        entry.titleKey,
                        entry.route,
                        entry.title,
                        entry.rating,
                        text,
                        entry.details.takeIf { it.length() > 0 }?.toString().orEmpty(),
                        System.currentTimeMillis(),
                        entry.poster ?: ""
                    )
                )
                // Empty details and a null poster are stored as "", which updateReviewPoster
                // relies on to find rows missing a poster.
                changed()
            }
        }
    }

    /**
     * A 400 or 401 becomes a readable message; other failures are rethrown unchanged.
     */
    suspend fun signIn(email: String, password: String) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                val apiKey = authConfig().getString("key")
                val json = try {
                    JSONObject(request(
                        "$AUTH_ORIGIN/auth/v1/token?grant_type=password",
                        obj("email" to email.trim(), "password" to password),
                        authHeaders(apiKey)
                    ))
                } catch (failure: HttpFailure) {
                    if (failure.status !in listOf(400, 401)) throw failure
                    throw HttpFailure(failure.status, "Still couldn’t sign in with that email and password.")
                }
                adoptSession(json, apiKey)
            }
        }
    }

    /**
     * Refused while edits are unsaved, and a no-op when signed out. access() may refresh the token
     * first, so logout is sent with a valid one. If logout fails, clearLocal is skipped and the
     * session stays.
     */
    suspend fun signOut() {
        withContext(Dispatchers.IO) {
            lock.withLock {
                if (operations().any { it.status != "saved" }) throw IllegalArgumentException("Resolve or cancel pending changes before signing out.")
                val signedInOwner = owner ?: return@withLock
                val token = access()
                request("$AUTH_ORIGIN/auth/v1/logout?scope=local", obj(), mapOf("apikey" to session!!.getString("publicKey"), "Authorization" to "Bearer $token"))
                clearLocal(signedInOwner)
            }
        }
    }

    /**
     * Returns false when the response has no access token, leaving the user signed out. A 400 or
     * 422 becomes a readable message.
     */
    suspend fun signUp(email: String, password: String): Boolean {
        return withContext(Dispatchers.IO) {
            lock.withLock {
                val apiKey = authConfig().getString("key")
                val json = try {
                    JSONObject(request(
                        "$AUTH_ORIGIN/auth/v1/signup",
                        obj("email" to email.trim(), "password" to password),
                        authHeaders(apiKey)
                    ))
                } catch (failure: HttpFailure) {
                    if (failure.status !in listOf(400, 422)) throw failure
                    throw HttpFailure(failure.status, "That email can’t be used for a new account — try signing in instead.")
                }
                val returnedAccess = json.optString("access_token")
                if (returnedAccess.isNullOrBlank()) return@withLock false
                adoptSession(json, apiKey)
                true
            }
        }
    }

    /**
     * Builds a PKCE request. 48 random bytes encode to a 64-char base64url verifier, and the
     * challenge is the 43-char base64url SHA-256 of it. The verifier, key and a 10-minute expiry
     * are saved, replacing any earlier pending attempt.
     */
    suspend fun startGoogle(): Uri {
        return withContext(Dispatchers.IO) {
            lock.withLock {
                val config = authConfig()
                require(config.optBoolean("google")) { "Google sign-in is unavailable on this build." }
                val verifier = ByteArray(48).also(SecureRandom()::nextBytes).let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
                val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                val key = config.getString("key")
                vault.save(obj("verifier" to verifier, "key" to key, "expires" to System.currentTimeMillis() + 600_000), "google")
                Uri.parse("$AUTH_ORIGIN/auth/v1/authorize").buildUpon()
                    .appendQueryParameter("provider", "google")
                    .appendQueryParameter("redirect_to", "https://web.example/auth/android")
                    .appendQueryParameter("code_challenge", challenge)
                    .appendQueryParameter("code_challenge_method", "s256")
                    .build()
            }
        }
    }

    /**
     * Returns true when no retry is needed now, including when the work belongs to a user who is
     * no longer signed in. Returns false after a network error or an HTTP failure that may pass.
     */
    suspend fun sync(user: String): Boolean = withContext(Dispatchers.IO) {
        lock.withLock {
            if (owner != user) return@withLock true
            val reconciled = mutableSetOf<String>()
            var settled = true
            while (true) {
                // Takes the first unsaved edit whose title has not failed in this pass. A failed
                // title's later edits wait, because they depend on it.
                val operation = operations().firstOrNull { it.status != "saved" && it.title !in reconciled } ?: break
                val body = operation.payload
                // Marked sending before the request, so an edit interrupted here is picked up by
                // resume.
                db.execSQL("UPDATE operations SET status='sending' WHERE id=?", arrayOf(operation.id))
                try {
                    val receipt = try { JSONObject(api(operation.path, body)).getJSONObject("data") }
                    catch (original: HttpFailure) {
                        // On 409 the current revision is read from the server and the edit is
                        // retried once with it. If the server has no revision above 0, the
                        // original failure stands.
                        if (original.status != 409) throw original
                        val state = JSONObject(api("/me/tracking?titleId=${operation.title}")).optJSONObject("state") ?: throw original
                        val current = state.optInt("revision"); if (current <= 0) throw original
                        val retry = body.put("expectedRevision", current)
                        JSONObject(api(operation.path, retry)).getJSONObject("data")
                    }
                    val revision = receipt.getInt("revision")
                    // The edit is saved with its receipt. The next queued edit chained to it gets
                    // the new revision and loses its parent; for example, receipt revision 7 makes
                    // its expectedRevision 7. Older saved edits for the title are deleted, keeping
                    // this receipt for enqueue.
                    db.beginTransaction(); try {
                        db.execSQL("UPDATE operations SET status='saved',receipt=? WHERE id=?", arrayOf(receipt.toString(), operation.id))
                        operations().firstOrNull { it.title == operation.title && it.status == "queued" }?.let {
                            db.execSQL("UPDATE operations SET payload=?,parent=NULL WHERE id=? AND parent=?", arrayOf(it.payload.put("expectedRevision", revision).toString(), it.id, operation.id))
                        }
                        db.execSQL("DELETE FROM operations WHERE owner=? AND title=? AND status='saved' AND id<>?", arrayOf(user, operation.title, operation.id))
                        db.setTransactionSuccessful()
                    } finally { db.endTransaction() }
                    changed()
                } catch (failure: HttpFailure) {
                    // These statuses mark the edit conflict for the user to resolve. Any other
                    // status keeps it in sending and makes the result false.
                    if (failure.status in listOf(400, 403, 404, 409, 413)) {
                        db.execSQL("UPDATE operations SET status='conflict' WHERE id=?", arrayOf(operation.id)); changed()
                    } else settled = false
                    reconciled += operation.title
                } catch (_: IOException) { return@withLock false }
            }
            settled
        }
    }

    /**
     * Fills a poster only for reviews stored without one, ignores blank URLs, and skips the write
     * if the profile changed before the lock.
     */
    suspend fun updateReviewPoster(titleKey: String, posterUrl: String) {
        val ownerKey = owner ?: "guest"
        if (posterUrl.isBlank()) return
        withContext(Dispatchers.IO) {
            lock.withLock {
                if (ownerKey != (owner ?: "guest")) return@withLock
                db.execSQL(
                    "UPDATE personal_reviews SET poster_url=? WHERE owner=? AND title_key=? AND poster_url=''",
                    arrayOf(posterUrl, ownerKey, titleKey)
                )
                changed()
            }
        }
    }

    /**
     * A missing or invalid profile timezone falls back to the device zone.
     */
    fun watchZone(): ZoneId = runCatching {
        cached("/me/profile")?.string("timezone")?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
    }.getOrDefault(ZoneId.systemDefault())

    /**
     * Validates the list first: at most 120 items, a trimmed name of 1..80 chars, a description of
     * at most 500, and the icon cut to 16 chars. Signed in, the payload goes to the server and its
     * reply is returned.
     */
    suspend fun writeTitleList(list: JSONObject, expectedRevision: Int?, operation: String, remove: Boolean = false): JSONObject {
        return withContext(Dispatchers.IO) {
            lock.withLock {
                val id = list.getString("id")
                val identities = list.rows("items").map { it.getJSONObject("identity") }
                require(identities.size <= 120) { "A list can hold up to 120 titles." }
                var payload = obj(
                    "id" to id,
                    "expectedRevision" to expectedRevision,
                    "operationId" to operation,
                    "delete" to remove
                )
                if (!remove) {
                    val name = list.getString("name").trim()
                    val description = list.optString("description").trim()
                    require(name.length in 1..80 && description.length <= 500) { "Check the list name and description." }
                    payload = payload
                        .put("name", name)
                        .put("description", description)
                        .put("icon", list.optString("icon").trim().take(16))
                        .put("identities", JSONArray(identities))
                }
                if (owner != null) return@withLock JSONObject(api("/me/lists", payload))
                db.beginTransaction()
                try {
                    // For guests, the stored revision must equal expectedRevision, and null for a
                    // new list. For example, stored 2 with expected 2 saves revision 3, and a new
                    // list saves 1. A mismatch throws and the transaction rolls back.
                    val current = db.rawQuery("SELECT data FROM guest_title_lists WHERE id=?", arrayOf(id)).use {
                        if (it.moveToFirst()) JSONObject(it.getString(0)) else null
                    }
                    val currentRevision = current?.getInt("revision")
                    check(currentRevision == expectedRevision) { "This list has changed. Reopen it before saving." }
                    val revision = (currentRevision ?: 0) + 1
                    if (remove) db.delete("guest_title_lists", "id=?", arrayOf(id)) else {
                        val count = DatabaseUtils.queryNumEntries(db, "guest_title_lists")
                        // The 60-list cap counts only new ids, so existing lists can always be
                        // updated. A copy of the list gets the revision, leaving the caller's
                        // object unchanged.
                        require(current != null || count < 60) { "This phone can hold up to 60 lists." }
                        db.execSQL(
                            "INSERT OR REPLACE INTO guest_title_lists VALUES(?,?,?)",
                            arrayOf(id, JSONObject(list.toString()).put("revision", revision).toString(), System.currentTimeMillis())
                        )
                    }
                    db.setTransactionSuccessful()
                    changed()
                    obj("id" to id, "revision" to revision, "deleted" to remove)
                } finally { db.endTransaction() }
            }
        }
    }

}
