/*
 * Links the discovery view and presenter: getDiscoveryData(pageNum, pageSize) fetches one page,
 * and the result comes back through showDiscoverList.
 */
package com.privezo.xf.ui.home.me.discovery;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.DiscoveryBean;

public interface DiscoveryContract {

   public interface IDiscoveryView extends BaseView{
        void showDiscoverList(DiscoveryBean discoveryBean);
   }

   public interface IDiscoveryPresenter extends BasePresenter<IDiscoveryView>{
        void getDiscoveryData(int pageNum,int pageSize);
   }
}
