package com.privezo.xf.pic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.PicAdapter;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The album page of PicActivity: the device's images in a grid, newest first. Tapping one adds
 * it to or removes it from selectorList, the list shared with the camera page (at most 9).
 */
public class PicFragment extends BaseFragment {

    /**
     * Chosen image paths of the open picker, from both pages. Emptied when a new picker starts;
     * never replaced, because the camera page's adapter holds this same list.
     */
    public static ArrayList<String> selectorList = new ArrayList<>();

    private RecyclerView mRecyclerView;
    private TextView mSubmit;
    private PicAdapter mAdapter;
    private List<String> mList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment (saved state present) keeps the selection made so far; only a fresh
        // picker starts empty.
        if (savedInstanceState == null) {
            selectorList.clear();
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pic, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mSubmit = view.findViewById(R.id.submit);
        return view;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // The adapter gets selectorList so it can mark the chosen images.
        mAdapter = new PicAdapter(R.layout.item_pic_layout, mList, selectorList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions index mList, so mList must stay the adapter's rows in the same order.
                String path = mList.get(position);
                if (selectorList.contains(path)) {
                    selectorList.remove(path);
                } else if (selectorList.size() < 9) {
                    selectorList.add(path);
                } else {
                    ToastUtil.toast("最多选择9张图片");
                    return;
                }
                // Only the tapped cell is redrawn, then the count text is updated.
                mAdapter.notifyItemChanged(position);
                showCount();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same answer as the camera page's submit.
                Intent intent = new Intent(getContext(), BusinessInformationActivity.class);
                // selectorList is an ArrayList because putStringArrayListExtra requires one.
                intent.putStringArrayListExtra("selectorList", selectorList);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Reads the paths of the device's images from the media store.
     */
    @Override
    public void loadData() {
        mList.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        // DATA gives each image's file path; DATE_ADDED DESC puts the newest first.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the grid empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only projected column.
                mList.add(cursor.getString(0));
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The camera page may have changed the shared list, so marks and count are redrawn.
     */
    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        mAdapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        mSubmit.setText("确定(" + selectorList.size() + "/9)");
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
}
