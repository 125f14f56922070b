// ChatStore's merged library layouts (R8 merged crash-report builders, navigation deep links,
// fragment animation cancel, custom tabs, sign-in and installations settings, kotlin-reflect
// resolver context into the chat DAO): moved here verbatim, out of the build.
package app.chat.db.merged;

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
 * Five untyped slots are filled differently by each constructor, and every reading method casts
 * them back to the types its partner constructor stored. A method is therefore only meaningful on
 * an instance from the matching constructor; on another kind of instance a cast of a non-null slot
 * throws ClassCastException.
 */
public final class ChatStore implements OnCancelListener {

    /**
     * For the navigation constructor this is the Context used to build the task stack and to name
     * unknown destinations; for the resolver constructor it is the ResolverComponents read by the
     * two accessors.
     */
    public Object host;
    /**
     * For navigation, the launch Intent that createDeepLinkTaskStack fills with extras; onCancel
     * reads the same slot as the parent ViewGroup.
     */
    public Object intent;
    /**
     * For navigation, the NavGraph searched by findDestinationById; while it is null,
     * createDeepLinkTaskStack throws before looking at destinations.
     */
    public Object graph;
    /**
     * For navigation, the ordered list of Destination entries; an empty list makes
     * createDeepLinkTaskStack throw.
     */
    public Object destinations;
    /**
     * buildEvent treats this slot as optional, while buildApplication, buildExecution,
     * buildException and buildFrame each require it.
     */
    public Object settings;

    /**
     * Only kind 6 sets this slot to DefaultOptions.DEFAULT. Any other kind returns with every slot
     * null, so buildCredentials would then receive five nulls.
     */
    public ChatStore(int kind) {
        if (kind != 6) {
            return;
        }
        this.settings = DefaultOptions.DEFAULT;
    }

    /**
     * Copies the report's fields into the slots in the order buildEvent reads them, so buildEvent
     * rebuilds a report with the same values.
     */
    public ChatStore( EventReport event) {
        this.host = event.timestamp;
        this.intent = event.type;
        this.graph = event.app;
        this.destinations = event.device;
        this.settings = event.log;
    }

    /**
     * Fills the slots in the order buildApplication reads them.
     */
    public ChatStore( AppReport app) {
        this.host = app.execution;
        this.intent = app.attributes;
        this.graph = app.keys;
        this.destinations = app.background;
        this.settings = app.uiOrientation;
    }

    /**
     * Takes the controller's Context and current graph and starts with an empty destination list,
     * which must be filled before createDeepLinkTaskStack is called.
     */
    public ChatStore(NavController navController) {
        Context context = navController.context;
        this.host = context;
        Intent launchIntent;
        // An Activity context relaunches its own class. Otherwise the package's launch intent is
        // used, or an empty Intent when the package manager returns none.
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
        // The settings slot stays null on this path.
        this.intent = launchIntent;
        this.destinations = new ArrayList<>();
        this.graph = navController.getGraph();
    }

    /**
     * host gets a fresh Object and settings is null; only the middle three slots carry the
     * arguments.
     */
    public ChatStore( CustomTabsService service, CustomTabsCallback callback, ComponentName componentName) {
        this.host = new Object();
        this.intent = service;
        this.graph = callback;
        this.destinations = componentName;
        this.settings = null;
    }

    /**
     * Stores what onCancel needs: the view, its parent, the i_2 value whose b() it calls, the
     * controller, and the operation named in the log line.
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
     * After the three argument checks, the Lazy goes into both graph and destinations. settings
     * gets a TypeResolver built with this instance before the constructor returns.
     */
    public ChatStore( ResolverComponents components, TypeParameterResolver typeParameterResolver, Lazy delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.host = components;
        this.intent = typeParameterResolver;
        this.graph = delegateForDefaultTypeQualifiers;
        this.destinations = delegateForDefaultTypeQualifiers;
        this.settings = new TypeResolver(this, typeParameterResolver);
    }

    /**
     * Collects, in a fixed order, the names of the four required slots that are null; log
     * (settings) may stay null. For example, host and intent null give "Missing required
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
        // All missing names are reported together in one exception rather than stopping at the
        // first.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new EventReport((Long) host, (String) intent, (EventApp) graph, (EventDevice) destinations, (EventLog) settings);
    }

    /**
     * Only execution and uiOrientation are required; the two lists and the background flag may
     * stay null. With both required slots missing, the message is "Missing required properties:
     * execution uiOrientation".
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
     * signal and binaries are required; host, intent and graph may be null and pass into the
     * report as they are.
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
     * type, frames and overflowCount are required. For example, with host and graph null the
     * message ends " type frames".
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
     * pc, symbol, offset and importance are required, while the graph slot may be null. For
     * example, host and intent null give "Missing required properties: pc symbol".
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
     * Valid only on an instance from the resolver constructor; on any other, the cast of host
     * fails.
     */
    public final ModuleDescriptor getModuleDescriptor() {
        return ((ResolverComponents) this.host).module;
    }

    public final StorageManager getStorageManager() {
        return ((ResolverComponents) this.host).storageManager;
    }

    /**
     * For each destination in order, resolves its NavDestination, expands it into ids relative to
     * the previous one, and pairs every id with that destination's arguments, so both extras lists
     * keep the same length. For example, a first destination giving 3 ids and a second giving 1
     * yield 4 ids, the first three sharing one bundle.
     */
    public final TaskStackBuilder createDeepLinkTaskStack() {
        TaskStackBuilder stack;
        NavGraph graph = (NavGraph) this.graph;
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        // An empty list skips all the building and throws from the else branch.
        if (!((List<Destination>) this.destinations).isEmpty()) {
            ArrayList destinationIds = new ArrayList();
            ArrayList arguments = new ArrayList();
            NavDestination previousDestination = null;
            for (Destination destination : (List<Destination>) this.destinations) {
                int id = destination.destinationId;
                NavDestination d = findDestinationById(id);
                if (d == null) {
                  // An id missing from the graph aborts the whole build with the resource's
                  // display name and the graph in the message.
                  String displayName = ResourceNames.getDisplayName((Context) this.host, id);
                  throw new IllegalArgumentException(Strings.newBuilder("Navigation destination ", displayName, " cannot be found in the navigation graph ").append((NavGraph) this.graph).toString());
                }
                int[] ids = d.buildDeepLinkIds(previousDestination);
                for (int id2 : ids) {
                    destinationIds.add(Integer.valueOf(id2));
                    arguments.add(destination.arguments);
                }
                // Kept so that the next destination's ids are built relative to this one.
                previousDestination = d;
            }
            // Both extras go onto the stored intent before it is copied below, so the copy carries
            // them too.
            int[] destIds = ListUtil.toIntArray(destinationIds);
            ((Intent) this.intent).putExtra("android-support-nav:controller:deepLinkIds", destIds);
            ((Intent) this.intent).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arguments);
            stack = new TaskStackBuilder((Context) this.host);
            // The stack gets a copy, so the deepLinkIntent extra added below lands on the stack's
            // entries and not inside the stored intent itself.
            Intent intent = new Intent((Intent) this.intent);
            ComponentName componentName = intent.getComponent();
            // With no explicit component, the activity is resolved through the package manager; if
            // that also fails, no parent stack is added.
            if (componentName == null) {
                componentName = intent.resolveActivity(stack.sourceContext.getPackageManager());
            }
            if (componentName != null) {
                stack.addParentStack(componentName);
            }
            stack.intents.add(intent);
            // Every queued intent, parents included, gets the original intent as an extra; null
            // entries are skipped.
            int size = stack.intents.size();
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
     * Breadth-first search from the graph itself: the first node in level order with a matching id
     * wins, and only nested graphs have their children queued. For example, if the graph's own id
     * matches, it is returned before any child is visited. Returns null when nothing matches.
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
     * Runs the same lookup as the deep-link builder but only checks; it throws at the first
     * unknown destination and returns quietly on an empty list.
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
        // Valid only on an instance from the View constructor. The animation is cleared before the
        // parent ends the view transition, and b() runs after both.
        View view = (View) this.host;
        view.clearAnimation();
        ((ViewGroup) this.intent).endViewTransition((View) this.host);
        ((i_2) this.graph).b();
        // The log line is written only when FragmentManager.isLoggingEnabled(2) is true.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + (h1_2) destinations + " has been cancelled.");
        }

    }

    /**
     * Checks nothing and casts the slots straight into ClientSettings, so null slots pass through
     * as nulls.
     */
    public final ClientSettings buildCredentials() {
        return new ClientSettings((Account) host, (ArraySet) intent, (String) graph, (String) destinations, (DefaultOptions) settings);
    }

    /**
     * Like buildCredentials, this has no required-field check; any slot may be null.
     */
    public final InstallationResponse buildOptions() {
        return new InstallationResponse((String) host, (String) intent, (String) graph, (AuthToken) destinations, (ResponseCode) settings);
    }

}
