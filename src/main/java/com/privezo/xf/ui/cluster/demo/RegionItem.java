/*
 * Wraps a map position, a shop id and a HomeShopBean as a ClusterItem. Equality and hash code
 * depend only on the shop id, so two items at different positions with the same id count as equal
 * and collapse in hash-based sets.
 */
package com.privezo.xf.ui.cluster.demo;

import com.amap.api.maps.model.LatLng;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.ui.cluster.ClusterItem;

import java.util.Objects;

public class RegionItem implements ClusterItem {
    private LatLng mLatLng;
    private String shopId;
    private boolean isSelect;
    private HomeShopBean mHomeShopBean;

    public RegionItem(LatLng latLng, String id, HomeShopBean homeShopBean) {
        mLatLng = latLng;
        shopId = id;
        mHomeShopBean = homeShopBean;
    }

    /**
     * Gets position.
     *
     */
    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public HomeShopBean getHomeShop() {
        return mHomeShopBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass instead of using instanceof means a subclass instance is never equal
        // to a plain RegionItem.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RegionItem other = (RegionItem) obj;

        // A null shopId on this item makes this line throw NullPointerException, while
        // Objects.hash in hashCode accepts null.
        return shopId.equals(other.shopId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shopId);
    }
}
