/*
 * Shared Room delete statement on MessageDb chosen by kind: 2 deletes by memberId, 0 by id and any
 * other kind by chatId, with the single value bound at index 1.
 */
package app.chat.db;

import com.prankmessage.data.source.local.dp.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MessageDeleteQuery extends SharedSQLiteStatement {
  public final int kind;
  public MessageDeleteQuery( AppDatabase database,int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    if (kind == 2) {
      // Kind 2 removes every message a group member sent.
      return "Delete FROM MessageDb Where memberId =?";
    }
    if(kind==0){
    return "Delete FROM MessageDb Where id =?";}
    return "Delete FROM MessageDb Where chatId =?";
  }
}
