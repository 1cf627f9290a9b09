/*
 * Single-value editor opened for result from EditInfoActivity, showing either a nickname field
 * (type 0) or a two-option gender choice (type 1). initParms reads the starting values and
 * initView shows the matching section. Click either updates the gender or returns the edited value
 * in an Intent with RESULT_OK. An empty nickname is refused and the screen stays open.
 */
package com.privezo.xf.ui.mine.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityInputEditBinding;
import com.privezo.xf.utils.ToastUtil;

public class InputEditActivity extends BaseActivity {

    private ActivityInputEditBinding mBinding;
    /**
     * 0 is nickname mode and 1 is gender mode.
     */
    private int type;
    /**
     * Defaults to 1 when no value is passed; gender mode turns it into 1 or 2 in initView.
     */
    private int gender;
    private String nickName = "";


    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        // With no bundle, type stays 0 and the screen opens as an empty nickname editor.
        if (parms != null) {
            type = parms.getInt("type", 0);
            gender = parms.getInt("gender", 1);
            if (type == 0) {
                nickName = parms.getString("nickName", "");
            }
        }
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_input_edit);
        mBinding.setClick(new Click());
    }

    @Override
    protected void initView() {
        String title = "";
        switch (type) {
            case 0:
                title = "昵称";
                mBinding.llGender.setVisibility(View.GONE);
                mBinding.rlNickName.setVisibility(View.VISIBLE);
                mBinding.etNickName.setText(nickName);
                break;
            case 1:
                title = "性别";
                mBinding.llGender.setVisibility(View.VISIBLE);
                mBinding.rlNickName.setVisibility(View.GONE);
                // Any value other than 1, such as an unset 0, becomes 2 so the returned value
                // matches the image shown as selected.
                if (gender == 1) {
                    mBinding.nan.setImageResource(R.mipmap.nan_select);
                    mBinding.nv.setImageResource(R.mipmap.nv_unselect);
                } else {
                    gender = 2;
                    mBinding.nan.setImageResource(R.mipmap.nan_unselect);
                    mBinding.nv.setImageResource(R.mipmap.nv_select);
                }
                break;

        }

        mBinding.title.tvTitleTitle.setText(title);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        // No presenter; this screen makes no requests.
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen pauses, including when it finishes after
        // returning a value.
        hintKeyBoard();
    }

    public class Click {
        public void ClickView(View view) {
            switch (view.getId()) {
                case R.id.upload:
                    hintKeyBoard();
                    Intent intent = new Intent(InputEditActivity.this, EditInfoActivity.class);
                    if (type == 0) {
                        // The trimmed text is checked, so input of only spaces counts as empty and
                        // shows a prompt instead of returning.
                        if (!TextUtils.isEmpty(mBinding.etNickName.getText().toString().trim())) {
                            intent.putExtra("nickName", mBinding.etNickName.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtil.toast("请输入昵称");
                        }
                    } else {
                        // Gender mode returns the current choice without further checks.
                        intent.putExtra("gender", gender);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;

                case R.id.cancel:
                    // Clears only the nickname field; the gender choice is unaffected.
                    mBinding.etNickName.setText("");
                    break;

                case R.id.nan:
                    // Each option sets gender and swaps both images, so exactly one appears
                    // selected.
                    gender = 1;
                    mBinding.nan.setImageResource(R.mipmap.nan_select);
                    mBinding.nv.setImageResource(R.mipmap.nv_unselect);
                    break;

                case R.id.nv:
                    gender = 2;
                    mBinding.nan.setImageResource(R.mipmap.nan_unselect);
                    mBinding.nv.setImageResource(R.mipmap.nv_select);
                    break;
            }
        }
    }
}
