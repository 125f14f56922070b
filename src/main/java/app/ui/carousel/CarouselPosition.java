/*
 * Mutable pair of an item index and a float offset, both zero until set.
 */
package app.ui.carousel;

public final class CarouselPosition {
    public float offset;
    public int index;
}
