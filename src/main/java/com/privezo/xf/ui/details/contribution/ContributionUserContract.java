/*
 * Declares the contributor-list contract: the presenter fetches one page of a shop's contributing
 * users by shop id, page number and page size, and the view receives each page's bean.
 */
package com.privezo.xf.ui.details.contribution;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ContributionBean;

public interface ContributionUserContract {
    interface IContributionUserView extends BaseView {
        void showContriUsers(ContributionBean bean);
    }

    interface IContributionUserPresenter extends BasePresenter<IContributionUserView> {
        void getContributionUser(int shopId, int pageNum, int pageSize);
    }
}
