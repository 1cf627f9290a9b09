/*
 * Shows a two-column grid of image paths that arrive as a JSON string array in the launch bundle,
 * and opens the image viewer at the tapped position. initParms parses the list into mList, which
 * initData then hands to the adapter. The same list is turned back into JSON for the viewer.
 */
package com.privezo.xf.ui.details.all;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.privezo.xf.R;
import com.privezo.xf.adapter.AllImageAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityAllImageBinding;
import com.privezo.xf.ui.details.ivvideo.VideoAndImageActivity;
import com.privezo.xf.utils.MyGson;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部图片
 */
public class AllImageActivity extends BaseActivity {
    private ActivityAllImageBinding mBinding;
    private AllImageAdapter mAdapter;
    private List<String> mList;
    private String imagePath;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        // Starts empty so the grid shows no rows, rather than failing, when the bundle or the
        // string is missing.
        mList = new ArrayList<>();
        if (parms != null) {
            imagePath = parms.getString("imagePath", "");
            if (!TextUtils.isEmpty(imagePath)) {
                // Replaces the empty list with the parsed array; for example, a JSON array of two
                // paths gives a two-item list and one grid row.
                mList = MyGson.buildGson().fromJson(imagePath, new TypeToken<ArrayList<String>>() {
                }.getType());
            }
        }
    }

    @Override
    public BasePresenterImpl initPresenter() {
        // No presenter, since this screen makes no network calls.
        return null;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_image);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("商家图片");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mAdapter = new AllImageAdapter(R.layout.item_all_image_layout);
        mAdapter.setNewData(mList);
        // Two columns, so the item at position 3 sits in the second row, second column.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Sends the whole list, not just the tapped path, under the plural key imagesPath,
                // together with the tapped index.
                bundle.putString("imagesPath", MyGson.buildGson().toJson(mList));
                bundle.putInt("position", position);
                openActivity(VideoAndImageActivity.class, bundle);
            }
        });
    }
}
