package com.prankmessage.data.source.local.dp;

import androidx.room.RoomDatabase;

import app.chat.db.ChatStore;
import app.chat.db.Converter;

/**
 * The app's Room database "prank-message.db": the tables ChatDbModel (chats and group members)
 * and MessageDb. AppDatabase_Impl is its implementation, in the form Room generates.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract ChatStore chatStore();

    public ChatStore chatDao() {
        return chatStore();
    }

    public abstract Converter messageDao();
}
