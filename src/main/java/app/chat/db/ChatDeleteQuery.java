/*
 * Shared Room delete statement on ChatDbModel: kind 0 deletes by groupId and any other kind by id,
 * with the single value bound at index 1.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatDeleteQuery extends SharedSQLiteStatement {
  public final int kind;
  public ChatDeleteQuery( RoomDatabase database,int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    if(kind==0){
    return "Delete FROM ChatDbModel Where groupId =?";}
    return "Delete FROM ChatDbModel Where id =?";
  }
}
