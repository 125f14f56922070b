/*
 * Holds the title, empty-state text, header and photo list of the photo picker dialog, plus the
 * PickPhotoViewModel it binds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel;

public abstract class PickPhotoBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView emptyText;

  public final LinearLayout headerLayout;

  public final RecyclerView photoList;

  /**
   * This is a plain field, and assigning it in this class sets no dirty bit.
   */
  public PickPhotoViewModel viewModel;

  public PickPhotoBinding(
      View _root,
      TextView titleText,
      TextView emptyText,
      LinearLayout headerLayout,
      RecyclerView photoList
  ) {
    super(7, _root, null);
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.headerLayout = headerLayout;
    this.photoList = photoList;
  }
}
