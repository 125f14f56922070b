/*
 * Room adapter whose int kind picks one of three statements and the matching binding: kind 0
 * deletes a MessageDb by id, kind 1 updates all twelve MessageDb columns by id, and any other kind
 * deletes a ChatDbModel by id. createQuery and bind switch on the same kind, so the placeholders
 * each query declares line up with the indexes bind fills. ChatStore builds the kind 2 form.
 */
package app.chat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.chat.db2.ChatDbModel;
import app.chat.db2.MessageDb;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatEntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
   /**
    * Held as Object and cast to Converter when a message or reaction type is turned into text.
    */
   public final Object converter;

    public final int kind;

  public ChatEntityAdapter(Object converter, RoomDatabase db, int kind) {
    super(db);
    this.kind = kind;
    this.converter = converter;

  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "DELETE FROM `MessageDb` WHERE `id` = ?";
      case 1:
        return "UPDATE OR ABORT `MessageDb` SET `chatId` = ?,`memberId` = ?,`messageType` = ?,`delivered` = ?,`reactionType` = ?,`content` = ?,`mediaPath` = ?,`received` = ?,`time` = ?,`duration` = ?,`isVideo` = ?,`id` = ? WHERE `id` = ?";
      default:
        return "DELETE FROM `ChatDbModel` WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    switch (kind) {

      case 0:
        final var value = (MessageDb) obj;
        // A null rowId binds SQL NULL, and id = NULL matches no row, so the delete removes
        // nothing.
        if (value.rowId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.rowId);
        }
        break;
      case 1:
        final var entity = (MessageDb) obj;
        this.bindEntity(statement, entity);
        break;
      default:
        var value_ = (ChatDbModel) obj;
        if (value_.rowId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value_.rowId);
        }
        break;
    }
  }

  /**
   * For the update, binds the twelve SET values at indexes 1 to 12 and then the WHERE id at 13,
   * matching the thirteen placeholders of the kind 1 query.
   */
  public final void bindEntity(SupportSQLiteStatement statement, MessageDb entity) {
    // The delete statement only binds the row id.
    if (kind == 0) {
      if (entity.rowId == null) {
        statement.bindNull(1);
      } else {
        statement.bindLong(1, entity.rowId);
      }
      return;
    }
    bindColumns(statement, entity);
    if (entity.rowId == null) {
      // Index 12 above sets id to this same value, so the updated row keeps its key.
      statement.bindNull(13);
    } else {
      statement.bindLong(13, entity.rowId);
    }
  }

  /** Binds MessageDb's twelve columns, in the order of its insert and update statements. */
  public final void bindColumns(SupportSQLiteStatement statement, MessageDb entity) {
    statement.bindLong(1, entity.chatId);
    statement.bindLong(2, entity.memberId);
    final var tmp = entity.messageType;
    // A messageType or reactionType of 0 is stored as NULL; any other code goes through the
    // converter and is stored as a name.
    if (tmp==0) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, Converter.messageTypeName((Converter) this.converter,tmp));
    }
    // Booleans are stored as 1 or 0.
    final int _tmp = entity.delivered ? 1 : 0;
    statement.bindLong(4, _tmp);
    final var _reactionType = entity.reactionType;
    if (_reactionType==0) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, Converter.reactionTypeName((Converter) this.converter,_reactionType));
    }
    if (entity.content == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.content);
    }
    if (entity.mediaPath == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.mediaPath);
    }
    final int _tmp_2 = entity.received ? 1 : 0;
    statement.bindLong(8, _tmp_2);
    statement.bindLong(9, entity.time);
    statement.bindLong(10, entity.duration);
    final int _tmp_3 = entity.isVideo ? 1 : 0;
    statement.bindLong(11, _tmp_3);
    if (entity.rowId == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.rowId);
    }
  }
}
