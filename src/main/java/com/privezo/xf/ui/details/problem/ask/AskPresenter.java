/*
 * Presenter for the answer screen, relying wholly on BasePresenterImpl.
 */
package com.privezo.xf.ui.details.problem.ask;

import com.privezo.xf.base.BasePresenterImpl;

public class AskPresenter extends BasePresenterImpl<AskContract.IAskView> implements AskContract.IAskPresenter {
}
