/*
 * Immutable values for one carousel item: start, end and centre positions with scale and alpha.
 * The constructor takes center before scale and alpha.
 */
package app.ui.carousel;

public final class ItemMetrics {
    public final float start;
    public final float end;
    public final float scale;
    public final float alpha;
    public final float center;

    public ItemMetrics(float start,
        float end, float center,
        float scale, float alpha) {
        this.start = start;
        this.end = end;
        this.center = center;
        this.scale = scale;
        this.alpha = alpha;
    }
}
