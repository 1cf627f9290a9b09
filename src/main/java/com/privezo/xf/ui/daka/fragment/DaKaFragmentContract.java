/*
 * Contract for the paged list: the presenter's getDaKaList fetches one page for a user and passes
 * the result back to the view's showDaKaList.
 */
package com.privezo.xf.ui.daka.fragment;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.DaKaListBean;

public interface DaKaFragmentContract {
    interface IDaKaFragmentView extends BaseView{
        void showDaKaList(DaKaListBean daKaList);
    }
    interface IDaKaFragmentPresenter extends BasePresenter<IDaKaFragmentView>{
        void getDaKaList(int userId,int pageNum,int pageSize);
    }
}
