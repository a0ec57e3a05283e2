/*
 * Reveals a row of buttons behind a RecyclerView item when it is swiped left, and sends taps on
 * those buttons to their listeners. Subclasses fill each item's buttons in instantiateButtons.
 * onChildDraw caches those lists per position and paints the buttons into the space the swipe
 * uncovers. onSwiped makes the swiped item's list the active one. The touch listener passes taps
 * inside the open item to a GestureDetector, and a touch outside it queues the item for
 * notifyItemChanged so it closes. The constructor attaches its own ItemTouchHelper, so callers
 * only create the object.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeRevealCallback extends ItemTouchHelper.SimpleCallback {
    private RecyclerView recyclerView;
    private List<SwipeButton> buttons;  // list of active buttons for the swiped ViewItem
    private GestureDetector gestureDetector;    // GestureDetector for handling click events on swipe buttons
    /**
     * -1 means no item is open; the touch listener ignores every event while it stays negative.
     */
    private int swipedPosition = -1;    // Swiped position
    private float swipeThreshold = 0.5f;    // Swipe threshold reported for the swiped item
    private Map<Integer, List<SwipeButton>> buttonCache;    // Map will hold button cache for each list item
    private Queue<Integer> pendingRemovals; // Positions waiting for an adapter notification
    /**
     * The constructor replaces this default with 64 dp in pixels.
     */
    public int buttonWidth = 100;  // It will be used to calculate the button width to be drawn for the swiped item (default to 100)

    public SwipeRevealCallback(final Context context, RecyclerView recyclerView) {
        // Zero drag directions means items can never be dragged, which matches onMove returning
        // false.
        super(0, ItemTouchHelper.LEFT); // By default allow swiping on ViewItems from right to left

        this.recyclerView = recyclerView;
        buttons = new ArrayList<>();
        // gestureListener is an instance field initializer, and Java runs those before this
        // constructor body, so it is already set here.
        gestureDetector = new GestureDetector(context, gestureListener);
        buttonWidth = ScreenUtils.dpToPx(64);
        // Replaces any touch listener already set on the RecyclerView.
        this.recyclerView.setOnTouchListener(touchListener);

        buttonCache = new HashMap<>();

        // add ignores a position that is already queued, so one item is not notified twice in a
        // single pass.
        pendingRemovals = new LinkedList<Integer>() {
            @Override
            public boolean add(Integer position) {
                if (contains(position)) {
                    return false;
                }
                return super.add(position);
            }
        };
        attachItemTouchHelper();
    }

    /**
     * GestureListener
     */
    private GestureDetector.SimpleOnGestureListener gestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // The tap is checked against the button rects from the last draw, which use
                    // the RecyclerView's own coordinates like the event. The first button hit
                    // wins.
                    for (SwipeButton button : buttons) {
                        if (button.handleClick(e.getX(), e.getY())) break;
                    }
                    return true;
                }
            };

    /**
     * Handling touch event on RecyclerView
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (swipedPosition < 0) return false;

            // Raw screen coordinates are used because they are compared with the item's global
            // visible rect.
            Point point = new Point((int) event.getRawX(), (int) event.getRawY());

            RecyclerView.ViewHolder swipedHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
            // If the open item has no holder, for example because it scrolled away, the touch is
            // ignored and the item stays marked open.
            if (swipedHolder == null) return false;
            View swipedItem = swipedHolder.itemView;
            Rect rect = new Rect();
            swipedItem.getGlobalVisibleRect(rect);

            if (event.getAction() == MotionEvent.ACTION_DOWN ||
                    event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_MOVE) {
                // Only the vertical band is checked, so any touch across the open row, buttons
                // included, goes to the gesture detector. A touch above or below it closes the
                // item.
                if (rect.top < point.y && rect.bottom > point.y) {
                    gestureDetector.onTouchEvent(event);
                } else {
                    pendingRemovals.add(swipedPosition);
                    swipedPosition = -1;

                    processPendingRemovals();
                }
            }
            // Returning false lets the RecyclerView keep handling every event, scrolling included.
            return false;
        }
    };

    private void setRootLayoutsEnabled(boolean enabled) {
        // Walks every adapter position, but only rows that are laid out have a holder. Each such
        // row toggles its root_layout view, so rows ignore input while a left swipe is drawn.
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            if (recyclerView.findViewHolderForLayoutPosition(i) != null
                    && recyclerView.findViewHolderForLayoutPosition(i).itemView.findViewById(R.id.root_layout) != null)
                recyclerView.findViewHolderForLayoutPosition(i).itemView.findViewById(R.id.root_layout).setEnabled(enabled);
        }
    }

    /**
     * Button draw functions
     */
    private void drawButtons(Canvas canvas, View itemView, List<SwipeButton> buffer, int swipedPosition, float dX) {
        float right = itemView.getRight();
        // dX is negative here, so each button gets an equal share of the revealed width: dX −128
        // with two buttons gives 64 px each. Buttons are placed from the right edge leftwards, so
        // the first one in the list is rightmost.
        float dButtonWidth = -1 * dX / buffer.size();

        for (SwipeButton button : buffer) {
            float left = right - dButtonWidth;
            SwipeButton.drawButton(button, canvas, new RectF(left, itemView.getTop(), right, itemView.getBottom()), swipedPosition);
            right = left;
        }
    }

    /**
     * Processing pending removals
     */
    private synchronized void processPendingRemovals() {
        while (!pendingRemovals.isEmpty()) {
            int position = pendingRemovals.poll();
            // Skips -1, which onSwiped queues when nothing was open before.
            if (position > -1) {
                // Rebinding the row makes ItemTouchHelper draw it unswiped, which closes it.
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    /**
     * Redefined callback functions
     */

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Queues the previously open item to close when another one is swiped.
        if (swipedPosition != position) pendingRemovals.add(swipedPosition);

        swipedPosition = position;
        // Takes the list that onChildDraw built for this position; otherwise the active list is
        // emptied.
        if (buttonCache.containsKey(swipedPosition)) {
            buttons = buttonCache.get(swipedPosition);
        } else {
            buttons.clear();
        }

        // Clearing the cache makes onChildDraw call instantiateButtons afresh on the next swipe.
        // buttons keeps its own reference to the swiped item's list.
        buttonCache.clear();
        // Half the full width of the button row, and 0 with no buttons. For example, two buttons
        // of 168 px give 168.
        swipeThreshold = 0.5f * buttons.size() * buttonWidth;

        processPendingRemovals();
    }

    public void attachItemTouchHelper() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default, so a slow fling still counts as a swipe.
        return defaultValue * 0.1f;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Five times the default, so a fling must be much faster before velocity alone decides the
        // swipe.
        return defaultValue * 5.0f;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                  float dX, float dY, int actionState, boolean isCurrentlyActive) {

        int position = viewHolder.getBindingAdapterPosition();
        View itemView = viewHolder.itemView;
        // A negative position, such as while the item is being removed, also clears
        // swipedPosition. It returns before super.onChildDraw, so the item is not translated this
        // frame.
        if (position < 0) {
            swipedPosition = position;
            return;
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            List<SwipeButton> buffer;
            // Only leftward movement builds or reuses the buttons; moving back to the right
            // re-enables every row.
            if (dX < 0) {
                buffer = new ArrayList<>();
                setRootLayoutsEnabled(false);

                if (!buttonCache.containsKey(position)) {
                    instantiateButtons(viewHolder, buffer);
                    buttonCache.put(position, buffer);
                } else {
                    buffer = buttonCache.get(position);
                }

                // Scales the finger offset so that a full-width swipe reveals all the buttons
                // exactly. A 1000 px item with two 168 px buttons turns dX −500 into −168.
                // super.onChildDraw moves the item by this scaled value, and an empty list gives
                // 0.
                dX = dX * buffer.size() * buttonWidth / itemView.getWidth();
                drawButtons(c, itemView, buffer, position, dX);
            } else {
                setRootLayoutsEnabled(true);
            }
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Add this item's buttons to buffer; the first one added is drawn rightmost. It is called once
     * per position until onSwiped clears the cache.
     */
    public abstract void instantiateButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buffer);

    /**
     * Inner SwipeButton class
     */
    public static class SwipeButton {
        private Drawable icon;
        private int backgroundColor;

        private OnButtonClickListener listener;
        private RectF rect;
        private int position;

        public SwipeButton(Drawable icon, int backgroundColor, OnButtonClickListener listener) {
            super();
            this.icon = icon;
            this.backgroundColor = backgroundColor;
            this.listener = listener;

        }

        static void drawButton(SwipeButton that, Canvas c, RectF rect, int pos) {
            that.render(c, rect, pos);
        }

        /**
         * The icon is inset a third of the width on each side and height / 2.9 at top and bottom.
         * A 168 × 150 px rect gives an icon box 56 px wide and about 47 px tall.
         */
        private void render(Canvas c, RectF rect, int pos) {
            Paint bgPaint = new Paint();
            bgPaint.setColor(backgroundColor);
            c.drawRect(rect, bgPaint);

            Rect bounds = new Rect();

            float rectH = rect.height();
            float rectW = rect.width();

            if (icon != null) {
                this.icon.setBounds((int) (rect.left + rectW / 3),
                        (int) (rect.top + rectH / 2.9),
                        (int) (rect.right - rectW / 3),
                        (int) (rect.bottom - rectH / 2.9));
                this.icon.draw(c);
            }

            // handleClick uses this rect and position, so a button that was never drawn ignores
            // taps.
            this.rect = rect;
            this.position = pos;
        }

        public boolean handleClick(float x, float y) {
            if (rect != null && rect.contains(x, y)) {
                // Passes the adapter position the button was last drawn for.
                listener.onClick(position);
                return true;
            }
            return false;
        }
    }

    public interface OnButtonClickListener {
        void onClick(int position);
    }
}
