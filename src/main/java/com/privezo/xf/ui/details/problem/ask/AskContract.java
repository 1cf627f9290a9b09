/*
 * Pairs the answer screen's view and presenter interfaces; neither adds methods to its base.
 */
package com.privezo.xf.ui.details.problem.ask;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

public interface AskContract {

    interface IAskView extends BaseView {

    }

    interface IAskPresenter extends BasePresenter<IAskView> {

    }
}
