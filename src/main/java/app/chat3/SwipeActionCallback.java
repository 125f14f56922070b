/*
 * Lets the user remove a member by swiping its row left in the chat creation dialog's member list.
 * The constructor prepares a red background, a white anti-aliased text paint in the bundled font,
 * and a clearing paint. onChildDraw paints the red strip and the remove label behind the sliding
 * row. onSwiped deletes the member at the swiped position from the view model's ChatModel,
 * republishes the model as a Success event and refreshes the stacked member view. Dragging to
 * reorder is refused.
 */
package app.chat3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.binding.CreateChatBinding;
import toast.AppUtils;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;
import result.Success;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeActionCallback extends ItemTouchHelper.Callback {
    /**
     * The localized label drawn in the revealed strip; it is measured on every draw to position
     * it.
     */
    public final String removeText;
    public final ColorDrawable background;
    public final int backgroundColor;
    /**
     * Uses the CLEAR transfer mode, so drawing with it erases pixels to transparent rather than
     * painting a color.
     */
    public final Paint clearPaint;
    public final Paint textPaint;
    public final ChatFragment screen;

    public SwipeActionCallback(final ChatFragment screen, final MainActivity activity) {
        super();
        this.background = new ColorDrawable();
        this.screen = screen;
        this.backgroundColor = ContextCompat.getColor(activity, R.color.md_red_500);
        this.clearPaint = new Paint();
        (this.textPaint = new Paint()).setTextSize(AppUtils.toPx(18));
        this.textPaint.setTypeface(ResourcesCompat.getFont(activity, R.font.sf_pro_medium));
        textPaint.setColor(ContextCompat.getColor(activity, R.color.md_white_1000));
        textPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        final String string = activity.getString(R.string.action_remove);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.action_remove)");
        this.removeText = string;
    }

    @Override
    public final int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // left direction for both the idle and the swipe state
        return 1028;
    }

    @Override
    public final float getSwipeThreshold(final RecyclerView.ViewHolder viewHolder) {
        // The row must travel 70% of its width before the swipe counts and onSwiped fires. For
        // example, a 400 px row needs more than 280 px.
        return 0.7f;
    }

    @Override
    public final void onChildDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        final View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        final int height = itemView.getHeight();
        int isIdle;
        // During a left swipe dX is negative; exactly 0 marks the row at rest.
        if (dX == 0.0f) {
            isIdle = 1;
        }
        else {
            isIdle = 0;
        }
        // swipe released back to its start: clear the area instead of drawing the remove label
        if (isIdle != 0 && !isCurrentlyActive) {
            canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), clearPaint);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        final ColorDrawable background = this.background;
        Intrinsics.checkNotNull(background);
        background.setColor(this.backgroundColor);
        // The strip spans leftward from the row's right edge by |dX|. For example, with right =
        // 1000 and dX = -300 it covers x 700 to 1000.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(canvas);
        final Rect rect = new Rect();
        final Paint textPaint = this.textPaint;
        final String removeText = this.removeText;
        // Measuring the label yields the width and height used to right-align it toPx(8) from the
        // edge and to center it vertically.
        textPaint.getTextBounds(removeText, 0, removeText.length(), rect);
        // The baseline is top + (height - textHeight) / 2 + textHeight. For a 120 px row and 40 px
        // of text that is 40 + 40 = 80 px below the top, which centers the glyph box.
        canvas.drawText(removeText, itemView.getRight() - rect.width() - AppUtils.toPx(8), (height - Math.abs(rect.height())) / 2.0f + itemView.getTop() + Math.abs(rect.height()), textPaint);
        // The super call is what translates the row by dX. Without it the row would stay in place
        // over the painted strip.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Rows do not move.
        return false;
    }

    @Override
    public final void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // This position is used directly as the index into chatModel.members, so the adapter's row
        // order must match the model's member order.
        final int adapterPosition = viewHolder.getAdapterPosition();
        final ChatFragment screen = this.screen;
        final CreateChatViewModel viewModel = screen.getViewModel();
        final ChatModel chatModel = viewModel.chatModel;
        Intrinsics.checkNotNull(chatModel);
        chatModel.members.remove(adapterPosition);
        final MutableLiveData chatEvent = viewModel.getChatEvent();
        final ChatModel updatedModel = viewModel.chatModel;
        Intrinsics.checkNotNull(updatedModel);
        // The same model instance, now one member shorter, reaches chatEvent observers wrapped in
        // Success.
        chatEvent.setValue(new Success(updatedModel));
        final CreateChatBinding binding = (CreateChatBinding) screen.getBinding();
        // The stacked view is fed memberAdapter.members, not chatModel.members, so it shows
        // whatever the adapter holds at this moment.
        final ArrayList list = screen.memberAdapter.members;
        binding.stackMemberView.setMembers(list);
    }
}
