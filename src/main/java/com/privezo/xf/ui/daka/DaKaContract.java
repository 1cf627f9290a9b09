/*
 * Declares the view and presenter pair for the check-in screen. The presenter's daKa sends the
 * form values, and the view's showResult receives the server's reply string.
 */
package com.privezo.xf.ui.daka;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

import java.util.List;

/**
 * 打卡
 *
 */
public interface DaKaContract {

    interface IDaKaView extends BaseView {

        void showResult(String data);
    }

    interface IDaKaPresenter extends BasePresenter<IDaKaView> {

        /**
         * Every value except imgUrls is passed as a String, including the coordinates, price and
         * taste grade.
         */
        void daKa(String name,
                  String address,
                  String lon,
                  String lat,
                  String city,
                  String comment,
                  String consumePrice,
                  String tasteGrade,
                  String clockDate,
                  List<String> imgUrls
        );


    }


}
