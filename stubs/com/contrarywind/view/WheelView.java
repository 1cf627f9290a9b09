// Stands in for Android-PickerView's WheelView: a vertical wheel of text items. The selected item sits
// between two divider lines in the middle; dragging or flinging turns the wheel, which then settles on
// the nearest item and reports it; tapping an item above or below turns it to the middle.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int dividerColor = 0xFFD5D5D5;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The selected item. */
    private int selected;
    /** The scroll position in items: item i is in the middle when it equals i. */
    private float position;

    private final Scroller scroller;
    private VelocityTracker tracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean flinging;

    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = scroller.getCurrY() / itemHeight();
                invalidate();
            }
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (flinging) {
                flinging = false;
                snap();
            } else {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = count();
        if (count > 0) {
            selected = Math.max(0, Math.min(selected, count - 1));
        }
        position = selected;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Moves the wheel to the item at once; the listener is not called. */
    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        removeCallbacks(animation);
        flinging = false;
        selected = currentItem;
        position = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    /** Whether the last item is followed by the first again. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    /** In dp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        requestLayout();
        invalidate();
    }

    /** An item's height, as a multiple of the text height. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /**
     * The count is used exactly as given here, so an even count leaves the selected item off the
     * wheel's true centre. The library's WheelView raises an even count to the next odd number.
     */
    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisibleCount = visibleCount;
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Never below the text size, even where the font reports no metrics.
        return Math.max(fm.descent - fm.ascent, paint.getTextSize()) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        int width = (int) Math.ceil(textWidth) + 2 * padding + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float h = itemHeight();
        float cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        int first = (int) Math.floor(position - cy / h) - 1;
        int last = (int) Math.ceil(position + cy / h) + 1;
        for (int i = first; i <= last; i++) {
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            float y = cy + (i - position) * h;
            paint.setColor(Math.abs(y - cy) < h / 2 ? textColorCenter : textColorOut);
            String text = String.valueOf(adapter.getItem(wrap(i, count)));
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(animation);
                flinging = false;
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    position -= (event.getY() - lastY) / h;
                    if (!cyclic) {
                        position = Math.max(0, Math.min(position, count - 1));
                    }
                    lastY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = tracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                        int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count - 1) * h);
                        flinging = true;
                        scroller.fling(0, (int) (position * h), 0, (int) -velocity, 0, 0, min, max);
                        postOnAnimation(animation);
                    } else {
                        snap();
                    }
                } else {
                    int offset = Math.round((event.getY() - getHeight() / 2f) / h);
                    if (offset != 0) {
                        turnTo(Math.round(position) + offset);
                    }
                }
                tracker.recycle();
                tracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                snap();
                tracker.recycle();
                tracker = null;
                break;
        }
        return true;
    }

    /** Turns to the nearest item. */
    private void snap() {
        turnTo(Math.round(position));
    }

    private void turnTo(int target) {
        if (!cyclic) {
            target = Math.max(0, Math.min(target, count() - 1));
        }
        float h = itemHeight();
        int from = (int) (position * h);
        scroller.startScroll(0, from, 0, (int) (target * h) - from, 200);
        postOnAnimation(animation);
    }

    /** index taken round the wheel into 0..count-1. */
    private static int wrap(int index, int count) {
        return ((index % count) + count) % count;
    }

    /** The wheel has stopped on an item: it becomes the selection and is reported. */
    private void settle() {
        selected = wrap(Math.round(position), count());
        position = selected;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(selected);
        }
    }
}
