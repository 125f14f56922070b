package app.binding;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * File helpers of the screens.
 */
public final class TextBindingAdapter {

    /** Has the media scanner add the files to the gallery; onScanned runs after each file. */
    public static void handleFiles(Context context, List<? extends File> files, Function0<?> onScanned) {
        String[] paths = new String[files.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files.get(i).getAbsolutePath();
        }
        MediaScannerConnection.scanFile(context, paths, null, (path, uri) -> onScanned.invoke());
    }

    /** Sets a bound TextView's text, as the data-binding adapter does (only when it changed). */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
