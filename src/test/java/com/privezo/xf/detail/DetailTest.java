package com.privezo.xf.detail;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.privezo.xf.AppTest;
import com.privezo.xf.R;
import com.privezo.xf.ui.details.BusinessInformationActivity;

import backend.Store;

/** The shop-detail tests' moves: open a shop, find popups, put files on the device and pick them. */
abstract class DetailTest extends AppTest {

    /** Opens a shop's detail page as the map card does, once its details have arrived. */
    protected BusinessInformationActivity openShop(int shopId) {
        Bundle extras = new Bundle();
        extras.putInt("shopId", shopId);
        BusinessInformationActivity shop = start(BusinessInformationActivity.class, extras);
        // An empty shop name means the details have not arrived yet.
        waitUntil("the shop's details", () -> text(shop, R.id.shopName).length() > 0);
        return shop;
    }

    /** A view of the list header (some ids also occur in the page around it). */
    protected static View head(Activity activity, int id) {
        // Looking under include first skips a view with the same id elsewhere on the page.
        View view = activity.findViewById(R.id.include).findViewById(id);
        assertNotNull("no header view " + id, view);
        return view;
    }

    /** The server's shop row. */
    protected Store.Shop shopRow(int id) {
        // An unknown id fails the test instead of giving null.
        return server.store().shops.stream().filter(s -> s.id == id).findFirst().orElseThrow(AssertionError::new);
    }

    /** The last change request the server holds for a shop. */
    protected Store.Change lastChange(int shopId) {
        // Walks every change so the latest for the shop wins; null when the shop has none.
        Store.Change last = null;
        for (Store.Change c : server.store().changes) {
            if (c.shopId == shopId) {
                last = c;
            }
        }
        return last;
    }

}
