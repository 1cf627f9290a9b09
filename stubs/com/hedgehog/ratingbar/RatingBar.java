// Stands in for hedgehog's RatingBar: a row of five stars. setStar shows a rating (halves shown as
// half stars); touching or sliding over the row sets a whole-star rating and reports it.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private OnRatingChangeListener onRatingChangeListener;
    private float rating;

    public RatingBar(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes go only to LinearLayout, so the star count, star images and star size
     * stay fixed. Hedgehog's RatingBar reads these from its own attributes.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = i < STAR_COUNT - 1 ? gap : 0;
            addView(new StarView(context), lp);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setStar(float starCount) {
        rating = Math.max(0, Math.min(starCount, STAR_COUNT));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int stars = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (event.getX() > getChildAt(i).getLeft()) {
                    stars = i + 1;
                }
            }
            if (stars != rating) {
                setStar(stars);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(stars);
                }
            }
        }
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    /** One star, filled as far as the rating reaches it. */
    private class StarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        StarView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = (i % 2 == 0 ? 0.5f : 0.2f) * Math.min(w, h);
                float x = (float) (w / 2 + r * Math.cos(angle));
                float y = (float) (h / 2 + 0.05f * h + r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(path, paint);
            float fill = Math.max(0, Math.min(1, rating - indexOfChild(this)));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(0, 0, w * (fill >= 1 ? 1 : 0.5f), h);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }
}
