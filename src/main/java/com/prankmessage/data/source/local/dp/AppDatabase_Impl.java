/*
 * Room's implementation of the database. createOpenHelper hands SQLite a RoomOpenHelper delegate
 * at schema version 1 that creates the two tables and Room's master table, drops them, and on each
 * open gives the database to the base class and starts the invalidation tracker. The tracker
 * watches ChatDbModel and MessageDb, so queries observing them learn of writes to them.
 * clearAllTables empties both tables in one transaction off the main thread. Each DAO getter
 * creates its one instance on first use under a lock on this database.
 */
package com.prankmessage.data.source.local.dp;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.chat.db.ChatStore;
import app.chat.db.Converter;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until the first chatStore() call; volatile so the unlocked read in the getter sees an
   * instance that is fully built.
   */
  private volatile ChatStore _chatStore;

  private volatile Converter _converter;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // With `id` as INTEGER PRIMARY KEY AUTOINCREMENT, a row inserted without an id gets a new
        // one, and SQLite does not hand out the ids of deleted rows again; Boolean flags such as
        // mute and groupChat are stored as INTEGER NOT NULL (0 or 1).
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDbModel` (`name` TEXT, `phone` TEXT, `avatar` TEXT, `emoji` TEXT, `textStyle` TEXT, `avatarBg` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `groupChat` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `avatarType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // chatId is a plain integer with no foreign key, so deleting a chat's row leaves its
        // messages in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageDb` (`chatId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `messageType` TEXT, `delivered` INTEGER NOT NULL, `reactionType` TEXT, `content` TEXT, `mediaPath` TEXT, `received` INTEGER NOT NULL, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isVideo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the schema's identity hash in this row and reads it back on later opens to
        // check the stored schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3c1d6a0e2b84c5d9a7e1b2c3d4e5f60')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ChatDbModel`");
        db.execSQL("DROP TABLE IF EXISTS `MessageDb`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the open database in the base class before the tracker is set up on it, so
        // queries and transactions run against this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f3c1d6a0e2b84c5d9a7e1b2c3d4e5f60", "0b9d8c7e6f5a4b3c2d1e0f9a8b7c6d5e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly, or writes to that table notify no
    // one; the empty maps mean there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatDbModel", "MessageDb");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatDbModel`");
      _db.execSQL("DELETE FROM `MessageDb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded: a full WAL checkpoint, then
      // VACUUM only when no outer transaction is open, because SQLite cannot VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChatStore chatStore() {
    if (_chatStore != null) {
      return _chatStore;
    } else {
      // The check is repeated under the lock, so two threads racing past the first check still
      // share one ChatStore.
      synchronized(this) {
        if (_chatStore == null) {
          _chatStore = new ChatStore(this);
        }
        return _chatStore;
      }
    }
  }

  @Override
  public Converter messageDao() {
    if (_converter != null) {
      return _converter;
    } else {
      synchronized(this) {
        // Same double-checked pattern as chatStore(), for the one Converter instance.
        if (_converter == null) {
          _converter = new Converter(this);
        }
        return _converter;
      }
    }
  }
}
