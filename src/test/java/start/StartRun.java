package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.jalmelia.fakeimess.ui.MainActivity;

import harness.Runs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as Android does and lets its timers run; reads what is on screen. */
final class StartRun {

    final ActivityController<MainActivity> controller;

    StartRun() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    MainActivity activity() {
        return controller.get();
    }

    /** Runs what the main looper has due within the given time (the splash waits 4 s). */
    StartRun idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return this;
    }

    NavHostFragment navHost() {
        return (NavHostFragment) activity().getSupportFragmentManager().getFragments().get(0);
    }

    NavDestination destination() {
        return navHost().getNavController().getCurrentDestination();
    }

    Fragment screen() {
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    void click(int id) {
        View view = activity().findViewById(id);
        view.performClick();
        idle(1);
    }

    /** The dialog fragments showing over the current screen. */
    List<DialogFragment> dialogs() {
        return Runs.shownDialogs(activity().getSupportFragmentManager());
    }

    /** The texts of the shown text views, of the screen and then of the dialogs over it. */
    List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collectTexts(activity().getWindow().getDecorView(), texts);
        for (DialogFragment dialog : dialogs()) {
            Dialog window = dialog.getDialog();
            collectTexts(window.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
