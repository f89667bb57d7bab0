/*
 * Opens and versions the SQLite database journal.db at schema version 5. onCreate builds the
 * snapshots, operations, personal_reviews and guest_title_lists tables directly. onUpgrade adds
 * what older installs lack: reviews at version 2, lists at 3, then the details and poster_url
 * columns at 4 and 5.
 */
package app.still.tracker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class JournalDb extends SQLiteOpenHelper {
   public JournalDb(Context context) {
      super(context, "journal.db", null, 5);
   }

   private final void createLists(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE guest_title_lists(id TEXT PRIMARY KEY, data TEXT NOT NULL, updated_at INTEGER NOT NULL)");
   }

   private final void createReviews(SQLiteDatabase db) {
      // rating may be NULL, but otherwise must lie between 1 and 10. The composite key allows one
      // review per owner and title_key.
      db.execSQL("CREATE TABLE personal_reviews(\n            owner TEXT NOT NULL, title_key TEXT NOT NULL, detail_route TEXT NOT NULL, title TEXT NOT NULL,\n            rating INTEGER CHECK(rating BETWEEN 1 AND 10), review TEXT NOT NULL, details TEXT NOT NULL DEFAULT '',\n            updated_at INTEGER NOT NULL, poster_url TEXT NOT NULL DEFAULT '', PRIMARY KEY(owner, title_key))");
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      db.getClass();
      db.execSQL("CREATE TABLE snapshots(owner TEXT, path TEXT, json TEXT NOT NULL, PRIMARY KEY(owner,path))");
      // seq is an INTEGER PRIMARY KEY, so SQLite fills it from the rowid when it is omitted. id
      // must be unique across all operations.
      db.execSQL("CREATE TABLE operations(seq INTEGER PRIMARY KEY, owner TEXT NOT NULL, title TEXT NOT NULL,\n            id TEXT UNIQUE NOT NULL, path TEXT NOT NULL, payload TEXT NOT NULL, label TEXT NOT NULL,\n            status TEXT NOT NULL, parent TEXT, receipt TEXT)");
      this.createReviews(db);
      this.createLists(db);
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      db.getClass();
      // Separate if checks rather than else-if, so one upgrade applies every step above oldVersion
      // in ascending order.
      if (oldVersion < 2) {
         this.createReviews(db);
      }

      if (oldVersion < 3) {
         this.createLists(db);
      }

      // A version-1 install got personal_reviews whole from createReviews above, so the two
      // columns are added only to a table made at versions 2 to 4.
      if (oldVersion >= 2 && oldVersion < 4) {
         // The added column has a default of '', so existing rows meet NOT NULL.
         db.execSQL("ALTER TABLE personal_reviews ADD COLUMN details TEXT NOT NULL DEFAULT ''");
      }

      if (oldVersion >= 2 && oldVersion < 5) {
         db.execSQL("ALTER TABLE personal_reviews ADD COLUMN poster_url TEXT NOT NULL DEFAULT ''");
      }

   }
}
