/*
 * Declares the favourites view and presenter pair: fetching a page of favourite shops or
 * cancelling one, with results returned through the two show methods.
 */
package com.privezo.xf.ui.mine.collection;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.CollectionBean;

public interface CollectionContract {
    interface ICollectionView extends BaseView{
        void showCollectionData(CollectionBean bean);
        void showCancelCollection(String msg);
    }
    interface ICollectionPresenter extends BasePresenter<ICollectionView>{
        void getCollectionData(int page, int pageSize);
        void cancelCollection(int shopId);
    }
}
