/*
 * Declares the view and presenter roles for the collected-map list: the presenter fetches pages
 * and cancels an entry by id, and the view receives each page or cancel result.
 */
package com.privezo.xf.ui.mine.collection.fragment;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.CollectionMapBean;

public interface CollMapContract {
    interface ICollMapView extends BaseView {
        void showCollection(CollectionMapBean bean);

        void showResult(String result);
    }

    interface ICollMapPresenter extends BasePresenter<ICollMapView> {
        void collectionMapList(int page, int size);

        void canMap(int id);
    }
}
