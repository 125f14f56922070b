package listeners;

import android.view.View;

import androidx.palette.graphics.Palette;

/**
 * Tints a native ad's image area with the image's dominant colour once the palette is ready.
 * kind tells the callers apart (11 AdMob media, 12 house-ad banner, 26 MAX media).
 */
public final class PaletteListener implements Palette.PaletteAsyncListener {
    public final int kind;
    public final View target;

    public PaletteListener(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public PaletteListener(Object owner, int kind, View target) {
        this(target, kind);
    }

    @Override
    public void onGenerated(Palette palette) {
        if (palette != null) {
            target.setBackgroundColor(palette.getDominantColor(0xFF9E9E9E));
        }
    }
}
