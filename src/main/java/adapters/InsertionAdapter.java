package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.db.Converter;
import app.chat.db2.ChatDbModel;
import app.chat.db2.MessageDb;
import app.enums.Strings;

/**
 * The kind fixes both the SQL and the binding. Kind 7 inserts (or replaces) a ChatDbModel row, any
 * other kind a MessageDb row. Replacing keeps a re-saved row under its id.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
  public final Object converter;

  public final int kind;

  public InsertionAdapter(Object converter, RoomDatabase db, int kind) {
    super(db);
    this.converter = converter;
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    if (kind == 7) {
      return "INSERT OR REPLACE INTO `ChatDbModel` (`name`,`phone`,`avatar`,`emoji`,`textStyle`,`avatarBg`,`mute`,`groupChat`,`groupId`,`startTime`,`avatarType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    return "INSERT OR REPLACE INTO `MessageDb` (`chatId`,`memberId`,`messageType`,`delivered`,`reactionType`,`content`,`mediaPath`,`received`,`time`,`duration`,`isVideo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * A null id binds NULL, so SQLite gives the row a new id.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    if (kind != 7) {
      ((Converter) converter).update.bindColumns(statement, (MessageDb) obj);
      return;
    }
    final ChatDbModel entity = (ChatDbModel) obj;
    if (entity.name == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.name);
    }
    if (entity.phone == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.phone);
    }
    if (entity.avatar == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.avatar);
    }
    if (entity.emoji == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.emoji);
    }
    if (entity.textStyle == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.textStyle);
    }
    statement.bindLong(6, entity.avatarBg);
    statement.bindLong(7, entity.mute ? 1 : 0);
    statement.bindLong(8, entity.groupChat ? 1 : 0);
    statement.bindLong(9, entity.groupId);
    statement.bindLong(10, entity.startTime);
    // An avatar type of 0 is stored as NULL, other values by name.
    if (entity.avatarType == 0) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, Strings.avatarTypeName(entity.avatarType));
    }
    if (entity.rowId == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.rowId);
    }
  }
}
