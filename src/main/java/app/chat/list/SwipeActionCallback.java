/*
 * Gives each chat row a left swipe that reveals two buttons, delete and mute or unmute, drawn
 * straight onto the RecyclerView canvas. onChildDraw builds a row's buttons once, caches them by
 * adapter position and paints them beside the row as it moves. onSwiped records the open row in
 * swipedPosition and adopts its buttons. Touches reach onTouch, which passes those on the open
 * row's band to a GestureDetector and closes the row when a touch lands elsewhere. Rows are closed
 * by queueing their positions and having flushPendingNotifications ask the adapter to redraw them.
 */
package app.chat.list;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.core.content.ContextCompat;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import toast.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import swipe.PendingQueue;
import swipe.SwipeButton;
import swipe.SwipeGestureListener;

public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    /**
     * Buttons of the row last swiped open; replaced or emptied in onSwiped.
     */
    public List buttonsBuffer;

    /**
     * Maps an adapter position to its list of buttons. It is filled while drawing and emptied on
     * each swipe, so the mute icon is rebuilt from the chat's current state next time.
     */
    public final HashMap buttonCache;

    /**
     * Adapter position of the open row, or -1 when no row is open.
     */
    public int swipedPosition = -1;

    /**
     * Positions waiting for notifyItemChanged, which redraws each row in its closed place.
     */
    public final PendingQueue pendingNotifications;

    /**
     * Returned as the swipe threshold, and recomputed in onSwiped from the button count.
     */
    public float totalButtonsWidth = 0.5f;

    public final RecyclerView recyclerView;

    /**
     * Width of one button: 80 converted to pixels by AppUtils.toPx.
     */
    public final float buttonWidth = AppUtils.toPx(80);

    public boolean swipeEnabled = true;

    public final ChatListScreen screen;

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    public SwipeActionCallback(ChatListScreen screen, MainActivity mainActivity, RecyclerView recyclerView) {
        // No drag directions; swipe to the left only.
        super(0, ItemTouchHelper.LEFT);
        this.screen = screen;

        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        SwipeGestureListener gestureListener = new SwipeGestureListener(this);
        this.recyclerView = recyclerView;
        buttonsBuffer = new ArrayList();
        gestureDetector = new GestureDetector(mainActivity, gestureListener);
        // Touches on the list come here first. setOnTouchListener replaces any listener set
        // earlier on the view.
        recyclerView.setOnTouchListener(this);
        buttonCache = new HashMap();
        pendingNotifications = new PendingQueue();
        // Attaching the helper makes this object drive the list's swipe handling and drawing.
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int pos = viewHolder.getAdapterPosition();
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        // A negative position means the holder is no longer bound. It is recorded, and nothing is
        // drawn, not even the default translation.
        if (pos < 0) {
            swipedPosition = pos;
        } else {
            // Buttons are drawn only during a swipe (actionState 1 is
            // ItemTouchHelper.ACTION_STATE_SWIPE) while the row moves left.
            if (actionState == 1 && dX < 0.0f) {
                List buffer = new ArrayList();
                HashMap map = buttonCache;
                if (!map.containsKey(pos)) {
                    Integer index = viewHolder.getLayoutPosition();

                    boolean muted = false;
                    if (index != null && index.intValue() >= 0) {
                        // The icon follows the chat's muted flag at the time the buttons are
                        // built.
                        ChatModel chat = (ChatModel) screen.adapter.items.get(index.intValue());
                        muted = chat.getMuted();
                    }

                    int icon = muted ? R.drawable.ic_unmute : R.drawable.ic_mute_chat;

                    final int DEFAULT_INDEX = ChatListScreen.DEFAULT_INDEX;
                    final ChatListScreen self = this.screen;
                    final MainActivity context = self.getMainActivity();
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_trash);
                    int color = Color.parseColor("#EB4D3D");
                    // Delete is added first, so it is drawn at the right edge with mute to its
                    // left. The handler's position selects which action it runs.
                    buffer.add(new SwipeButton(drawable, color, new ChatItemActionHandler(screen, 0)));

                    drawable = ContextCompat.getDrawable(self.getMainActivity(), icon);
                    color = Color.parseColor("#5756CE");
                    buffer.add(new SwipeButton(drawable, color, new ChatItemActionHandler(screen, 1)));
                    map.put(pos, buffer);
                } else {
                    buffer = (List) map.get(pos);
                    Intrinsics.checkNotNull(buffer);
                }
                // Scale the swipe offset so that every button gets its share of the revealed area
                dX = buffer.size() * dX * this.buttonWidth / itemView.getWidth();
                float right = itemView.getRight();
                // With 2 buttons, a 200 px buttonWidth, a 1000 px row and a raw dX of -500, the
                // scaled dX is 2 × -500 × 200 / 1000 = -200. Each button is then 200 / 2 = 100 px
                // wide.
                float translateYLimit = -1 * dX / buffer.size();
                Iterator iterator = buffer.iterator();
                while (iterator.hasNext()) {
                    SwipeButton button = (SwipeButton) iterator.next();

                    // Each rect spans from this button's left edge to the current right edge. Then
                    // right moves left by one slice for the next button.
                    float translateXLimit = right - translateYLimit;
                    float top = itemView.getTop();
                    float bottom = itemView.getBottom();
                    RectF outerRect = new RectF(translateXLimit, top, right, bottom);

                    button.getClass();
                    Paint paint = new Paint();
                    paint.setColor(button.color);
                    c.drawRect(outerRect, paint);

                    float buttonHeight = outerRect.height();
                    float buttonWidth = outerRect.width();

                    Drawable drawable = button.drawable;
                    if (drawable != null) {
                        int iconHeight = drawable.getIntrinsicHeight();
                        int iconWidth = drawable.getIntrinsicWidth();
                        // Centres the icon in its rect: textX holds the icon's top and textY its
                        // left.
                        int textX = (int) (((buttonHeight - iconHeight) / 2f) + outerRect.top);
                        int textY = (int) (((buttonWidth - iconWidth) / 2) + outerRect.left);

                        drawable.setBounds(textY, textX, textY + iconWidth, textX + iconHeight);
                        drawable.draw(c);
                    }

                    // The rect and row position are stored on the button each frame, so they
                    // always reflect the latest drawing.
                    button.rect = outerRect;
                    button.position = pos;
                    right = translateXLimit;
                }
            }

            // Called with the scaled dX, so the row slides only as far as the buttons reach.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Rows cannot be reordered.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        final int position = viewHolder.getAdapterPosition();

        // A different row was open before, so it is queued to be redrawn closed. A -1 is queued
        // too, but the flush skips it.
        if (swipedPosition != position) {
            Integer oldValue = swipedPosition;
            pendingNotifications.add(oldValue);
        }

        swipedPosition = position;
        final HashMap map = buttonCache;
        // Takes this row's cached buttons, or empties the current list when none were built for
        // it.
        if (map.containsKey(position)) {
            Object obj = map.get(swipedPosition);
            Intrinsics.checkNotNull(obj);
            buttonsBuffer = (List) obj;
        } else {
            List obj4 = this.buttonsBuffer;
            Intrinsics.checkNotNull(obj4);
            obj4.clear();
        }
        // Clearing the cache makes the next swipe rebuild its buttons, icons included.
        map.clear();
        List obj3 = this.buttonsBuffer;
        Intrinsics.checkNotNull(obj3);
        // For example, 2 buttons give 2 × 0.5 × buttonWidth, which is one full button width.
        totalButtonsWidth = ((float) obj3.size()) * 0.5f * buttonWidth;
        flushPendingNotifications();
    }

    /**
     * synchronized so that two callers cannot drain the queue at the same time. The adapter must
     * be set, or checkNotNull throws.
     */
    public final synchronized void flushPendingNotifications() {
        while (!pendingNotifications.isEmpty()) {
            Integer notification = (Integer) pendingNotifications.poll();
            // Null and negative entries, such as the -1 for no open row, are dropped.
            if (notification != null && notification.intValue() > -1) {
                final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                Intrinsics.checkNotNull(adapter);
                adapter.notifyItemChanged(notification.intValue());
            }
        }
    }

    public final boolean onTouchSwipe(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // With no open row, touches are left alone.
        if (swipedPosition < 0) {
            return false;
        } else {
            Point point = new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());

            RecyclerView.ViewHolder swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
            if (swipedViewHolder != null) {
                View swipedItem = swipedViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(swipedItem, "swipedViewHolder.itemView");
                Rect rect = new Rect();
                swipedItem.getGlobalVisibleRect(rect);

                boolean inBounds = false;

                // Only ACTION_DOWN (0), ACTION_UP (1) and ACTION_MOVE (2) are handled; other
                // actions, such as cancel, do nothing.
                if (motionEvent.getAction() == 0 || motionEvent.getAction() == 1 || motionEvent.getAction() == 2) {
                    // Only the vertical band is checked, so a touch anywhere across the open row's
                    // height goes to the gesture detector.
                    if (rect.top < point.y && rect.bottom > point.y) {
                        inBounds = true;
                    }

                    if (inBounds) {
                        gestureDetector.onTouchEvent(motionEvent);
                    } else {
                        // A touch outside the row closes it: its position is queued, the open
                        // marker is reset and the redraw is sent right away.
                        pendingNotifications.add((Integer) swipedPosition);
                        swipedPosition = -1;
                        flushPendingNotifications();
                    }
                }
            }

            // Returns false, so the RecyclerView still scrolls and handles the touch itself.
            return false;
        }
    }

    @Override
    public final float getSwipeEscapeVelocity(float defaultValue) {
        // A fling at one tenth of the default speed already counts as a swipe.
        return defaultValue * 0.1f;
    }

    @Override
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return this.totalButtonsWidth;
    }

    @Override
    public final float getSwipeVelocityThreshold(float f) {
        // Raises the velocity cap to five times the default.
        return f * 5.0f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        onTouchSwipe(view, motionEvent);
        // Returns false whatever onTouchSwipe decided, so the event always continues to the list.
        return false;
    }
}
