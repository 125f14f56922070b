package ui.elevation;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.text.message.conversation.prank.R;

public final class ElevationOverlayConfig {
    /**
     * 2.0 * 2.55 = 5.1, which rounds to 5.
     */
    public static final int DEFAULT_ELEVATION = (int)Math.round((double)2.0F * 2.55);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        this.enabled = m3_2.R(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = d_2.F(R.attr.elevationOverlayColor, context, 0);
        this.accentColor = d_2.F(R.attr.elevationOverlayAccentColor, context, 0);
        this.surfaceColor = d_2.F(R.attr.colorSurface, context, 0);
        // Read once at construction; fields are final, so later configuration changes are not
        // picked up.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
