/*
 * A no-argument callback whose kind, fixed at construction, picks one action on the screen's host
 * activity. Kind 0 builds an ActionPopupMenu, kind 1 opens the system settings page for this app
 * and returns Unit, and every other kind builds an ActivityHelper.
 */
package app.chat.conversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import guide.ActivityHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import popup.ActionPopupMenu;

public final class ConversationActionHandler extends Lambda implements Function0 {
    public final int kind;
    public final ConversationScreen screen;

    public ConversationActionHandler(ConversationScreen conversationScreen, int i) {
        super(0);
        this.kind = i;
        this.screen = conversationScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                return new ActionPopupMenu(this.screen.getMainActivity());
            }
            case 1: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                // Open this app's system settings page
                Context context = this.screen.getMainActivity();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI has the form package:<this app's package name>, and the settings
                // screen uses it to choose which app to show.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                int flag = ConversationScreen.DEFAULT_FLAG;
                return new ActivityHelper(this.screen.getMainActivity());
            }
        }
    }
}
