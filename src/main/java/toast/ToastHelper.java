/*
 * Creates one Toast with empty text up front and reuses it for each show call, replacing its text
 * and resetting the duration to 0 (Toast.LENGTH_SHORT) before showing.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
    public final Toast toast;

    public ToastHelper(Context context) {
        Toast toastMakeText = Toast.makeText(context, "", 0);
        Intrinsics.checkNotNullExpressionValue(toastMakeText, "makeText(context, \"\", Toast.LENGTH_SHORT)");
        this.toast = toastMakeText;
    }

    public final void show(String str) {
        Toast toast = this.toast;
        toast.setText(str);
        toast.setDuration(0);
        toast.show();
    }
}
