/*
 * Lets the user pick either business hours on four wheel pickers or labels loaded by the
 * presenter, and sends the choice back to the caller through setResult. The int "type" extra
 * selects the mode. For type 1 a JSON list of earlier picks is also read so they can be restored.
 * initView sets the title and either fills the wheels from Util.getBusTime or asks the presenter
 * for labels, which arrive in showLabelBean. initData chooses between the wheel layout and a
 * Flexbox label grid whose tap rules depend on type. SelectClick builds the result extra for the
 * current type and closes the screen.
 */
package com.privezo.xf.ui.mine.shop.upload.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.privezo.xf.R;
import com.privezo.xf.adapter.SelectLabelAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.databinding.ActivitySelectCountBinding;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;
import com.privezo.xf.ui.mine.shop.upload.select.SelectContract;
import com.privezo.xf.ui.mine.shop.upload.select.SelectPresenter;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SelectInfoActivity extends BaseActivity<SelectContract.ISelectView, SelectPresenter> implements SelectContract.ISelectView {
    private ActivitySelectCountBinding mBinding;
    private int type;//0营业时间 1我的标签 3店铺标签 4上菜时间 5就餐群体 6适合人数
    /**
     * Raw JSON list of previously chosen labels; it is read only when type is 1 and is parsed into
     * last.
     */
    private String marker;

    private SelectLabelAdapter mLabelAdapter;
    /**
     * Labels from the presenter; this same list instance backs the grid adapter, and their select
     * flags are changed in place and read back at submit.
     */
    private List<LabelBean> mBeanList;
    /**
     * Texts shown on the wheels. For type 0 these are the business time strings; otherwise they
     * are label values added in mBeanList order, so a wheel index is also an index into mBeanList.
     */
    private List<String> mLabelStrings;
    private List<LabelBean> last;

    /**
     * Number of labels currently selected in type 1, kept at most 3; it also counts picks restored
     * from last.
     */
    private int num = 0;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            type = parms.getInt("type");
            if (type == 1) {
                marker = parms.getString("marker", "");
                if (!TextUtils.isEmpty(marker)) {
                    // The anonymous TypeToken subclass keeps the List<LabelBean> element type, so
                    // Gson builds LabelBean objects rather than generic maps.
                    last = MyGson.buildGson().fromJson(marker, new TypeToken<List<LabelBean>>() {
                    }.getType());
                }
            }
        }
    }

    @Override
    public SelectPresenter initPresenter() {
        mPresenter = new SelectPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_count);
        mBinding.setClick(new SelectClick());
    }

    @Override
    protected void initView() {
        mBeanList = new ArrayList<>();
        mLabelStrings = new ArrayList<>();
        String title = "";
        // Types 4 and 6 show the single start wheel and hide the four-wheel time layout; other
        // types only get a title.
        switch (type) {
            case 0:
                title = "选择营业时间";
                break;
            case 1:
                title = "我的标签";
                break;
            case 3:
                title = "选择店铺标签";
                break;
            case 4:
                mBinding.start.setVisibility(View.VISIBLE);
                mBinding.timeLayout.setVisibility(View.GONE);
                title = "选择上菜时间";
                break;
            case 5:
                title = "选择就餐群体";
                break;
            case 6:
                mBinding.start.setVisibility(View.VISIBLE);
                mBinding.timeLayout.setVisibility(View.GONE);
                title = "选择适合就餐人数";
                break;
        }
        mBinding.title.tvTitleTitle.setText(title);

        // Business hours come from a local list, so type 0 fills its wheels right away; every
        // other type shows a loading view and waits for showLabelBean.
        if (type != 0) {
            showLoadingView();
            mPresenter.getLabelBeanData(type);
        } else {
            mLabelStrings.addAll(Util.getBusTime());
            showData();
            mBinding.start.setVisibility(View.GONE);
            mBinding.timeLayout.setVisibility(View.VISIBLE);
            mBinding.submit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Types 1, 3 and 5 use the label grid; every other type uses wheels. mLabelAdapter exists
        // only in the grid branch, and showLabelBean notifies it only for those same three types.
        if (type != 3 && type != 5 && type != 1) {
            mBinding.start.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
            if (type != 0) {
                Util.seletcStyle(mBinding.start);
            } else {
                Util.seletcStyle(mBinding.shang1);
                Util.seletcStyle(mBinding.shang2);
                Util.seletcStyle(mBinding.xia1);
                Util.seletcStyle(mBinding.xia2);
            }
        } else {
            mLabelAdapter = new SelectLabelAdapter(R.layout.item_select_info_mark_layout, mBeanList);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.setAdapter(mLabelAdapter);
            mLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Type 1 toggles with a cap of three. With num at 3, tapping a selected label
                    // clears it and num drops to 2, while tapping an unselected one only shows the
                    // limit toast. Below 3, a tap flips the label and moves num up or down to
                    // match.
                    if (type == 1) {
                        if (num < 3) {
                            for (int i = 0; i < mBeanList.size(); i++) {
                                LabelBean bean = mBeanList.get(position);
                                if (i == position) {
                                    boolean select = bean.isSelect();
                                    bean.setSelect(!bean.isSelect());
                                    if (!select) {
                                        num++;
                                    } else {
                                        num--;
                                    }
                                }
                            }
                        } else if (num == 3) {
                            for (int i = 0; i < mBeanList.size(); i++) {
                                LabelBean bean = mBeanList.get(position);
                                if (i == position) {
                                    if (bean.isSelect()) {
                                        bean.setSelect(false);
                                        num--;
                                    } else {
                                        ToastUtil.toast("最多选择3个标签");
                                    }
                                }
                            }
                        }
                    } else if (type == 5) {
                        for (int i = 0; i < mBeanList.size(); i++) {
                            LabelBean bean = mBeanList.get(i);
                            if (i == position) {
                                bean.setSelect(true);
                            } else {
                                bean.setSelect(false);
                            }
                        }
                    } else {
                        boolean isSelect = mBeanList.get(position).isSelect();
                        mBeanList.get(position).setSelect(!isSelect);
                    }
                    // The whole list is refreshed because type 5 can change many rows in one tap.
                    mLabelAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void showLabelBean(List<LabelBean> list) {
        mBinding.submit.setVisibility(View.VISIBLE);
        // Adding into the existing list, rather than replacing it, keeps the adapter pointing at
        // the data it was built with.
        mBeanList.addAll(list);
        for (int i = 0; i < mBeanList.size(); i++) {
            mLabelStrings.add(mBeanList.get(i).getLabelValue());
        }
        // A stored label is restored only if contains finds it, which depends on LabelBean
        // equality; the row is then matched by id. Each match adds one to num, so restored picks
        // count toward the limit of three.
        if (type == 1 && last != null) {
            for (int j = 0; j < last.size(); j++) {
                LabelBean labelBean = last.get(j);
                if (mBeanList.contains(last.get(j))) {
                    for (int i = 0; i < mBeanList.size(); i++) {
                        if (mBeanList.get(i).getId() == labelBean.getId()) {
                            mBeanList.get(i).setSelect(true);
                            num++;
                            break;
                        }
                    }
                }
            }
        }
        // Grid types only need a redraw, while types 4 and 6 feed the fetched values into the
        // single wheel.
        switch (type) {
            case 1:
            case 3:
            case 5:
                mLabelAdapter.notifyDataSetChanged();
                break;
            case 4:
            case 6:
                showTime();
                break;
            default:
                break;
        }
    }

    private void showTime() {
        // The wheel lists mLabelStrings, so its current item later indexes the matching bean in
        // mBeanList at submit.
        mBinding.start.setAdapter(new ArrayWheelAdapter<>(mLabelStrings));
        mBinding.start.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        mBinding.start.requestLayout();
    }


    /**
     * All four wheels share one list, so the same index gives the same time string on each wheel.
     */
    private void showData() {
        mBinding.shang1.setAdapter(new ArrayWheelAdapter<>(mLabelStrings));
        mBinding.shang1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        mBinding.shang2.setAdapter(new ArrayWheelAdapter<>(mLabelStrings));
        mBinding.shang2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        mBinding.xia1.setAdapter(new ArrayWheelAdapter<>(mLabelStrings));
        mBinding.xia1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        mBinding.xia2.setAdapter(new ArrayWheelAdapter<>(mLabelStrings));
        mBinding.xia2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
    }

    /**
     * Returns the selected beans in list order; when nothing is selected the list is empty and
     * Gson writes it as "[]".
     */
    private List<LabelBean> getSelectLabelBean() {
        List<LabelBean> list = new ArrayList<>();
        for (int i = 0; i < mBeanList.size(); i++) {
            LabelBean bean = mBeanList.get(i);
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        return list;
    }

    public class SelectClick {
        /**
         * finish runs after any click that does not return early, so a view other than submit
         * closes the screen without setting a result. The morning-range check returns before
         * finish and keeps the screen open.
         */
        public void clickView(View view) {
            if (view.getId() == R.id.submit) {
                switch (type) {
                    case 0:
                        int shang1 = mBinding.shang1.getCurrentItem();
                        int shang2 = mBinding.shang2.getCurrentItem();
                        int xia1 = mBinding.xia1.getCurrentItem();
                        int xia2 = mBinding.xia2.getCurrentItem();
                        // Only the morning range is checked. For example, a start index of 3 and
                        // an end index of 1 shows the error toast and nothing is returned.
                        if (shang1 > shang2) {
                            ToastUtil.toast("上午营业时间输入有误");
                            return;
                        }
                        // Builds the result as
                        // "morningStart-morningEnd,afternoonStart-afternoonEnd" from the four
                        // selected strings.
                        String shang = mLabelStrings.get(shang1) + "-" + mLabelStrings.get(shang2);
                        String xia = mLabelStrings.get(xia1) + "-" + mLabelStrings.get(xia2);
                        Intent intent = new Intent(SelectInfoActivity.this, UploadShopActivity.class);
                        intent.putExtra("busTime", shang + "," + xia);
                        setResult(RESULT_OK, intent);
                        break;
                    case 1:
                        // The selected labels go back under "inspectorMarker" as a JSON array, the
                        // same form that initParms reads from "marker".
                        String data = MyGson.buildGson().toJson(getSelectLabelBean());
                        Intent info = new Intent(SelectInfoActivity.this, EditInfoActivity.class);
                        info.putExtra("inspectorMarker", data);
                        setResult(RESULT_OK, info);
                        break;
                    case 3:
                        String json = MyGson.buildGson().toJson(getSelectLabelBean());
                        Intent intentUpload = new Intent(SelectInfoActivity.this, UploadShopActivity.class);
                        intentUpload.putExtra("shopMarker", json);
                        setResult(RESULT_OK, intentUpload);
                        break;
                    case 4:
                        // The current wheel index picks one bean, which is serialized as a single
                        // JSON object rather than a list.
                        String time = MyGson.buildGson().toJson(mBeanList.get(mBinding.start.getCurrentItem()));
                        Intent timeRes = new Intent(SelectInfoActivity.this, UploadShopActivity.class);
                        timeRes.putExtra("time", time);
                        setResult(RESULT_OK, timeRes);
                        break;
                    case 5:
                        String group = MyGson.buildGson().toJson(getSelectLabelBean());
                        Intent groupRes = new Intent(SelectInfoActivity.this, UploadShopActivity.class);
                        groupRes.putExtra("crowd", group);
                        setResult(RESULT_OK, groupRes);
                        break;
                    case 6:
                        // Same as type 4: one bean is chosen by wheel index and returned under
                        // "count".
                        String count = MyGson.buildGson().toJson(mBeanList.get(mBinding.start.getCurrentItem()));
                        Intent countRes = new Intent(SelectInfoActivity.this, UploadShopActivity.class);
                        countRes.putExtra("count", count);
                        setResult(RESULT_OK, countRes);
                        break;
                    default:
                        break;
                }
            }
            finish();
        }
    }

}
