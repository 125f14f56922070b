/*
 * One class stands in for several small functions, and type picks which one when it is built.
 * Types 0 to 5 are yes/no tests on a ChatListEvent or a CompositeJob, returned as a boxed Boolean.
 * Any other type maps an event to the CompositeJob carried by a Success, or to null. The class
 * also acts as an SDK initialization listener.
 */
package app.chat.list;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.ixbevia.nextlibabc.app.NextGenApp;

import media.CompositeJob;
import media.PhotoItem;

import result.ChatListEvent;
import result.Success;

import java.util.Collection;
import java.util.Iterator;

public final class ChatFilterFunction implements androidx.arch.core.util.Function, AppLovinSdk.SdkInitializationListener {

    /**
     * Chooses the branch apply takes, and stays fixed for the object's life.
     */
    public final int type;

    public ChatFilterFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        boolean result = true;

        switch (this.type) {
            case 0:
                return ((ChatListEvent) obj).code == 4;

            case 1:
                return ((ChatListEvent) obj).code == 2;

            case 2:
                // True only for a non-null, active job with at least one selected photo. For
                // example, photos [unselected, selected] end the loop on the second item and
                // return true, while an empty list skips straight to false.
                CompositeJob job = (CompositeJob) obj;
                boolean _this = false;
                if (job != null && job.isActive) {
                    final Collection photos = (Collection) job.photos;

                    if (!(photos instanceof Collection) || !photos.isEmpty()) {
                        final Iterator<PhotoItem> photosIterator = photos.iterator();

                        do {
                            if (!photosIterator.hasNext()) {
                                return _this;
                            }

                        } while (!photosIterator.next().isSelected);
                        return result;
                    }
                }

                return false;

            case 3:
                ChatListEvent event = (ChatListEvent) obj;
                // True when the code is 4, or when the event is a Success whose job has no photos.
                if (event.code != 4 && (!(event instanceof Success) || !((CompositeJob) ((Success) event).value).photos.isEmpty())) {
                    return false;
                } else {
                    return true;
                }

            case 4:
                return ((ChatListEvent) obj).code == 2;
            case 5:
                return ((ChatListEvent) obj).code == 2;
            default:
                // Only this branch returns something other than a Boolean.
                final ChatListEvent cs = (ChatListEvent) obj;
                Object value;
                if (cs instanceof Success) {
                    value = ((Success) cs).value;
                } else {
                    value = null;
                }
                return (CompositeJob) value;
        }

    }


    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        int appState = NextGenApp.q;
    }
}
