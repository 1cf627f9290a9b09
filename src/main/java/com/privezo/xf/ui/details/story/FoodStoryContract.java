/*
 * Defines the pair of interfaces through which the food story screen asks for a shop info change
 * and is told the server's reply.
 */
package com.privezo.xf.ui.details.story;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

public interface FoodStoryContract {
    interface IFoodStoryPresenter extends BasePresenter<IFoodStoryView> {
        void changeShopInfo(int shopId, String changeField, String changeMessage, String imgUrl);
    }


    interface IFoodStoryView extends BaseView {
        void showChangeResult(String result);
    }
}
