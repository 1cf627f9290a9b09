package com.privezo.xf.ui.home.map;

/**
 * The map page under the name the older map layouts' bindings use (search_bottom_layout,
 * search_one_layout2, select_shop_layout3 take a HomeMapFragment.MapClick): its MapClick is
 * NewHomeMapFragment's, which has the clickView, shopInfo and collectionShop they call.
 */
public class HomeMapFragment extends NewHomeMapFragment {
}
