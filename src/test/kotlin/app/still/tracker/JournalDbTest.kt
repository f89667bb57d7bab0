// Robolectric tests of the journal's local database schema and of the packaged app resources.
package app.still.tracker

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Checks that JournalDb's upgrades reach the schema of a new install. The upgrade from 3 starts
 * from a file holding hand-written version 3 tables, and the upgrade from 1 starts from an empty
 * in-memory database. The test then checks that the packaged string, drawable and colour resolve
 * through their R ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JournalDbTest {
  private val context: Application = RuntimeEnvironment.getApplication()

  private fun columns(db: SQLiteDatabase, table: String): List<String> =
    db.rawQuery("PRAGMA table_info($table)", null).use { c -> buildList { while (c.moveToNext()) add(c.getString(1)) } }

  @Test
  fun upgradesFromVersionsOneAndThreeEndWithTheSameSchemaAsANewInstall() {
    // Opening it writable makes JournalDb build its new-install schema, which the upgraded
    // databases are compared against.
    val fresh = JournalDb(context).writableDatabase
    val old = context.getDatabasePath("old.db").also { it.parentFile?.mkdirs() }
    SQLiteDatabase.openOrCreateDatabase(old, null).use { db ->
      db.execSQL("CREATE TABLE guest_title_lists(id TEXT PRIMARY KEY, data TEXT NOT NULL, updated_at INTEGER NOT NULL)")
      db.execSQL("CREATE TABLE personal_reviews(owner TEXT NOT NULL, title_key TEXT NOT NULL, detail_route TEXT NOT NULL, " +
        "title TEXT NOT NULL, rating INTEGER, review TEXT NOT NULL, updated_at INTEGER NOT NULL, PRIMARY KEY(owner, title_key))")
    }
    val upgraded = SQLiteDatabase.openDatabase(old.path, null, SQLiteDatabase.OPEN_READWRITE)
    // Calling onUpgrade directly runs only the 3-to-5 steps on the hand-built file.
    JournalDb(context).onUpgrade(upgraded, 3, 5)
    // Sorting compares the column sets alone, since an upgrade may order them differently from a
    // new CREATE.
    assertEquals(columns(fresh, "personal_reviews").sorted(), columns(upgraded, "personal_reviews").sorted())
    assertEquals(listOf("seq", "owner", "title", "id", "path", "payload", "label", "status", "parent", "receipt"), columns(fresh, "operations"))
    // Version 1 had no reviews table: the upgrade makes it whole and adds no column twice.
    val first = SQLiteDatabase.create(null)
    JournalDb(context).onUpgrade(first, 1, 5)
    assertEquals(columns(fresh, "personal_reviews"), columns(first, "personal_reviews"))
  }

  @Test
  fun appResourcesResolveByTheirRIds() {
    assertEquals("Still", context.getString(R.string.app_name))
    assertNotNull(context.getDrawable(R.drawable.ms_search))
    // The hex literal is a Long in Kotlin, so toInt() is needed to compare it with getColor's Int.
    assertEquals(0xFFF2B33D.toInt(), context.getColor(R.color.still_brand_amber))
  }
}
