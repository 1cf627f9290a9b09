/*
 * Confirms a submitted comment with one of two thank-you messages, then loads a customer-service
 * QR code and account from the server. The isDelicious flag from the bundle picks the message in
 * initView. initData asks the presenter for the contact details, which come back through showKeFu.
 */
package com.privezo.xf.ui.details.comment.success;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.KeFuBean;
import com.privezo.xf.databinding.ActivityCommentSuccessBinding;

/**
 * 评价成功
 */
public class CommentSuccessActivity extends BaseActivity<CommentSuccessContract.ICommentSuccessView, CommentSuccessPresenter> implements CommentSuccessContract.ICommentSuccessView {
    private ActivityCommentSuccessBinding mBinding;
    /**
     * Defaults to 1, so a missing bundle or key gives the shorter thank-you text.
     */
    private int isDelicious = 1;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms!=null){
            isDelicious = parms.getInt("isDelicious", 1);
        }
    }

    @Override
    public CommentSuccessPresenter initPresenter() {
        mPresenter = new CommentSuccessPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment_success);
    }

    @Override
    protected void initView() {
       // Only exactly 1 picks the short text; any other value, such as 0 or 2, gets the longer
       // invitation.
       if (isDelicious == 1){
           mBinding.content.setText("感谢您对食探长的支持和厚爱!");
       }else {
           mBinding.content.setText("感谢您的评价！\n" +
                   " 食探长正需要您这种对美食挑剔的小伙伴，\n" +
                   " 快来和我们一起探店吧！");
       }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getKeFu();
    }

    @Override
    public void showKeFu(KeFuBean bean) {
        // A null bean leaves the QR image and account text as the layout set them.
        if (bean!=null) {
            // Falls back to the image2 resource if the QR code fails to load.
            Glide.with(this)
                    .load(bean.getQrCode())
                    .error(R.mipmap.image2)
                    .into(mBinding.ivKeFu);
            mBinding.tvKeFu.setText(bean.getAccount());
        }
    }
}
