/*
 * Collects a feedback report: the user picks one of four categories from a horizontal list, types
 * text and may attach images, then submit validates the input and passes it to
 * FeedbackPresenter.addOpinion. The presenter's showResult callback closes the screen on success.
 * A label showing how many images are attached out of 3 is refreshed in onResume, after an image
 * delete, and when an EventBus event with code 401 arrives. For that last case the activity
 * registers with EventBus in initView and unregisters in onDestroy.
 */
package com.privezo.xf.ui.mine.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privezo.xf.R;
import com.privezo.xf.adapter.QuestionAdapter;
import com.privezo.xf.base.SelectPickerActivity;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.QuestionBean;
import com.privezo.xf.databinding.ActivityFeedbackBinding;
import com.privezo.xf.ui.mine.feedback.list.FeedbackListActivity;
import com.privezo.xf.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity  extends SelectPickerActivity<FeedbackContract.IFeedbackView, FeedbackPresenter> implements FeedbackContract.IFeedbackView {

    private ActivityFeedbackBinding mBinding;


    @Override
    public FeedbackPresenter initPresenter() {
        // Assigned to mPresenter as well as returned, because the submit handler calls
        // mPresenter.addOpinion directly.
        mPresenter = new FeedbackPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
    }

    @Override
    protected void initView() {
        mBinding.include.tvTitleTitle.setText("意见反馈");
        mBinding.include.rightTv.setText("查看反馈");
        mBinding.include.rightTv.setVisibility(View.VISIBLE);
        mBinding.include.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(FeedbackListActivity.class);
            }
        });
        // Stores the grid from the layout in the inherited mBGASortableNinePhotoLayout field; the
        // counter label code reads its image count from there.
        mBGASortableNinePhotoLayout=mBinding.picGrade;
        // Paired with the unregister call in onDestroy, so each creation registers once; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    private QuestionAdapter mQuestionAdapter;
    private List<QuestionBean> mQuestionBeans;
    /**
     * Id of the selected category. 0 means none is chosen, since the listed ids run from 1 to 4,
     * and submit refuses to send while it is 0.
     */
    private int questionType = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mQuestionBeans = new ArrayList<>();
        mQuestionBeans.add(new QuestionBean(1, "功能异常", false));
        mQuestionBeans.add(new QuestionBean(2, "体验问题", false));
        mQuestionBeans.add(new QuestionBean(3, "新功能建议", false));
        mQuestionBeans.add(new QuestionBean(4, "其他问题", false));
        mQuestionAdapter = new QuestionAdapter(R.layout.item_feed_back_quession_layout, mQuestionBeans);
        mBinding.quessionRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.quessionRecyclerView.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single-choice selection: only the tapped row is marked and its id is copied to
                // questionType. For example, tapping position 2 selects id 3 and clears the other
                // three flags.
                for (int i = 0; i < mQuestionBeans.size(); i++) {
                    QuestionBean questionBean = mQuestionBeans.get(i);
                    if (i == position) {
                        questionType = questionBean.getId();
                        questionBean.setSelect(true);
                    } else {
                        questionBean.setSelect(false);
                    }
                }
                // A full refresh is used because both the old and the new selected rows change
                // appearance.
                mQuestionAdapter.notifyDataSetChanged();
            }
        });
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text, then length over 200, then missing category.
                // Each failure shows a toast and sends nothing.
                String content = mBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.toast("请输入反馈内容");
                    return;
                }
                // The length is taken after trimming, so 201 real characters fail while
                // surrounding whitespace does not count.
                if (content.length() > 200) {
                    ToastUtil.toast("反馈内容限制200字以内");
                    return;
                }
                if (questionType == 0) {
                    ToastUtil.toast("请选择问题分类");
                } else {
                    // imageUrls is not declared in this class, so it is inherited from
                    // SelectPickerActivity; it is sent as the imgs list of the request.
                    mPresenter.addOpinion(questionType, content, imageUrls);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so the label also reflects changes made while this activity
        // was not in the foreground; for example, 2 images gives (2/3).
        int size = mBGASortableNinePhotoLayout.getData().size();
        mBinding.tv1.setText("上传相关问题的截图或图片(" + size + "/3)");
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Super runs first, so the size read afterwards reflects whatever the base class did with
        // the delete.
        super.onClickDeleteNinePhotoItem(sortableNinePhotoLayout, view, position, model, models);
        mBinding.tv1.setText("上传相关问题的截图或图片(" + mBGASortableNinePhotoLayout.getData().size() + "/3)");
    }

    @Override
    public void showResult(String result) {
        // The response text is ignored; any success shows a fixed toast and closes the screen.
        ToastUtil.toast("添加反馈成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Only code 401 is handled, by refreshing the image counter; all other codes are ignored.
        if (event.getCode() == 401) {
            mBinding.tv1.setText("上传相关问题的截图或图片(" + mBGASortableNinePhotoLayout.getData().size() + "/3)");
            return;
        }
    }

}
