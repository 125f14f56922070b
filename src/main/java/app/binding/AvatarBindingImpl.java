/*
 * Shows a PhotoItem as an avatar image and a line of text. The constructor marks a first full bind
 * and tags the root view with this binding. executeBindings() takes a copy of the flags and clears
 * them under the lock, then loads the photo and writes the item's selected index as text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import media.PhotoItem;

public final class AvatarBindingImpl extends AvatarBinding {
  /**
   * Starting at -1 sets every bit, but the constructor replaces it with 2 before any pass runs.
   */
  public long dirtyFlags = -1L;

  public AvatarBindingImpl(View view) {
    this(view, ViewDataBinding.Q(view, 3, null));
  }

  // The bound views are looked up once and handed to the base constructor.
  private AvatarBindingImpl(View view, Object[] bindings) {
    // The slots are 0 for the root layout, 1 for the image and 2 for the name text. The same
    // indexes are cast again below so their tags can be cleared.
    super(view, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
    ShapeableImageView mboundView1 = (ShapeableImageView) bindings[1];
    mboundView1.setTag(null);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    nameText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 2 is the first-bind bit. It passes the 0x3 test, so the first executeBindings() loads the photo and sets
      // the text.
      dirtyFlags = 2L;
    }
    T();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int part) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PhotoItem info = this.avatarInfo;
    int infoIndex = 0;
    String infoIndexString = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item the text becomes "0". With a selectedIndex of 4 it becomes "4".
        infoIndex = (info != null) ? info.selectedIndex : 0;
        infoIndexString = String.valueOf(infoIndex);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // info is passed through as is, so the adapter can receive null when no item is set.
        BindingAdapters.loadPhoto(this.avatarImage, info);
        TextViewBindingAdapter.setText(this.nameText, infoIndexString);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

}
