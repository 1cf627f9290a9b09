/*
 * Fragment for the speed screen. It inflates its data-binding layout and creates a SpeedPresenter
 * through the base class's initPresenter hook. Its init and load hooks are empty, so the screen
 * shows only what the layout itself declares.
 */
package com.privezo.xf.ui.mine.shop.newupload.speed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.databinding.FragmentSpeedBinding;

public class SpeedFragment extends BaseFragment<SpeedContract.ISpeedView, SpeedPresenter> implements SpeedContract.ISpeedView {

    private FragmentSpeedBinding mBinding;

    @Override
    public SpeedPresenter initPresenter() {
        return new SpeedPresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // Inflating with attachToRoot false leaves the view unattached; the root is returned so
        // the caller can place it in the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_speed, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }
}
