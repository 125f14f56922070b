package photos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.MainActivity;
import com.text.message.conversation.prank.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import permission.PermissionUtils;

/** Starts the app as Android does, agrees to the policy and opens a home tile. */
public final class AppRun {

    public final ActivityController<MainActivity> controller;

    /** On home, with the storage permissions granted. */
    public AppRun() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.getPermissions());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        idle(5);
        activity().findViewById(R.id.myButtonAction).performClick();
        idle();
    }

    public MainActivity activity() {
        return controller.get();
    }

    public AppRun idle() {
        return idle(1);
    }

    public AppRun idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return this;
    }

    /** Lets the main looper run until {@code done} holds (background loads post back to it). */
    public void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    public NavHostFragment navHost() {
        return (NavHostFragment) activity().getSupportFragmentManager().getFragments().get(0);
    }

    public int destination() {
        return navHost().getNavController().getCurrentDestination().getId();
    }

    public Fragment screen() {
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps home tile {@code position} (2 = My Photo, 3 = Settings) and returns the screen. */
    public Fragment openTile(int position) {
        RecyclerView list = (RecyclerView) screen().getView();
        row(list, position).findViewById(R.id.llRoot).performClick();
        idle();
        return screen();
    }

    /** The view of adapter position {@code position} of a laid-out list. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog that {@code host} shows under {@code tag}, with its pending work done. */
    public DialogFragment dialog(Fragment host, String tag) {
        idle();
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    public void back() {
        activity().getOnBackPressedDispatcher().onBackPressed();
        idle();
    }
}
