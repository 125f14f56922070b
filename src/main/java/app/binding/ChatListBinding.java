/*
 * Declares the views of the chat list screen and a slot for its ChatListViewModel. Each view is
 * assigned once by the constructor. viewModel starts null and is never set by this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;

public abstract class ChatListBinding extends androidx.databinding.ViewDataBinding {
    public final ImageButton backButton;
    public final RecyclerView chatRecycler;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView emptyText;
    public final TextView titleView;
    public final View dividerView;
    public final TextView searchHint;
    public ChatListViewModel viewModel;

    /**
     * Parameter order differs from field order. searchHint comes before titleView. The unnamed
     * constraintLayout, linearLayout, recyclerView, textView and view2 fill contentLayout,
     * footerLayout, chatRecycler, emptyText and dividerView, in that order.
     */
    public ChatListBinding(View root, ImageButton backButton, TextView searchHint, TextView titleView, ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, View view2) {
        super(5, root, (Object) null);
        this.backButton = backButton;
        this.searchHint = searchHint;
        this.titleView = titleView;
        this.contentLayout = constraintLayout;
        this.footerLayout = linearLayout;
        this.chatRecycler = recyclerView;
        this.emptyText = textView;
        this.dividerView = view2;
    }
}
