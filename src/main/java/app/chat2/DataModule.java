/*
 * Holds the model mapper, database, coroutine dispatcher and Gson instance in final fields set
 * once by the constructor. saveChat passes this whole module to a new ChatListUseCase on every
 * call and returns that use case's Flow, so nothing is cached between calls.
 */
package app.chat2;

import com.google.gson.Gson;
import com.prankmessage.data.source.local.dp.AppDatabase;

import app.chat.mapper.ModelMapper;

import com.prankmessage.model.local.ChatModel;

import kotlinx.coroutines.flow.Flow;

import usecase.ChatListUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataModule {
    public final ModelMapper store;
    public final AppDatabase database;
    public final CoroutineDispatcher scope;
    public final Gson gson;

    public DataModule(ModelMapper store, AppDatabase database, CoroutineDispatcher scope, Gson gson) {
        this.store = store;
        this.database = database;
        this.scope = scope;
        this.gson = gson;
    }

    /** Inserts or updates a chat (and a group's members); emits its row id. */
    public final Flow saveChat(ChatModel chat) {
        return new ChatListUseCase(this).saveChat(chat);
    }
}
