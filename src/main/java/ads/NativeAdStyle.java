package ads;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.text.message.conversation.prank.R;

/**
 * The colours a native ad's views get for its theme (RandomUtil.applyStyle applies them).
 */
public final class NativeAdStyle {
    public int backgroundColor;
    public int primaryTextColor;
    public int secondaryTextColor;
    public int callToActionBackgroundColor;
    public int callToActionTextColor;

    /** Fills the colours for the theme: dark grey with white text, or white with dark text. */
    public NativeAdStyle b(Context context, AdTheme adTheme) {
        boolean dark = adTheme == AdTheme.Dark;
        backgroundColor = ContextCompat.getColor(context, dark ? R.color.md_grey_900 : R.color.md_white_1000);
        primaryTextColor = ContextCompat.getColor(context, dark ? R.color.md_white_1000 : R.color.md_grey_900);
        secondaryTextColor = ContextCompat.getColor(context, dark ? R.color.md_grey_200 : R.color.md_grey_800);
        callToActionBackgroundColor = ContextCompat.getColor(context, R.color.ads_cta_background);
        callToActionTextColor = ContextCompat.getColor(context, R.color.md_white_1000);
        return this;
    }
}
