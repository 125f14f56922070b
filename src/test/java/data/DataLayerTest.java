/*
 * Robolectric tests that take the use cases and the Room database from the app's generated
 * component and check saving, listing, editing, deleting and reading chats, messages and stickers.
 * Calls that return a result stream are finished with `Runs.last`, and `data` requires the outcome
 * to be Success before unwrapping it. Suspending calls run under `runBlocking`, and direct
 * database reads go through a separate thread. Each test saves what it needs first, and the
 * assertions expect no other chats to be stored.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalmelia.fakeimess.app.PrankApp;
import com.prankmessage.data.source.local.dp.AppDatabase;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;

import conversation.ConversationInfoModel;
import di.SingletonComponent;

import harness.Runs;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import result.ChatListError;
import result.ChatListEvent;
import result.Success;
import usecase.ChatListUseCase;
import usecase.ConversationUseCase;
import usecase.CoroutineConfig;

/**
 * The data layer's jobs, through the use cases that the app's object graph (di.SingletonComponent)
 * builds, on the real Room database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrankApp.class)
public class DataLayerTest {
  /**
   * Assigned in setUp before each test from the component's providers, with casts to the concrete
   * types.
   */
  private ChatListUseCase chats;
  private ConversationUseCase messages;
  private CoroutineConfig photos;
  private AppDatabase database;
  /** Later than the date header that saving a chat stamps with the current time. */
  private final long now = System.currentTimeMillis() + 60_000L;

  @Before
  public void setUp() {
    PrankApp app = (PrankApp) RuntimeEnvironment.getApplication();
    SingletonComponent component = (SingletonComponent) app.generatedComponent();
    chats = (ChatListUseCase) component.chatUseCase.get();
    messages = (ConversationUseCase) component.conversationUseCase.get();
    photos = (CoroutineConfig) component.photoUseCase.get();
    database = (AppDatabase) component.appDatabase.get();
  }

  /** Runs a suspending call to its end, as a coroutine would. */
  private static Object await(Function2<Object, Continuation, Object> call) throws Exception {
    // The lambda receives the coroutine scope and passes the continuation on to the suspending
    // use-case method, so the call can be written in Java; the raw cast fits the lambda to
    // runBlocking's generic signature.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
  }

  /** Reads the database off the main thread, as Room demands. */
  private static <T> T query(Callable<T> call) throws Exception {
    // A fresh single-thread executor per query is shut down in the finally block even when the
    // call fails; `get` rethrows any failure wrapped in an ExecutionException.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      return executor.submit(call).get();
    } finally {
      executor.shutdown();
    }
  }

  private static Object data(ChatListEvent event) {
    // The failure message carries the event itself, so a ChatListError shows what went wrong.
    assertTrue("expected Success, got " + event, event instanceof Success);
    return ((Success) event).data;
  }

  private ConversationInfoModel conversation(long id) throws Exception {
    // getChat is suspending and returns the chat's info, including its members and unread count,
    // together with its messages in order.
    return (ConversationInfoModel) await((scope, cont) -> chats.getChat(id, cont));
  }

  private long saveChat(ChatModel chat) throws Exception {
    // A successful save yields the chat id as a Long; saving an already stored chat returns that
    // same id.
    return (Long) data(Runs.last(chats.saveChat(chat)));
  }

  private static ChatModel friend(String name) {
    // The friend's phone is "555", the chat is not a group, and its avatar type is 3;
    // savesFriendChatWithItsDateHeader checks all three.
    return new ChatModel(null, name, "555", null, null, null, 2, false, false, -1L, 1000L, 3);
  }

  private long send(long chatId, long memberId, int type, String content, long time, boolean incoming)
      throws Exception {
    // The incoming flag and the time are the ninth and tenth arguments; the reaction (sixth) is 0
    // and the attachments are null. A successful save yields the message id.
    Message message = new Message(null, chatId, memberId, type, false, 0, content, null, incoming, time, now + 0, false);
    return (Long) data(Runs.last(messages.save(message)));
  }

  private List<ChatModel> allChats() throws Exception {
    // With no arguments, invoke lists every chat, each with its last message filled in.
    return (List<ChatModel>) data(Runs.last(chats.invoke()));
  }

  @Test
  public void savesFriendChatWithItsDateHeader() throws Exception {
    long id = saveChat(friend("Anna"));
    List<ChatModel> list = allChats();
    assertEquals(1, list.size());
    ChatModel saved = list.get(0);
    assertEquals(Long.valueOf(id), saved.id);
    assertEquals("Anna", saved.name);
    assertEquals("555", saved.phone);
    assertEquals(3, saved.avatarType);
    assertFalse(saved.isGroup);
    // A freshly saved chat already has a last message of type 1, the date header stamped at
    // saving.
    assertEquals(1, saved.lastMessage.type);
  }

  @Test
  public void editsGroupRemovingAMemberAndItsMessages() throws Exception {
    ChatModel group = new ChatModel(null, "Team", null, null, null, null, 1, false, true, -1L, 1000L, 1);
    group.members.add(friend("Bob"));
    group.members.add(friend("Cid"));
    long groupId = saveChat(group);
    ChatModel loaded = conversation(groupId).chatInfo.chatModel;
    assertEquals(2, loaded.members.size());
    ChatModel bob = loaded.members.get(0);
    ChatModel cid = loaded.members.get(1);
    send(groupId, bob.id, 2, "hi from Bob", now + 2000, true);
    send(groupId, cid.id, 2, "hi from Cid", now + 3000, true);

    // Removing Cid from the loaded group and saving it again updates the same chat, drops Cid and
    // also drops Cid's messages.
    loaded.members.remove(cid);
    assertEquals(Long.valueOf(groupId), Long.valueOf(saveChat(loaded)));

    ConversationInfoModel edited = conversation(groupId);
    assertEquals(1, edited.chatInfo.chatModel.members.size());
    assertEquals("Bob", edited.chatInfo.chatModel.members.get(0).name);
    List<Message> left = edited.messages;
    assertEquals("hi from Bob", left.get(left.size() - 1).content);
    // Each loaded message carries its sender resolved from the group's members.
    assertEquals("Bob", left.get(left.size() - 1).sender.name);
    for (Message message : left) {
      assertFalse("hi from Cid".equals(message.content));
    }
    // Members are stored as rows of their own, yet the chat list still counts only the group.
    assertEquals(1, allChats().size());
  }

  @Test
  public void listsChatsWithTheirLastMessage() throws Exception {
    long anna = saveChat(friend("Anna"));
    long ben = saveChat(friend("Ben"));
    send(anna, -1L, 2, "first", now + 5000, false);
    send(anna, -1L, 2, "second", now + 6000, true);
    send(ben, -1L, 2, "only", now + 7000, false);
    List<ChatModel> list = allChats();
    assertEquals(2, list.size());
    // Each chat's last message is its latest by time, "second" at +6000 over "first" at +5000; the
    // list keeps Anna ahead of Ben even though Ben's message is later.
    assertEquals("second", list.get(0).lastMessage.content);
    assertTrue(list.get(0).lastMessage.incoming);
    assertEquals("only", list.get(1).lastMessage.content);
  }

  @Test
  public void deletesOneChatAndSeveralChatsWithTheirMessages() throws Exception {
    long anna = saveChat(friend("Anna"));
    long ben = saveChat(friend("Ben"));
    ChatModel group = new ChatModel(null, "Team", null, null, null, null, 1, false, true, -1L, 1000L, 1);
    group.members.add(friend("Cid"));
    long team = saveChat(group);
    send(anna, -1L, 2, "bye", now + 5000, false);

    List<ChatModel> list = allChats();
    // invoke with one chat deletes it; loading a deleted chat then yields a ChatListError rather
    // than a Success.
    assertEquals(Boolean.TRUE, data(Runs.last(chats.invoke(list.get(0)))));
    assertTrue(Runs.last(chats.load(anna)) instanceof ChatListError);
    assertEquals(2, allChats().size());

    // invoke with a list deletes several chats at once.
    assertEquals(Boolean.TRUE, data(Runs.last(chats.invoke(allChats()))));
    assertTrue(allChats().isEmpty());
    // The deleted group's member rows and the deleted chat's messages went with them.
    assertTrue(query(() -> database.chatStore().getChatsByGroupId(team)).isEmpty());
    assertTrue(query(() -> database.messageDao().messagesForChat(anna)).isEmpty());
    assertTrue(Runs.last(chats.load(ben)) instanceof ChatListError);
  }

  @Test
  public void savesUpdatesDeletesAndLoadsConversationInOrder() throws Exception {
    long anna = saveChat(friend("Anna"));
    // Messages are saved out of time order; the loaded list is in time order, with the date header
    // first, then +4000, +5000 and +9000.
    long late = send(anna, -1L, 2, "late", now + 9000, false);
    send(anna, -1L, 3, "[\"/pics/a.png\",\"/pics/b.png\"]", now + 4000, false);
    send(anna, -1L, 2, "reply", now + 5000, true);
    long gone = send(anna, -1L, 2, "gone", now + 6000, false);

    // Updating by id replaces the content and sets reaction 2 (sixth argument), and the update
    // yields the same id.
    Message updated = new Message(late, anna, -1L, 2, false, 2, "late, edited", null, false, now + 9000, 0L, false);
    assertEquals(Long.valueOf(late), data(Runs.last(messages.updateMessage(updated))));
    Message removed = new Message(gone, anna, -1L, 2, false, 0, "gone", null, false, now + 6000, 0L, false);
    assertEquals(Boolean.TRUE, data(Runs.last(messages.delete(Arrays.asList(removed)))));

    List<Message> list = conversation(anna).messages;
    assertEquals(4, list.size());
    assertEquals(1, list.get(0).type);
    // Media content saved as a JSON array comes back parsed into the attachments list.
    assertEquals(Arrays.asList("/pics/a.png", "/pics/b.png"), list.get(1).attachments);
    assertEquals("reply", list.get(2).content);
    assertEquals("late, edited", list.get(3).content);
    assertEquals(2, list.get(3).reactionType);
    assertTrue(list.get(3).lastInGroup);
    assertFalse(list.get(1).lastInGroup);
  }

  @Test
  public void marksMessagesRead() throws Exception {
    long anna = saveChat(friend("Anna"));
    send(anna, -1L, 2, "unread one", now + 5000, true);
    Message message = allChats().get(0).lastMessage;
    // Messages are saved with unread false (last constructor argument); setting it and passing the
    // list to invoke stores the change.
    assertFalse(message.unread);
    message.unread = true;
    assertEquals(Boolean.TRUE, data(Runs.last(messages.invoke(Arrays.asList(message)))));
    assertTrue(allChats().get(0).lastMessage.unread);
    // The conversation's unread count reflects the one message now marked unread.
    assertEquals(1, conversation(anna).chatInfo.unreadCount);
  }

  @Test
  public void listsStickersOfBothAssetFolders() throws Exception {
    // getStickers lists the files of an asset folder as paths prefixed with the folder name; the
    // first one opens through the AssetManager, and an unknown folder yields a ChatListError.
    List<String> stickers = (List<String>) data(Runs.last(photos.getStickers("iSticker")));
    List<String> emojis = (List<String>) data(Runs.last(photos.getStickers("emojitation")));
    assertFalse(stickers.isEmpty());
    assertFalse(emojis.isEmpty());
    assertTrue(stickers.get(0).startsWith("iSticker/"));
    assertTrue(emojis.get(0).startsWith("emojitation/"));
    assertNotNull(RuntimeEnvironment.getApplication().getAssets().open(stickers.get(0)));
    assertTrue(Runs.last(photos.getStickers("none")) instanceof ChatListError);
  }
}
