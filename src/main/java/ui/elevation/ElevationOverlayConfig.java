/*
 * Resolves the elevation-overlay settings from the context's theme once, when the object is built:
 * the enabled flag, the overlay, accent and surface colors, and the display density. Colors that
 * don't resolve default to 0, and the flag defaults to false.
 */
package ui.elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.text.message.conversation.prank.R;

public final class ElevationOverlayConfig {
    /**
     * 2.0 × 2.55 = 5.1, which rounds to 5.
     */
    public static final int DEFAULT_ELEVATION = (int)Math.round((double)2.0F * 2.55);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Density is read once, so a later configuration change is not reflected in this object.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
