package guide;

import android.graphics.Color;
import android.view.View;

/**
 * One tip of a guide: the view it points at and its text, drawn in color with textColor
 * (AppUtils.styleTip sets both from the app's theme).
 */
public final class GuideTip {

    public final View target;

    public final String text;

    public int color = Color.DKGRAY;

    public int textColor = Color.WHITE;

    public GuideTip(View target, String text) {
        this.target = target;
        this.text = text;
    }
}
