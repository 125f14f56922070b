/*
 * Holds the cancel button, sticker list and tab layout of the sticker picker. It also holds the
 * PickStickerViewModel whose two LiveData values the implementing class turns into visibilities.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalmelia.fakeimess.ui.dialog.sticker.PickStickerViewModel;

public abstract class StickerPickerBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final RecyclerView stickerList;

  public final TabLayout tabLayout;

  /**
   * This is a plain field, and assigning it sets no dirty bit here. Its LiveData are read only on
   * a later pass whose flags reach them.
   */
  public PickStickerViewModel viewModel;

  public StickerPickerBinding(
      View _root,
      TextView cancelButton,
      RecyclerView stickerList,
      TabLayout tabLayout
  ) {
    super(2, _root, null);
    this.cancelButton = cancelButton;
    this.stickerList = stickerList;
    this.tabLayout = tabLayout;
  }
}
