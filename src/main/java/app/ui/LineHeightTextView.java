/*
 * Shows text with a line height taken from Material attributes, when the theme's
 * textAppearanceLineHeightEnabled flag allows it. At construction it wraps the context in the
 * Material theme overlay and reads a line height from the view's own attributes. Only if none is
 * found does it look one up from the text appearance resource. setTextAppearance repeats the
 * lookup for each appearance applied later, and resolveLineHeight does the reading for both paths.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.text.message.conversation.prank.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The overlay has to wrap the context before super runs, so getContext below returns the
        // themed one.
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context themedContext = getContext();
        boolean hasLineHeight = true;
        // The flag defaults to true when the theme does not define it.
        if (MaterialAttributes.resolveBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = themedContext.getTheme();
            int[] attrs = R.styleable.MaterialTextView;
            TypedArray viewAttributes = theme.obtainStyledAttributes(attributeSet, attrs, android.R.attr.textViewStyle, 0);
            // Indices 1 and 2 are tried in that order, and -1 means neither held a dimension.
            int lineHeight = resolveLineHeight(themedContext, viewAttributes, 1, 2);
            viewAttributes.recycle();
            if (lineHeight == -1) {
                hasLineHeight = false;
            }
            // Only when the view sets no line height itself, take it from its text appearance.
            if (!hasLineHeight) {
                TypedArray appearanceAttributes = theme.obtainStyledAttributes(attributeSet, attrs, android.R.attr.textViewStyle, 0);
                // The appearance resource id is read from index 0, and -1 means none is set.
                int resourceId = appearanceAttributes.getResourceId(0, -1);
                appearanceAttributes.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    // Returns the first dimension found at the given indices, resolving theme attribute references.
    public static int resolveLineHeight(Context context, TypedArray typedArray, int... indices) {
        int lineHeight = -1;
        // The loop ends at the first non-negative size. For example, if index 1 gives 24 px, index
        // 2 is never read; if index 1 is missing, index 2 is tried.
        for (int position = 0; position < indices.length && lineHeight < 0; position++) {
            int index = indices[position];
            TypedValue typedValue = new TypedValue();
            boolean value = typedArray.getValue(index, typedValue);
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a reference to a theme attribute, which is
            // resolved against the current theme. Anything else is read directly as a dimension.
            if (!value || typedValue.type != 2) {
                // getDimensionPixelSize returns -1 when the index holds no value, which keeps the
                // loop going.
                lineHeight = typedArray.getDimensionPixelSize(index, -1);
            } else {
                TypedArray referenced = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                lineHeight = referenced.getDimensionPixelSize(0, -1);
                referenced.recycle();
            }
        }
        return lineHeight;
    }

    public final void applyLineHeight(int resourceId, Resources.Theme theme) {
        TypedArray appearance = theme.obtainStyledAttributes(resourceId, R.styleable.MaterialTextAppearance);
        int lineHeight = resolveLineHeight(getContext(), appearance, 1, 2);
        appearance.recycle();
        // A negative result leaves the view's current line height unchanged.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The super call applies the appearance's text attributes first; its line height is
        // applied afterwards.
        super.setTextAppearance(context, resId);
        // Here the flag is read from the passed context, not from the view's themed one.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.getTheme());
        }
    }
}
