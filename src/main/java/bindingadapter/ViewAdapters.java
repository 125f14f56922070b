package bindingadapter;

import android.view.View;

/** Binding adapters of the edit-message dialog. */
public final class ViewAdapters {

    private ViewAdapters() {
    }

    /** Marks the chosen one of a pair of toggles (its background shows it). */
    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }
}
