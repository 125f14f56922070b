package harness;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** What the app's test runs share: a flow's last value, the fragments shown, waiting for work. */
public final class Runs {
    private Runs() {
    }

    /** Collects {@code flow} to its end, as a coroutine would, and returns its last value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T last(Flow<T> flow) {
        try {
            List all = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.toList((Flow) flow, new ArrayList(), (Continuation) cont));
            return (T) all.get(all.size() - 1);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Every fragment under {@code manager}, each before its children. */
    public static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            out.add(fragment);
            out.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return out;
    }

    /** The dialog fragments under {@code manager} whose dialog is showing. */
    public static List<DialogFragment> shownDialogs(FragmentManager manager) {
        List<DialogFragment> dialogs = new ArrayList<>();
        for (Fragment fragment : fragments(manager)) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                dialogs.add((DialogFragment) fragment);
            }
        }
        return dialogs;
    }

    /**
     * Runs {@code idle} until {@code condition} holds, letting the background jobs (the use cases'
     * dispatcher) run between the steps; fails when it still doesn't hold after 200 steps.
     */
    public static void waitFor(Runnable idle, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle.run();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
