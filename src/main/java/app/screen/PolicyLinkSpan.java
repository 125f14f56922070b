/*
 * A clickable, underlined link span for the confirmation screen's text. A click passes the span's
 * position to the callback. Drawing underlines the text and tries to set the sf_pro_medium font,
 * and any exception leaves the default typeface in place.
 */
package app.screen;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.jalmelia.fakeimess.ui.screen.launcher.ConfirmationScreen;
import com.text.message.conversation.prank.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toast.AppUtils;

public final class PolicyLinkSpan extends ClickableSpan {
    /**
     * Receives position, which lets one callback tell several spans apart.
     */
    public final Function1<Integer, Unit> callback;
    /**
     * Fixed at construction and passed unchanged on each click.
     */
    public final int position;
    public final ConfirmationScreen screen;

    public PolicyLinkSpan(Function1<Integer, Unit> function1, int i4, ConfirmationScreen confirmationScreen) {
        this.callback = function1;
        this.position = i4;
        this.screen = confirmationScreen;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        int horizontalScroll = this.position;
        this.callback.invoke(Integer.valueOf(horizontalScroll));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // 1 means API 26 or later, where the font is loaded through requireContext; 0 falls back
        // to the main activity as the context.
        int horizontalScroll = 1;
        // If the underline step throws, the method returns without touching the typeface.
        try {
            textPaint.setUnderlineText(true);
            ArrayList reactionIcons = AppUtils.REACTION_ICONS;
            if (Build.VERSION.SDK_INT < 26) {
                horizontalScroll = 0;
            }
        } catch (Exception ex) {
            return;
        }
        try {
            if (horizontalScroll != 0) {
                // requireContext throws IllegalStateException when the fragment is detached, and
                // the catch below then keeps the current typeface.
                textPaint.setTypeface(ResourcesCompat.getFont(this.screen.requireContext(), R.font.sf_pro_medium));
                return;
            }
            int fromBundle = R.font.sf_pro_medium;
            ConfirmationScreen confirmationScreen = this.screen;
            int transitionToState = ConfirmationScreen.DEFAULT_FLAG;
            // Below API 26 the font is loaded with the activity as the context instead of the
            // fragment's context.
            textPaint.setTypeface(ResourcesCompat.getFont(confirmationScreen.getMainActivity(), fromBundle));
        } catch (Exception ex2) {
        }
    }
}
