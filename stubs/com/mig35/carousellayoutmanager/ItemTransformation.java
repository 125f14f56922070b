/*
 * Stand-in for com.mig35:carousellayoutmanager's ItemTransformation (library not served here):
 * the scale and translation a PostLayoutListener gives one carousel item.
 */
package com.mig35.carousellayoutmanager;

public class ItemTransformation {

    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
