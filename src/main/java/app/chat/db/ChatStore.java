package app.chat.db;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.i_2;
import androidx.fragment.app.k_2;

import browser.CustomTabsCallback;

import cancellation.OnCancelListener;

import collection.ArraySet;

import com.google.android.gms.internal.ads.h21;

import common.ClientSettings;

import coreapp.TaskStackBuilder;

import crashreport.AppExecution;
import crashreport.AppReport;
import crashreport.EventApp;
import crashreport.EventDevice;
import crashreport.EventLog;
import crashreport.EventReport;
import crashreport.ExceptionDetails;
import crashreport.ExceptionReport;
import crashreport.ExecutionReport;
import crashreport.ExitInfo;
import crashreport.FrameReport;
import crashreport.ImmutableList;
import crashreport.SignalInfo;

import cursorutil.TextBindingAdapter;

import customtabs.CustomTabsService;

import descriptors.ModuleDescriptor;

import app.chat.db2.ChatDbModel;

import installation.AuthToken;
import installation.InstallationResponse;
import installation.ResponseCode;

import adapters.InsertionAdapter;

import java.util.ArrayList;
import java.util.List;

import lang.Lazy;

import navigation.Destination;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavGraphIterator;

import resolve.ResolverComponents;
import resolve.TypeParameterResolver;

import resources.ResourceNames;

import room.RoomDatabase;
import room.RoomStatement;

import runtime.Intrinsics;
import runtime.ListCalls;
import runtime.ListUtil;

import app.signin.DefaultOptions;

import storage.StorageManager;

import support.BindingAdapters;

import text.Strings;

import types.TypeResolver;

/**
 * Holds five untyped slots whose meaning depends on the constructor used. Each build or query
 * method casts them to one layout, so calling a method that doesn't match the constructor throws
 * ClassCastException.
 */
public final class ChatStore implements OnCancelListener {

   public Object host;

   public Object intent;

   public Object graph;


   public Object destinations;

   public Object settings;

    /**
     * Maps a stored name to its int code. A null column gives 0, and any name other than Text,
     * Image, Empty or Emoji throws, which aborts the whole read.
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

    /**
     * Only kind 6 fills a slot, putting DefaultOptions.DEFAULT in settings. Any other kind leaves
     * all five slots null.
     */
    public ChatStore(int kind) {
        if (kind != 6) {
            return;
        }
        this.settings = DefaultOptions.DEFAULT;
    }

    /**
     * Database layout. deleteChatsByGroup reads destinations (the group query) and deleteChatById
     * reads settings (the id query), so the two delete statements must stay in these slots.
     */
    public ChatStore( RoomDatabase database) {
        this.host = database;
        intent = new InsertionAdapter(this, database, 7);
        graph = new ChatEntityAdapter(this, database, 2);
        destinations = new ChatDeleteQuery(database, 0);
        settings = new ChatDeleteQuery(database, 1);
    }

    /**
     * Fills the slots in the order buildEvent reads them: timestamp, type, app, device, log.
     */
    public ChatStore( EventReport event) {
        this.host = event.timestamp;
        this.intent = event.type;
        this.graph = event.app;
        this.destinations = event.device;
        this.settings = event.log;
    }

    /**
     * Slot order matches buildApplication: execution, attributes, keys, background, uiOrientation.
     */
    public ChatStore( AppReport app) {
        this.host = app.execution;
        this.intent = app.attributes;
        this.graph = app.keys;
        this.destinations = app.background;
        this.settings = app.uiOrientation;
    }

    /**
     * Navigation layout. destinations starts empty and must be filled before
     * createDeepLinkTaskStack, which throws on an empty list; settings stays null.
     */
    public ChatStore(NavController navController) {
        Context context = navController.context;
        this.host = context;
        Intent launchIntent;
        // An Activity context targets its own class. Otherwise the package launch intent is used,
        // or an empty Intent when the package has none.
        if (context instanceof Activity) {
            launchIntent = new Intent(context, context.getClass());
        } else {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent == null) {
                launchIntent = new Intent();
            }
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        launchIntent.addFlags(268468224);
        this.intent = launchIntent;
        this.destinations = new ArrayList<>();
        this.graph = navController.getGraph();
    }

    public ChatStore( CustomTabsService service, CustomTabsCallback callback, ComponentName componentName) {
        this.host = new Object();
        this.intent = service;
        this.graph = callback;
        this.destinations = componentName;
        this.settings = null;
    }

    /**
     * Layout read by onCancel: host is the animated view and intent is its parent container.
     */
    public ChatStore( View view, ViewGroup viewGroup, i_2 effect,
                      k_2 controller, h1_2 operation) {
        this.settings = controller;
        this.host = view;
        this.intent = viewGroup;
        this.graph = effect;
        this.destinations = operation;
    }

    /**
     * All three arguments are checked for null. graph and destinations both hold the same Lazy.
     */
    public ChatStore( ResolverComponents components, TypeParameterResolver typeParameterResolver, Lazy delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.host = components;
        this.intent = typeParameterResolver;
        this.graph = delegateForDefaultTypeQualifiers;
        this.destinations = delegateForDefaultTypeQualifiers;
        // Assigned last, so a resolver that reads this store while being constructed already sees
        // host, intent, graph and destinations.
        this.settings = new TypeResolver(this, typeParameterResolver);
    }

    /**
     * Collects the name of every missing required slot, so one exception lists them all; the log
     * slot may be null. With no timestamp and no type, the message is "Missing required
     * properties: timestamp type".
     */
    public final EventReport buildEvent() {
        String missing;
        if (host == null) {
            missing = " timestamp";
        } else {
            missing = "";
        }
        if (intent == null) {
            missing = missing.concat(" type");
        }
        if (graph == null) {
            missing = com.applovin.mediation.adapters.a_2.r(missing, " app");
        }
        if (destinations == null) {
            missing = com.applovin.mediation.adapters.a_2.r(missing, " device");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new EventReport((Long) host, (String) intent, (EventApp) graph, (EventDevice) destinations, (EventLog) settings);
    }

    /**
     * Only execution and uiOrientation are required; the other three slots may be null.
     */
    public final AppReport buildApplication() {
        String missing;
        if (host == null) {
            missing = " execution";
        } else {
            missing = "";
        }
        if (settings == null) {
            missing = missing.concat(" uiOrientation");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new AppReport((AppExecution) host, (ImmutableList) intent, (ImmutableList) graph, (Boolean) destinations, (Integer) settings);
    }

    /**
     * Only signal and binaries are required; the first three slots may be null.
     */
    public final ExecutionReport buildExecution() {
        String missing;
        if (destinations == null) {
            missing = " signal";
        } else {
            missing = "";
        }
        if (settings == null) {
            missing = missing.concat(" binaries");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ExecutionReport((ImmutableList) host, (ExceptionDetails) intent, (ExitInfo) graph, (SignalInfo) destinations, (ImmutableList) settings);
    }

    /**
     * Requires type, frames and overflowCount; the intent and destinations slots may be null.
     */
    public final ExceptionReport buildException() {
        String missing;
        if (host == null) {
            missing = " type";
        } else {
            missing = "";
        }
        if (graph == null) {
            missing = missing.concat(" frames");
        }
        if (settings == null) {
            missing = com.applovin.mediation.adapters.a_2.r(missing, " overflowCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ExceptionReport((String) host, (String) intent, (ImmutableList) graph, (ExceptionDetails) destinations, (Integer) settings);
    }

    /**
     * Every slot except graph, the second String, is required.
     */
    public final FrameReport buildFrame() {
        String missing;
        if (host == null) {
            missing = " pc";
        } else {
            missing = "";
        }
        if (intent == null) {
            missing = missing.concat(" symbol");
        }
        if (destinations == null) {
            missing = com.applovin.mediation.adapters.a_2.r(missing, " offset");
        }
        if (settings == null) {
            missing = com.applovin.mediation.adapters.a_2.r(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new FrameReport((Long) host, (String) intent, (String) graph, (Long) destinations, (Integer) settings);
    }

    /**
     * This accessor and the next are valid only for the resolver layout, where host holds
     * ResolverComponents.
     */
    public final ModuleDescriptor getModuleDescriptor() {
        return ((ResolverComponents) this.host).module;
    }

    public final StorageManager getStorageManager() {
        return ((ResolverComponents) this.host).storageManager;
    }

    /**
     * Needs a graph and at least one destination. Each destination is looked up breadth-first and
     * expanded into its full id path.
     */
    public final TaskStackBuilder createDeepLinkTaskStack() {
        TaskStackBuilder stack;
        NavGraph graph = (NavGraph) this.graph;
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        if (!((List<Destination>) this.destinations).isEmpty()) {
            ArrayList destinationIds = new ArrayList();
            ArrayList arguments = new ArrayList();
            NavDestination previousDestination = null;
            for (Destination destination : (List<Destination>) this.destinations) {
                int id = destination.destinationId;
                NavDestination d = findDestinationById(id);
                if (d == null) {
                  String displayName = ResourceNames.getDisplayName((Context) this.host, id);
                  throw new IllegalArgumentException(Strings.newBuilder("Navigation destination ", displayName, " cannot be found in the navigation graph ").append((NavGraph) this.graph).toString());
                }
                // Expands to the ids leading from the previous destination to this one. Each id
                // gets this destination's arguments, so the id and argument lists stay the same
                // length. Ids [3, 7] add the same arguments twice.
                int[] ids = d.buildDeepLinkIds(previousDestination);
                for (int id2 : ids) {
                    destinationIds.add(Integer.valueOf(id2));
                    arguments.add(destination.arguments);
                }
                previousDestination = d;
            }
            int[] destIds = ListUtil.toIntArray(destinationIds);
            ((Intent) this.intent).putExtra("android-support-nav:controller:deepLinkIds", destIds);
            ((Intent) this.intent).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arguments);
            stack = new TaskStackBuilder((Context) this.host);
            // The copy is taken after the extras are put, so the last intent in the stack carries
            // the deep-link ids and arguments.
            Intent intent = new Intent((Intent) this.intent);
            ComponentName componentName = intent.getComponent();
            // With no explicit component, the intent is resolved through the package manager. If
            // that also fails, no parent stack is added.
            if (componentName == null) {
                componentName = intent.resolveActivity(stack.sourceContext.getPackageManager());
            }
            if (componentName != null) {
                stack.addParentStack(componentName);
            }
            stack.intents.add(intent);
            int size = stack.intents.size();
            // Every non-null intent in the stack, parents included, gets the original deep-link
            // intent as an extra.
            for (int i = 0; i < size; i++) {
                Intent intent2 = (Intent) stack.intents.get(i);
                if (intent2 != null) {
                    intent2.putExtra("android-support-nav:controller:deepLinkIntent", (Intent) this.intent);
                }
            }
        } else{
          throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link"
              .toString());
        }
       return stack;
    }

    /**
     * Searches breadth-first from the root graph, which can itself match. The first hit wins, so
     * on duplicate ids the shallowest destination is returned; null when nothing matches.
     */
    public final NavDestination findDestinationById(int destinationId) {
        ListCalls paths = new ListCalls();
        paths.addLast((NavGraph) graph);
        while (!paths.isEmpty()) {
            NavDestination childNode = (NavDestination) paths.removeFirst();
            if (childNode.id == destinationId) {
                return childNode;
            } else if ((childNode instanceof NavGraph)) {
                for (NavGraphIterator children = new NavGraphIterator((NavGraph) childNode); children.hasNext(); ) {
                    paths.addLast((NavDestination) children.next());
                }

            }
        }
        return null;
    }

    /**
     * Checks every destination up front and throws on the first id the graph lacks, with the same
     * message the deep-link build uses.
     */
    public final void validateDestinations() {
        for (Destination destination : (List<Destination>) destinations) {
            int id = destination.destinationId;
            if (this.findDestinationById(id) == null) {
                String displayName = ResourceNames.getDisplayName((Context) this.host, id);
                throw new IllegalArgumentException(Strings.newBuilder("Navigation destination ", displayName, " cannot be found in the navigation graph ").append((NavGraph) this.graph).toString());
            }
        }
    }

    @Override
    public final void onCancel() {
        View view = (View) this.host;
        view.clearAnimation();
        ((ViewGroup) this.intent).endViewTransition((View) this.host);
        ((i_2) this.graph).b();
        // The cancel message is logged only when verbose FragmentManager logging is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + (h1_2) destinations + " has been cancelled.");
        }

    }

    /**
     * No required-slot check here: any slot may be null, and a slot of the wrong type throws
     * ClassCastException.
     */
    public final ClientSettings buildCredentials() {
        return new ClientSettings((Account) host, (ArraySet) intent, (String) graph, (String) destinations, (DefaultOptions) settings);
    }

    /**
     * Also unchecked: the slots go straight to the constructor.
     */
    public final InstallationResponse buildOptions() {
        return new InstallationResponse((String) host, (String) intent, (String) graph, (AuthToken) destinations, (ResponseCode) settings);
    }

    /**
     * The statement is bound before the transaction opens. If the delete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls it back.
     */
    public final void deleteChatsByGroup(final long groupId) {
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      final var _stmt = ((ChatDeleteQuery) this.destinations).acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, groupId);
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
      } finally {
        // Runs on success and failure alike, ending the transaction first and then returning the
        // shared statement.
        _db.endTransaction();
        ((ChatDeleteQuery) this.destinations).release(_stmt);
      }
    }

    /**
     * Returns the count of rows removed, which is 0 when no chat has that id.
     */
    public final int deleteChatById(final long id) {
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      final var _stmt = ((ChatDeleteQuery) this.settings).acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _db.beginTransaction();
      try {
        final var _result = _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return _result;
      } finally {
        _db.endTransaction();
        ((ChatDeleteQuery) this.settings).release(_stmt);
      }
    }

    /**
     * Returns every chat in the group, or an empty list when none match; never null.
     */
    public final ArrayList getChatsByGroupId(final long groupId) {
      final var _statement = RoomStatement.acquire(1, "SELECT * FROM ChatDbModel Where groupId =?");
      int _argIndex = 1;
      _statement.bindLong(_argIndex, groupId);
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      final var cursor = BindingAdapters.query(_db, _statement);
      try {
        // Column indexes are looked up once before the loop, so a missing column throws before any
        // row is read.
        final var rawColumn = TextBindingAdapter.getColumnIndexOrThrow(cursor, "name");
        final var rawColumn_1 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "phone");
        final var rawColumn_2 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "avatar");
        final var rawColumn_3 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "emoji");
        final var rawColumn_4 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "textStyle");
        final var rawColumn_5 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "avatarBg");
        final var rawColumn_6 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "mute");
        final var rawColumn_7 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "groupChat");
        final var rawColumn_8 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "groupId");
        final var rawColumn_9 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "startTime");
        final var rawColumn_10 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "avatarType");
        final var rawColumn_11 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "id");
        final var _result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
          final ChatDbModel _item;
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
          // Flags are stored as integers; any non-zero value reads as true.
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
          // A null avatarType gives 0. An unknown name throws, and the finally still closes the
          // cursor.
          _tmpAvatarType = parseMessageType(_tmp_2);
          _item = new ChatDbModel(_tmpName, _tmpPhone, _tmpAvatar, _tmpEmoji, _tmpTextStyle,
              _tmpAvatarBg, _tmpMute, _tmpGroupChat, _tmpGroupId, _tmpStartTime, _tmpAvatarType);
          final Long _tmpId;
          if (cursor.isNull(rawColumn_11)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getLong(rawColumn_11);
          }
          // The id is not a constructor argument, so it is set after construction and stays null
          // for a NULL column.
          _item.rowId = _tmpId;
          _result.add(_item);
        }
        return _result;
      } finally {
        cursor.close();
        _statement.release();
      }
    }

    /**
     * Returns null when no row has the id; if several match, only the first row is read.
     */
    public final ChatDbModel getChatById(final long id) {
      final var _statement = RoomStatement.acquire(1, "SELECT * FROM ChatDbModel Where id =?");
      int _argIndex = 1;
      _statement.bindLong(_argIndex, id);
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      final var cursor = BindingAdapters.query(_db, _statement);
      try {
        final var rawColumn = TextBindingAdapter.getColumnIndexOrThrow(cursor, "name");
        final var rawColumn_1 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "phone");
        final var rawColumn_2 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "avatar");
        final var rawColumn_3 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "emoji");
        final var rawColumn_4 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "textStyle");
        final var rawColumn_5 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "avatarBg");
        final var rawColumn_6 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "mute");
        final var rawColumn_7 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "groupChat");
        final var rawColumn_8 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "groupId");
        final var rawColumn_9 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "startTime");
        final var rawColumn_10 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "avatarType");
        final var rawColumn_11 = TextBindingAdapter.getColumnIndexOrThrow(cursor, "id");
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

    public final long insertChat(final ChatDbModel chat) {
      final var _db = (RoomDatabase) this.host;
      _db.assertNotSuspendingTransaction();
      _db.beginTransaction();
      final long _result;
      // If binding or inserting throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the insert back.
      try {
        final h21 _dao = (h21) this.intent;
        final var _stmt = _dao.c();
        // This inner finally returns the statement before the outer finally ends the transaction,
        // even when binding or inserting throws.
        try {
          _dao.z(_stmt, chat);
          _result = _stmt.executeInsert();
        } finally {
          _dao.p(_stmt);
        }
        _db.setTransactionSuccessful();
      } finally {
        _db.endTransaction();
      }
      return _result;
    }

}
