/*
 * Abstract binding for the photo detail screen that keeps the back, delete and share controls, the
 * content and bottom containers, the page label and the pager, each fixed by its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto.DetailPhotoViewModel;

public abstract class DetailPhotoBinding extends ViewDataBinding {

  /**
   * btBack is typed as an ImageView, unlike the two ImageButton controls below it.
   */
  public final ImageView btBack;
  public final ImageButton btDelete;
  public final ImageButton btShareMedia;
  public final ConstraintLayout contentContainer;
  public final LinearLayout llBottom;
  public final TextView tvPage;
  public final ViewPager2 viewPager;
  /**
   * Left null by the constructor; with it null, DetailPhotoBindingImpl.executeBindings reads all
   * three of its LiveData values as false.
   */
  public DetailPhotoViewModel mViewModel;

  public DetailPhotoBinding(View root, ImageView btBack, ImageButton btDelete, ImageButton btShareMedia,
      ConstraintLayout contentContainer, LinearLayout llBottom, TextView tvPage, ViewPager2 viewPager) {
    super(3, root, null);
    this.btBack = btBack;
    this.btDelete = btDelete;
    this.btShareMedia = btShareMedia;
    this.contentContainer = contentContainer;
    this.llBottom = llBottom;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }
}
