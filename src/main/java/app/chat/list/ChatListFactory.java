/*
 * Builds objects and runs one-off actions for the chat list screen, each produced by invoke from
 * the screen's main activity. The settings branch starts an activity and returns Unit, since its
 * effect is the point. The other two branches return a new object on every call, so a caller that
 * wants a single instance has to keep it.
 */
package app.chat.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;

import guide.ActivityHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import popup.ActionPopupMenu;

/**
 * Zero-argument provider for ChatListScreen. providerType 0 builds an ActionPopupMenu, 1 opens
 * this app's system settings page, and any other value builds an ActivityHelper.
 */
public final class ChatListFactory extends Lambda implements Function0 {

    public final int providerType;

    public final ChatListScreen screen;

    public ChatListFactory(ChatListScreen screen, int providerType) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.providerType = providerType;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.providerType) {
            case 0:
                final ChatListScreen target = this.screen;
                final int DEFAULT_INDEX = ChatListScreen.DEFAULT_INDEX;
                return new ActionPopupMenu(target.getMainActivity());
            case 1:
                final ChatListScreen target2 = this.screen;
                final int DEFAULT_INDEX2 = ChatListScreen.DEFAULT_INDEX;
                final Context context = target2.getMainActivity();
                final Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI names this app, so the system settings page opens on its
                // details; the intent is started from the activity.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                final ChatListScreen target3 = this.screen;
                final int DEFAULT_INDEX3 = ChatListScreen.DEFAULT_INDEX;
                return new ActivityHelper(target3.getMainActivity());
        }
    }
}
