// Stands in for SmartRefreshLayout 1.x: androidx SwipeRefreshLayout's pull-to-refresh, plus load-more
// when the inner list is at its end (scrolled there or pulled up there). The global header/footer
// creators make each layout's header (shown while refreshing) and footer (shown while loading more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Built on SwipeRefreshLayout, which draws its own spinner, whereas the library's
 * SmartRefreshLayout is a plain ViewGroup that drags the content down to reveal the header and up
 * to reveal the footer. Here the header and footer never move the content; they are only shown
 * over its top and bottom edges.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final View mSpinner;
    private final RefreshHeader mHeader;
    private final RefreshFooter mFooter;
    private final int mTouchSlop;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshReported;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mLoading;
    private float mDownY;
    private View mObservedList;

    private final Runnable mHideFooter = new Runnable() {
        @Override
        public void run() {
            mFooter.getView().setVisibility(GONE);
        }
    };

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout's own spinner, its only child so far.
        mSpinner = getChildAt(0);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // With no creator set, ClassicsHeader and ClassicsFooter are used here; the library itself
        // falls back to BezierRadarHeader and BallPulseFooter.
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated content, which stays SwipeRefreshLayout's target (the first child
        // after its spinner).
        for (View v : new View[]{mHeader.getView(), mFooter.getView()}) {
            v.setVisibility(GONE);
            addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    // Named in full: inside this class the simple name is SwipeRefreshLayout's own listener type.
    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Only SwipeRefreshLayout's pull is switched off, and load-more still works. This setter, like
     * the other setters and finish methods here, returns nothing, where the library's return the
     * RefreshLayout for chaining.
     */
    public void setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /**
     * Only the flag is set here, so the footer's text stays as it is until the next finish; in the
     * library the footer switches to its no-more-data state at once.
     */
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
    }

    public void finishRefresh() {
        setRefreshing(false);
        mRefreshReported = false;
        mHeader.getView().setVisibility(GONE);
    }

    public void finishLoadMore() {
        if (!mLoading) {
            return;
        }
        mLoading = false;
        removeCallbacks(mHideFooter);
        postDelayed(mHideFooter, mFooter.onFinish(mNoMoreData));
    }

    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore();
    }

    /** Reports a refresh the user started, once. */
    private void startRefresh() {
        if (mRefreshReported) {
            return;
        }
        mRefreshReported = true;
        mHeader.getView().setVisibility(VISIBLE);
        mRefreshListener.onRefresh(this);
    }

    private void autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mLoading || isRefreshing() || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        removeCallbacks(mHideFooter);
        mFooter.onStartLoading();
        mFooter.getView().setVisibility(VISIBLE);
        mLoadMoreListener.onLoadMore(this);
    }

    /** The content: the first child besides the spinner, header and footer (LoadSir may swap it for its wrapper). */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mSpinner && child != mHeader.getView() && child != mFooter.getView()) {
                return child;
            }
        }
        return null;
    }

    /** The vertical list inside the content (through wrappers such as LoadSir's), else the content. */
    private View scrollTarget() {
        View content = content();
        if (content == null) {
            return this;
        }
        View list = findVerticalScroller(content);
        return list != null ? list : content;
    }

    private static View findVerticalScroller(View v) {
        if (v.getVisibility() != VISIBLE) {
            return null;
        }
        if (v instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) v).getLayoutManager();
            if (lm != null && lm.canScrollVertically()) {
                return v;
            }
        } else if (v instanceof ScrollingView || v instanceof ScrollView || v instanceof AbsListView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findVerticalScroller(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        return scrollTarget().canScrollVertically(-1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pulling up with the list already at its end (or too short to scroll).
                if (mDownY - ev.getY() > mTouchSlop && !scrollTarget().canScrollVertically(1)) {
                    autoLoadMore();
                }
                break;
        }
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        // SwipeRefreshLayout reports a refresh when its spinner has moved into place; it is reported
        // here as soon as the finger lifts.
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && !wasRefreshing && isRefreshing() && mRefreshListener != null) {
            startRefresh();
        }
        return handled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // SwipeRefreshLayout measures and lays out only the first content it saw; the current one fills the layout.
        View content = content();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        for (View v : new View[]{mHeader.getView(), mFooter.getView()}) {
            if (v.getParent() == this) {
                v.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.AT_MOST));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View header = mHeader.getView();
        View footer = mFooter.getView();
        int l = getPaddingLeft();
        View content = content();
        if (content != null) {
            content.layout(l, getPaddingTop(), l + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
        if (header.getParent() == this) {
            header.layout(l, getPaddingTop(), l + header.getMeasuredWidth(), getPaddingTop() + header.getMeasuredHeight());
        }
        if (footer.getParent() == this) {
            int b = getMeasuredHeight() - getPaddingBottom();
            footer.layout(l, b - footer.getMeasuredHeight(), l + footer.getMeasuredWidth(), b);
        }
        View list = scrollTarget();
        if (list != mObservedList && list instanceof RecyclerView) {
            if (mObservedList instanceof RecyclerView) {
                ((RecyclerView) mObservedList).removeOnScrollListener(mScrollListener);
            }
            ((RecyclerView) list).addOnScrollListener(mScrollListener);
            mObservedList = list;
        }
    }
}
