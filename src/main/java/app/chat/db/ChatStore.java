/*
 * Data access for ChatDbModel rows on a RoomDatabase, plus parsing of stored type names into int
 * codes. The constructor builds the insertion adapter, the delete adapter and the two delete
 * queries once, and the methods reuse them: writes acquire a statement, bind it, and run it inside
 * a transaction, while reads acquire a RoomSQLiteQuery, map each cursor row column by column into
 * a ChatDbModel, and release cursor and query in finally. Each database method first asserts it is
 * not inside a suspending transaction.
 */
package app.chat.db;

import adapters.InsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.chat.db2.ChatDbModel;

import java.util.ArrayList;

public final class ChatStore {

   /**
    * The RoomDatabase, cast back on every call.
    */
   public Object host;

   /**
    * InsertionAdapter built with kind 7, used by insertChat.
    */
   public Object intent;

   /**
    * ChatEntityAdapter of kind 2, the ChatDbModel delete-by-id form.
    */
   public Object graph;


   /**
    * Delete by groupId (ChatDeleteQuery kind 0), used by deleteChatsByGroup.
    */
   public Object destinations;

   /**
    * Delete by id (ChatDeleteQuery kind 1), used by deleteChatById.
    */
   public Object settings;

    /**
     * Maps a stored name to its int code: null gives 0, Text 3, Image 2, Empty 1 and Emoji 4; any
     * other string throws, so one row with an unknown name aborts the whole read.
     */
    public static int parseMessageType(String value) {
        if (value == null) {
            return 0;
        }
        switch (value) {
            case "Text":
                return 3;
            case "Image":
                return 2;
            case "Empty":
                return 1;
            case "Emoji":
                return 4;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    public ChatStore( RoomDatabase database) {
        this.host = database;
        intent = new InsertionAdapter(this, database, 7);
        graph = new ChatEntityAdapter(this, database, 2);
        destinations = new ChatDeleteQuery(database, 0);
        settings = new ChatDeleteQuery(database, 1);
    }

    public final void deleteChatsByGroup(final long groupId) {
      final var _db = (RoomDatabase) this.host;
      // Room rejects this blocking call when made inside a suspending transaction on this
      // database.
      _db.assertNotSuspendingTransaction();
      // The shared statement must be released in finally so later callers can acquire it again.
      final var _stmt = ((ChatDeleteQuery) this.destinations).acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, groupId);
      // setTransactionSuccessful is reached only if the delete returns, so a throw makes
      // endTransaction roll the change back.
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
      } finally {
        _db.endTransaction();
        ((ChatDeleteQuery) this.destinations).release(_stmt);
      }
    }

    public final int deleteChatById(final long id) {
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      final var _stmt = ((ChatDeleteQuery) this.settings).acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _db.beginTransaction();
      try {
        // The count of rows removed, 0 when no row matches.
        final var _result = _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return _result;
      } finally {
        _db.endTransaction();
        ((ChatDeleteQuery) this.settings).release(_stmt);
      }
    }

    public final ArrayList<ChatDbModel> getChatsByGroupId(final long groupId) {
      // The second argument is the number of bind slots, one for groupId.
      final var _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDbModel Where groupId =?", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, groupId);
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      // The cursor is not copied, and null means no cancellation signal.
      final var cursor = DBUtil.query(_db, _statement, false, null);
      try {
        // Column indexes are looked up by name once before the loop, and a missing column throws
        // IllegalArgumentException.
        final var rawColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final var rawColumn_1 = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final var rawColumn_2 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final var rawColumn_3 = CursorUtil.getColumnIndexOrThrow(cursor, "emoji");
        final var rawColumn_4 = CursorUtil.getColumnIndexOrThrow(cursor, "textStyle");
        final var rawColumn_5 = CursorUtil.getColumnIndexOrThrow(cursor, "avatarBg");
        final var rawColumn_6 = CursorUtil.getColumnIndexOrThrow(cursor, "mute");
        final var rawColumn_7 = CursorUtil.getColumnIndexOrThrow(cursor, "groupChat");
        final var rawColumn_8 = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final var rawColumn_9 = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
        final var rawColumn_10 = CursorUtil.getColumnIndexOrThrow(cursor, "avatarType");
        final var rawColumn_11 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        // Presized to the row count.
        final var _result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
          final ChatDbModel _item;
          final String _tmpName;
          // Text columns keep SQL NULL as null.
          if (cursor.isNull(rawColumn)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(rawColumn);
          }
          final String _tmpPhone;
          if (cursor.isNull(rawColumn_1)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(rawColumn_1);
          }
          final String _tmpAvatar;
          if (cursor.isNull(rawColumn_2)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(rawColumn_2);
          }
          final String _tmpEmoji;
          if (cursor.isNull(rawColumn_3)) {
            _tmpEmoji = null;
          } else {
            _tmpEmoji = cursor.getString(rawColumn_3);
          }
          final String _tmpTextStyle;
          if (cursor.isNull(rawColumn_4)) {
            _tmpTextStyle = null;
          } else {
            _tmpTextStyle = cursor.getString(rawColumn_4);
          }
          final int _tmpAvatarBg;
          // Numeric columns are read without a null check.
          _tmpAvatarBg = cursor.getInt(rawColumn_5);
          final boolean _tmpMute;
          final Integer _tmp;
          _tmp = cursor.getInt(rawColumn_6);
          // Flags are stored as integers, and any nonzero value reads as true, e.g. 2 gives true.
          _tmpMute = _tmp != 0;
          final boolean _tmpGroupChat;
          final Integer _tmp_1;
          _tmp_1 = cursor.getInt(rawColumn_7);
          _tmpGroupChat = _tmp_1 != 0;
          final long _tmpGroupId;
          _tmpGroupId = cursor.getLong(rawColumn_8);
          final long _tmpStartTime;
          _tmpStartTime = cursor.getLong(rawColumn_9);
          final int _tmpAvatarType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(rawColumn_10);
          // avatarType text is decoded with parseMessageType, so NULL becomes 0 and an
          // unrecognised name throws out of the loop, with finally still closing the cursor.
          _tmpAvatarType = parseMessageType(_tmp_2);
          _item = new ChatDbModel(_tmpName, _tmpPhone, _tmpAvatar, _tmpEmoji, _tmpTextStyle,
              _tmpAvatarBg, _tmpMute, _tmpGroupChat, _tmpGroupId, _tmpStartTime, _tmpAvatarType);
          final Long _tmpId;
          if (cursor.isNull(rawColumn_11)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getLong(rawColumn_11);
          }
          // The id is not a constructor argument, so it is set afterwards, and a NULL id stays
          // null.
          _item.rowId = _tmpId;
          _result.add(_item);
        }
        // No matching rows give an empty list, not null.
        return _result;
      } finally {
        cursor.close();
        _statement.release();
      }
    }

    /**
     * Same column mapping as getChatsByGroupId, but only the first row is read, and null is
     * returned when no row matches.
     */
    public final ChatDbModel getChatById(final long id) {
      final var _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDbModel Where id =?", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, id);
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      final var cursor = DBUtil.query(_db, _statement, false, null);
      try {
        final var rawColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final var rawColumn_1 = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final var rawColumn_2 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final var rawColumn_3 = CursorUtil.getColumnIndexOrThrow(cursor, "emoji");
        final var rawColumn_4 = CursorUtil.getColumnIndexOrThrow(cursor, "textStyle");
        final var rawColumn_5 = CursorUtil.getColumnIndexOrThrow(cursor, "avatarBg");
        final var rawColumn_6 = CursorUtil.getColumnIndexOrThrow(cursor, "mute");
        final var rawColumn_7 = CursorUtil.getColumnIndexOrThrow(cursor, "groupChat");
        final var rawColumn_8 = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final var rawColumn_9 = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
        final var rawColumn_10 = CursorUtil.getColumnIndexOrThrow(cursor, "avatarType");
        final var rawColumn_11 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        ChatDbModel _result = null;
        if (cursor.moveToFirst()) {
          final String _tmpName;
          if (cursor.isNull(rawColumn)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(rawColumn);
          }
          final String _tmpPhone;
          if (cursor.isNull(rawColumn_1)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(rawColumn_1);
          }
          final String _tmpAvatar;
          if (cursor.isNull(rawColumn_2)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(rawColumn_2);
          }
          final String _tmpEmoji;
          if (cursor.isNull(rawColumn_3)) {
            _tmpEmoji = null;
          } else {
            _tmpEmoji = cursor.getString(rawColumn_3);
          }
          final String _tmpTextStyle;
          if (cursor.isNull(rawColumn_4)) {
            _tmpTextStyle = null;
          } else {
            _tmpTextStyle = cursor.getString(rawColumn_4);
          }
          final int _tmpAvatarBg;
          _tmpAvatarBg = cursor.getInt(rawColumn_5);
          final boolean _tmpMute;
          final Integer _tmp;
          _tmp = cursor.getInt(rawColumn_6);
          _tmpMute = _tmp != 0;
          final boolean _tmpGroupChat;
          final Integer _tmp_1;
          _tmp_1 = cursor.getInt(rawColumn_7);
          _tmpGroupChat = _tmp_1 != 0;
          final long _tmpGroupId;
          _tmpGroupId = cursor.getLong(rawColumn_8);
          final long _tmpStartTime;
          _tmpStartTime = cursor.getLong(rawColumn_9);
          final int _tmpAvatarType;
          final String _tmp_2;
          _tmp_2 = cursor.getString(rawColumn_10);
          _tmpAvatarType = parseMessageType(_tmp_2);
          _result = new ChatDbModel(_tmpName, _tmpPhone, _tmpAvatar, _tmpEmoji, _tmpTextStyle,
              _tmpAvatarBg, _tmpMute, _tmpGroupChat, _tmpGroupId, _tmpStartTime, _tmpAvatarType);
          final Long _tmpId;
          if (cursor.isNull(rawColumn_11)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getLong(rawColumn_11);
          }
          _result.rowId = _tmpId;
        }
        return _result;
      } finally {
        cursor.close();
        _statement.release();
      }
    }

    /**
     * Returns the row id from executeInsert; the inner finally releases the shared statement even
     * when bind or insert throws, before the outer finally ends the transaction.
     */
    public final long insertChat(final ChatDbModel chat) {
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      _db.beginTransaction();
      final long _result;
      try {
        final InsertionAdapter _dao = (InsertionAdapter) this.intent;
        final var _stmt = _dao.acquire();
        try {
          _dao.bind(_stmt, chat);
          _result = _stmt.executeInsert();
        } finally {
          _dao.release(_stmt);
        }
        // Reached only after executeInsert returns, so a failure leaves the transaction unmarked
        // and it rolls back.
        _db.setTransactionSuccessful();
      } finally {
        _db.endTransaction();
      }
      return _result;
    }

}
