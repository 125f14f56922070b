/*
 * Runs the message table's writes and reads on an AppDatabase. Each write opens a transaction,
 * marks it successful only after its statement returns, and ends it in finally, so a throw leaves
 * it uncommitted. Reads bind a RoomSQLiteQuery and map every cursor row to a MessageDb, parsing
 * stored type and reaction names back through Strings. Each read and write first asserts that no
 * suspending transaction is open.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import adapters.InsertionAdapter;

import com.prankmessage.data.source.local.dp.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.chat.db2.MessageDb;
import app.enums.Strings;

/**
 * The MessageDb DAO, laid out as ChatStore: inserts replace a row with the same id, deletes and
 * updates go through ChatEntityAdapter kinds 0 and 1, and MessageDeleteQuery removes by id or by
 * chat. Message types and reactions are stored by name.
 */
public final class Converter {
  /**
   * Every adapter, delete query and read runs against this one database.
   */
  public final AppDatabase host;

  public final InsertionAdapter insertion;

  public final ChatEntityAdapter deletion;

  public final ChatEntityAdapter update;

  public final MessageDeleteQuery deleteById;

  public final MessageDeleteQuery deleteByChat;

  public final MessageDeleteQuery deleteByMember;

  /**
   * Each helper is built once here and shared by every later call, so each delete query hands out
   * a reused statement that execute acquires and releases.
   */
  public Converter(AppDatabase database) {
    this.host = database;
    this.insertion = new InsertionAdapter(this, database, 8);
    this.deletion = new ChatEntityAdapter(this, database, 0);
    this.update = new ChatEntityAdapter(this, database, 1);
    this.deleteById = new MessageDeleteQuery(database, 0);
    this.deleteByChat = new MessageDeleteQuery(database, 1);
    this.deleteByMember = new MessageDeleteQuery(database, 2);
  }

  /**
   * Both name helpers delegate straight to Strings, the same mapping that query uses to bind a
   * type's name.
   */
  public static String messageTypeName(Converter dao, int type) {
    return Strings.messageTypeName(type);
  }

  public static String reactionTypeName(Converter dao, int type) {
    return Strings.reactionTypeName(type);
  }

  /**
   * Returns the row id of the inserted (or replaced) message.
   */
  public final long insert(final MessageDb message) {
    host.assertNotSuspendingTransaction();
    host.beginTransaction();
    try {
      final long _result = insertion.insertAndReturnId(message);
      // This is marked successful only after the insert returns. If the insert throws, the finally
      // block ends the transaction uncommitted and nothing is returned.
      host.setTransactionSuccessful();
      return _result;
    } finally {
      host.endTransaction();
    }
  }

  public final void insertBatch(final List<MessageDb> messages) {
    host.assertNotSuspendingTransaction();
    host.beginTransaction();
    try {
      insertion.insert(messages);
      host.setTransactionSuccessful();
    } finally {
      host.endTransaction();
    }
  }

  public final int updateMessage(final MessageDb message) {
    host.assertNotSuspendingTransaction();
    host.beginTransaction();
    try {
      final int _total = update.handle(message);
      host.setTransactionSuccessful();
      return _total;
    } finally {
      host.endTransaction();
    }
  }

  public final int delete(final MessageDb message) {
    host.assertNotSuspendingTransaction();
    host.beginTransaction();
    try {
      final int _total = deletion.handle(message);
      host.setTransactionSuccessful();
      return _total;
    } finally {
      host.endTransaction();
    }
  }

  public final int deleteMessageById(final long id) {
    return execute(deleteById, id);
  }

  public final int deleteByChatId(final long chatId) {
    return execute(deleteByChat, chatId);
  }

  public final int deleteByMemberId(final long memberId) {
    return execute(deleteByMember, memberId);
  }

  /**
   * Binds the single placeholder to the id, chat id or member id, then runs the delete in its own
   * transaction. The statement is acquired before the transaction and released in finally after it
   * ends, so a failing delete still returns it for reuse.
   */
  private int execute(final MessageDeleteQuery query, final long value) {
    host.assertNotSuspendingTransaction();
    final var _stmt = query.acquire();
    _stmt.bindLong(1, value);
    host.beginTransaction();
    try {
      // executeUpdateDelete yields the number of rows removed, or 0 when nothing matches.
      final int _result = _stmt.executeUpdateDelete();
      host.setTransactionSuccessful();
      return _result;
    } finally {
      host.endTransaction();
      query.release(_stmt);
    }
  }

  /**
   * Returns null when no row has the id.
   */
  public final MessageDb getMessageById(final long id) {
    // Reuses the list query and keeps only its first row.
    final List<MessageDb> _result = query("SELECT * FROM MessageDb Where id =?", id, 0);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * A chat's messages, oldest first.
   */
  public final List<MessageDb> messagesForChat(final long chatId) {
    // Messages with the same time are ordered by id, so the order stays the same between loads.
    return query("SELECT * FROM MessageDb Where chatId =? ORDER BY time, id", chatId, 0);
  }

  /**
   * A chat's date/time header messages (type 1), oldest first.
   */
  public final List<MessageDb> getHeaderMessages(final long chatId) {
    // Type 1 makes query bind a second parameter with that type's name, since types are stored as
    // names.
    return query("SELECT * FROM MessageDb Where chatId =? AND messageType =? ORDER BY time, id", chatId, 1);
  }

  private List<MessageDb> query(final String sql, final long value, final int type) {
    // Type 0 means no type filter and one parameter; any other type needs two. For
    // getHeaderMessages(5), two are acquired: 5 is bound first, then the name of type 1.
    final var _statement = RoomSQLiteQuery.acquire(sql, type == 0 ? 1 : 2);
    _statement.bindLong(1, value);
    if (type != 0) {
      _statement.bindString(2, Strings.messageTypeName(type));
    }
    host.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(host, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "memberId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
      final int _cursorIndexOfReactionType = CursorUtil.getColumnIndexOrThrow(cursor, "reactionType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(cursor, "mediaPath");
      final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(cursor, "received");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(cursor, "isVideo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final List<MessageDb> _result = new ArrayList<MessageDb>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Booleans are stored as ints, with non-zero meaning true. content and mediaPath are
        // null-checked before reading, and the other columns are read directly.
        final MessageDb _item = new MessageDb(cursor.getLong(_cursorIndexOfChatId),
            cursor.getLong(_cursorIndexOfMemberId),
            Strings.parseMessageType(cursor.getString(_cursorIndexOfMessageType)),
            cursor.getInt(_cursorIndexOfDelivered) != 0,
            Strings.parseReactionType(cursor.getString(_cursorIndexOfReactionType)),
            cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent),
            cursor.isNull(_cursorIndexOfMediaPath) ? null : cursor.getString(_cursorIndexOfMediaPath),
            cursor.getInt(_cursorIndexOfReceived) != 0, cursor.getLong(_cursorIndexOfTime),
            cursor.getLong(_cursorIndexOfDuration), cursor.getInt(_cursorIndexOfIsVideo) != 0);
        // The id isn't a constructor argument, so it is set afterwards; a null column leaves rowId
        // null.
        _item.rowId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns both even when mapping a
      // row throws.
      cursor.close();
      _statement.release();
    }
  }
}
