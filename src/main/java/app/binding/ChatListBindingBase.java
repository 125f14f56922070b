/*
 * Holds the fixed views of a chat list layout (title, subtitle, an input field, avatar image, list
 * and tab bar) that a subclass passes in through the constructor; it declares no variables and no
 * binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ChatListBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText inputText;
    public final ShapeableImageView avatarImage;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    /** The avatar text field under the name of its view id. */
    public final EditText edNameAvatar;

    public ChatListBindingBase(View view, TextView titleText, TextView subtitleText, EditText inputText, ShapeableImageView avatarImage, RecyclerView recyclerView, TabLayout tabLayout) {
        super(0, view, null);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputText = inputText;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        // edNameAvatar and inputText refer to the same EditText, so code using either name acts on
        // one view, and setting text through one shows through the other.
        this.edNameAvatar = inputText;
    }
}
