package app.ui.carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

public final class CarouselSnapListener extends RecyclerView.OnScrollListener {
    /**
     * Starts true, so an idle state before any drag or fling does not snap.
     */
    public boolean snapPending = true;

    // Once a user or fling scroll comes to rest, scrolls so the nearest item is centred.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a carousel layout manager nothing snaps and the flag is reset.
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            this.snapPending = true;
            return;
        }
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) layoutManager;
        // Snaps only on idle (0) after a drag (1) or settle (2). Setting the flag after snapping
        // stops a second snap on the same idle.
        if (!this.snapPending) {
            if (newState == 0) {
                // The scroll that brings the item nearest the centre to the centre.
                int scrollDelta = carouselLayoutManager.getOffsetCenterView();
                // Orientation 0 scrolls along x, any other value along y.
                if (carouselLayoutManager.getOrientation() == 0) {
                    recyclerView.smoothScrollBy(scrollDelta, 0);
                } else {
                    recyclerView.smoothScrollBy(0, scrollDelta);
                }
                this.snapPending = true;
            }
        }
        if (1 == newState || 2 == newState) {
            this.snapPending = false;
        }
    }
}
