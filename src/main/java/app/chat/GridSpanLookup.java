/*
 * Tells a GridLayoutManager how many columns each position spans. Every position takes one column
 * except a single header position, which spans the target fragment's spanCount, the full row. Type
 * 0 widens position 2 of a FriendPickerDialog; any other type widens position 0 of a
 * MyPhotoScreen.
 */
package app.chat;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalmelia.fakeimess.ui.screen.myphoto.MyPhotoScreen;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final int type;

    public final Fragment target;

    public GridSpanLookup (int type, Fragment fragment) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // The fragment is cast only on the header position, so all other positions return 1.
        int spanSize = 1;

        switch (type) {
            case 0 -> {
                if (position == 2) {
                    FriendPickerDialog imageFragment = (FriendPickerDialog) target;

                    spanSize = imageFragment.spanCount;
                }
            }
            default -> {
                if (position == 0) {
                    MyPhotoScreen photoScreen = (MyPhotoScreen) target;

                    spanSize = photoScreen.spanCount;
                }
            }
        }

        return spanSize;
    }
}
