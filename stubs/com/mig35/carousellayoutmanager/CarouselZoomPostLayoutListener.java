/*
 * Stand-in for com.mig35:carousellayoutmanager's CarouselZoomPostLayoutListener (library not
 * served here): items shrink with their distance from the centre and slide towards it, so the
 * neighbours stack behind the centre item, as in the library.
 */
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener extends CarouselLayoutManager.PostLayoutListener {

    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = (float) (2 * (2 * -Math.atan(Math.abs(itemPositionToCenterDiff) + 1.0) / Math.PI + 1));
        float translation;
        if (orientation == CarouselLayoutManager.VERTICAL) {
            translation = -Math.signum(itemPositionToCenterDiff) * child.getMeasuredHeight() * (1 - scale) / 2f;
            return new ItemTransformation(scale, scale, 0, translation);
        }
        translation = -Math.signum(itemPositionToCenterDiff) * child.getMeasuredWidth() * (1 - scale) / 2f;
        return new ItemTransformation(scale, scale, translation, 0);
    }
}
