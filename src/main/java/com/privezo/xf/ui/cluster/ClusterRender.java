/*
 * Supplies a cluster's marker icon from its count and items, returning it through a callback.
 */
package com.privezo.xf.ui.cluster;

import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.JuHeMapMarkerIcon;

import java.util.List;

public interface ClusterRender {

    void getDrawAble(int clusterNum, List<ClusterItem> clusterItemList, BaseCallBack<JuHeMapMarkerIcon> baseCallBack);

}
