/*
 * Pairs the profile edit view with its presenter; the presenter sends the profile fields and label
 * ids and reports each success through its own view callback.
 */
package com.privezo.xf.ui.mine.edit;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

import java.util.List;

public interface EditInfoContract {
    interface IEditInfoView extends BaseView {


        void showResult(String result);

        void bindLabelsResult(String result);
    }

    interface IEditInfoPresenter extends BasePresenter<IEditInfoView> {


        void perfectUserInfo(String headImgUrl, String sex, String nickName, String cityName, String cityCode);

        void bindLabels(List<Integer> mLabelIds);
    }
}
