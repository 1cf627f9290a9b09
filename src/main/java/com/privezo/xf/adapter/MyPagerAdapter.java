/*
 * Supplies a ViewPager with a list of fragments and optional page titles, and lets callers replace
 * that list at runtime. Pages are never destroyed. After each data change, every page is reported
 * as gone once, so the pager rebuilds them instead of reusing old positions.
 */
package com.privezo.xf.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.privezo.xf.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragments = new ArrayList<>();
    private FragmentManager mManager;
    /**
     * Number of upcoming getItemPosition calls that must still answer POSITION_NONE; it is set
     * from the page count on each data change.
     */
    private int mChildCount = 0;
    private List<String> title;

    public MyPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mManager = fragmentManager;
    }

    public MyPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> list) {
        super(fragmentManager);
        this.mManager = fragmentManager;
        if (list != null) {
            this.mFragments.addAll(list);
        }
    }

    public MyPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> list, List<String> title) {
        super(fragmentManager);
        this.mManager = fragmentManager;

        if (list != null) {
            this.mFragments.addAll(list);
        }
        this.title = title;
    }

    @Override
    public BaseFragment getItem(int position) {
        // Out-of-range positions yield null rather than throwing.
        if (position >= 0 && position < getCount()) {
            return mFragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return this.mFragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Fragments are kept alive; nothing is destroyed here.
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: with 3 fragments, a change sets the counter to 3, so the next three lookups
        // return POSITION_NONE and later ones get the default answer.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    /**
     * A null list keeps the current fragments but still triggers a refresh.
     */
    public void update(List<BaseFragment> list) {
        if (list != null) {
            this.mFragments.clear();
            this.mFragments.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }

    public void setFragments(List<BaseFragment> list) {
        if (this.mFragments != null) {
            // The old fragments are removed first because FragmentPagerAdapter reuses an existing
            // fragment found by its tag before calling getItem. Executing pending transactions at
            // once finishes the removal before the refresh.
            FragmentTransaction transaction = mManager.beginTransaction();
            for (BaseFragment f : this.mFragments) {
                transaction.remove(f);
            }
            transaction.commit();
            mManager.executePendingTransactions();
        }
        this.mFragments = list;
        notifyDataSetChanged();
    }

}
