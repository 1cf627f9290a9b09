/*
 * Exercises the full shop upload screen in four tests: a complete new shop, the order of the form
 * checks plus refilling from a saved draft, keeping or dropping the draft on back, and editing an
 * existing shop. The price input and label picker are not launched for real. The test reads the
 * intent the upload screen asked for, starts the helper with it, and hands the helper's result
 * back through returnResult. Outcomes are checked in the server store and in the shared
 * preferences, where the draft lives under shopInfo and shopMark.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputInfoActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.SelectShopMarkerActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.fragment.MarkerFragment;

import java.util.List;

import org.junit.Test;

import backend.Store;

/** The old full shop upload with its helper screens, its draft and its checks. */
public class UploadShopTest extends OrphanTest {

    /**
     * Every test opens the screen through here. It waits until the screen's upload data holds a
     * token before going on, since the picture and video steps later wait on uploaded URLs.
     */
    private UploadShopActivity open(Bundle extras) {
        UploadShopActivity screen = start(UploadShopActivity.class, extras);
        waitUntil("the upload token", () -> screen.getUploadData().getToken() != null);
        return screen;
    }

    @Test
    public void aNewShopFromTheFullFormIsStored() throws Exception {
        login("13800000001");
        media(Environment.DIRECTORY_PICTURES, "front.jpg");
        media(Environment.DIRECTORY_PICTURES, "dish.jpg");
        allowCamera();
        UploadShopActivity screen = open(null);

        // the name searches places; a result fills name and address
        type(screen, R.id.etShopName2, "城隍庙");
        RecyclerView places = screen.findViewById(R.id.recyclerView);
        waitUntil("the places", () -> rows(places) > 0);
        tapRow(places, 0);
        assertEquals("郑州市管城回族区商城路东段", text(screen, R.id.etAddress));

        // the price on its own screen
        click(screen, R.id.rl_average_price);
        // opened returns the intent that was asked for. The same intent then starts the helper
        // screen, so the helper sees exactly the extras the upload screen sent.
        Intent asked = opened(screen, InputInfoActivity.class);
        InputInfoActivity price = start(InputInfoActivity.class, asked);
        type(price, R.id.etPrice, "35");
        click(price, R.id.submit);
        returnResult(screen, asked, price);
        assertEquals("35元", text(screen, R.id.averagePrice));

        // a signature picture, uploaded
        tapRow(screen.findViewById(R.id.signatureGrid), 0);
        pick(screen, 1);
        // A picked picture is only done once its uploaded URL is in the first picture group, so
        // the test waits for that count to reach 1.
        waitUntil("the signature upload", () -> screen.getUploadData().getPictures().get(0).getImgUrls().size() == 1);

        // two labels from the label screen
        click(screen, R.id.rl_mark);
        asked = opened(screen, SelectShopMarkerActivity.class);
        SelectShopMarkerActivity labels = start(SelectShopMarkerActivity.class, asked);
        // The label tabs are fragments created after the labels load, so the test waits for at
        // least one MarkerFragment before reading its list.
        waitUntil("the label tabs", () -> !fragments(labels.getSupportFragmentManager(), MarkerFragment.class).isEmpty());
        RecyclerView first = fragments(labels.getSupportFragmentManager(), MarkerFragment.class).get(0).getView().findViewById(R.id.recyclerView);
        waitUntil("the labels", () -> rows(first) == 4);
        // Rows 0 and 2 of the first tab become the two entries of the selection list. Back on the
        // upload screen they are stored as label ids 21 and 23.
        tapRow(first, 0);
        tapRow(first, 2);
        assertEquals(2, rows(labels.findViewById(R.id.selectRecycler)));
        click(labels, R.id.upload);
        returnResult(screen, asked, labels);
        // The label list on the upload screen shows three rows after two labels were chosen.
        assertEquals(3, rows(screen.findViewById(R.id.markRecyclerView)));

        rate(screen.findViewById(R.id.tasteRecycler), 4);
        type(screen, R.id.et_pingjia, "老城区的老字号，羊肉汤浓，饼子现烤，值得专门来一趟。");

        // the first dish: name, picture and a category from the two-level popup
        type(screen, R.id.foodName1, "羊肉汤");
        tapRow(screen.findViewById(R.id.name1_grid), 0);
        pick(screen, 0);
        waitUntil("the dish upload", () -> screen.getUploadData().getFoods().get(0).getImgUrls().size() == 1);
        // Giving the first dish a picture reveals the second dish's layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.foodLayout2).getVisibility());
        tap(screen.findViewById(R.id.cai1Classify));
        // The category popup is a dialog. The test waits until it shows and its list has both
        // rows, and row 1 is the one stored as category 12.
        waitUntil("the categories", () -> dialogShows(R.id.zRecyclerView) && rows(inDialog(R.id.zRecyclerView)) == 2);
        tapRow((RecyclerView) inDialog(R.id.zRecyclerView), 1);
        assertEquals("豫菜", text(screen, R.id.caiTv1));

        // a video, uploaded at once, goes first among the shop's photos
        media(Environment.DIRECTORY_DCIM, "walk.mp4");
        tapRow(screen.findViewById(R.id.videoRecycler), 0);
        pick(screen, 0);
        // The video joins the same first picture group, so its count goes from 1 to 2.
        waitUntil("the video upload", () -> screen.getUploadData().getPictures().get(0).getImgUrls().size() == 2);

        tap(screen.findViewById(R.id.upload));
        // The upload is asynchronous, so the test polls the store for user 1's shop of this name.
        waitUntil("the shop on the server", () -> shopOf(1, "城隍庙") != null);
        Store.Shop shop = shopOf(1, "城隍庙");
        assertEquals(35.0, shop.avgPrice, 0);
        assertEquals("郑州市管城回族区商城路东段", shop.address);
        assertEquals(113.6862, shop.lon, 1e-6);
        // The label ids keep the order in which the two rows were tapped.
        assertEquals(List.of(21, 23), shop.labelIds);
        assertEquals(4f, shop.shopGrades.get(0).grade, 0);
        assertEquals(3, shop.pictures.get(0).pictureType);
        // Both URLs in the picture group, photo and video, must point at the test media host and
        // have stored content.
        assertTrue(shop.pictures.get(0).imgUrls.get(0).startsWith("http://media.example/"));
        assertNotNull(stored(shop.pictures.get(0).imgUrls.get(0)));
        assertNotNull(stored(shop.pictures.get(0).imgUrls.get(1)));
        assertEquals(1, shop.foods.size());
        assertEquals("羊肉汤", shop.foods.get(0).foodName);
        assertEquals(12, shop.foods.get(0).foodClassifyId);
        assertNotNull(stored(shop.foods.get(0).imgUrls.get(0)));
        // The test sets no opening hours, so this is what the screen sends when none are chosen.
        assertEquals("10:00-12:00,12:00-23:00", shop.businessTime);
        waitUntil("the screen to close", screen::isFinishing);
        // The success flag is kept in preferences as the string "true", not as a boolean.
        assertEquals("true", sp().getString("success", ""));
    }

    /**
     * Taps upload and checks only the last toast. Each call below fixes one field, so the sequence
     * of toasts shows the order of the checks.
     */
    private void upload(UploadShopActivity screen, String expectedToast) {
        tap(screen.findViewById(R.id.upload));
        assertEquals(expectedToast, lastToast());
    }

    @Test
    public void theChecksRunInOrderAndADraftRefillsTheForm() {
        login("13800000001");
        UploadShopActivity screen = open(null);
        // The checks so far fire in this order: empty name, a name over 50 characters (51 are
        // given), missing price, missing address.
        upload(screen, "店铺名称不能为空");
        type(screen, R.id.etShopName2, "城".repeat(51));
        click(screen, R.id.cancel);
        upload(screen, "店铺名称不能超过50个字");
        type(screen, R.id.etShopName2, "城隍庙");
        click(screen, R.id.cancel);
        upload(screen, "请输入人均价格");
        type(screen, R.id.averagePrice, "35");
        upload(screen, "请选择店铺地址");

        // a draft with place, price, picture and a label, but no grade, no reason and one dish without a name
        sp().put("shopInfo", "{\"name\":\"城隍庙\",\"avgPrice\":\"35\",\"address\":\"郑州市管城回族区商城路东段\","
                + "\"lon\":\"113.6862\",\"lat\":\"34.7453\",\"city\":\"郑州市\","
                + "\"pictures\":[{\"pictureType\":3,\"imgUrls\":[\"http://images.example/shop/a.jpg\"]}],"
                + "\"shopGrades\":[{\"gradeType\":1,\"grade\":0}],"
                + "\"foods\":[{\"foodName\":\"羊肉汤\",\"imgUrls\":[\"http://images.example/food/a.jpg\"],\"foodClassifyId\":22},"
                + "{\"foodName\":\"\",\"imgUrls\":[\"http://images.example/food/b.jpg\"],\"foodClassifyId\":0}]}");
        // The labels sit in their own key. Label id 11 is what ends up in the stored shop's
        // labelIds, not labelId 7.
        sp().put("shopMark", "[{\"id\":11,\"labelId\":7,\"labelValue\":\"老字号\"}]");
        // A fresh screen reads both draft keys when it starts and refills the form, including the
        // second dish layout.
        UploadShopActivity draft = open(null);
        assertEquals("城隍庙", text(draft, R.id.etShopName2));
        assertEquals("35", text(draft, R.id.averagePrice));
        assertEquals(View.VISIBLE, draft.findViewById(R.id.foodLayout2).getVisibility());
        // The draft's grade of 0 counts as not rated, so the taste check comes next.
        upload(draft, "请对店铺口味打分");
        rate(draft.findViewById(R.id.tasteRecycler), 3);
        upload(draft, "请输入推荐理由");
        type(draft, R.id.et_pingjia, "羊肉汤浓，饼子现烤");
        // With the first dish name empty the message asks for a signature dish. A nameless second
        // dish gets a different message, asking to complete the dish details.
        type(draft, R.id.foodName1, "");
        upload(draft, "请选择招牌菜");
        type(draft, R.id.foodName1, "羊肉汤");
        upload(draft, "请完善招牌菜信息");
        type(draft, R.id.foodName2, "烧饼");
        // The reason typed above is 9 characters counting its comma, and the toast asks for 6
        // more. The 17-character reason below passes.
        upload(draft, "加油再写6个字就能发布啦~");
        // No check passed, so nothing reached the server.
        assertNull(shopOf(1, "城隍庙"));

        type(draft, R.id.et_pingjia, "羊肉汤浓，饼子现烤，老城区的味道。");
        tap(draft.findViewById(R.id.upload));
        waitUntil("the shop on the server", () -> shopOf(1, "城隍庙") != null);
        Store.Shop shop = shopOf(1, "城隍庙");
        // The stored shop keeps the draft's label and its first dish's category 22, along with the
        // grade and second dish entered on screen.
        assertEquals(List.of(11), shop.labelIds);
        assertEquals(3f, shop.shopGrades.get(0).grade, 0);
        assertEquals(2, shop.foods.size());
        assertEquals(22, shop.foods.get(0).foodClassifyId);
        assertEquals("烧饼", shop.foods.get(1).foodName);
        // After a successful upload both draft keys hold empty strings rather than being removed;
        // the null default would show a removal.
        assertEquals("", sp().getString("shopInfo", null));
        assertEquals("", sp().getString("shopMark", null));
    }

    @Test
    public void backingOutKeepsOrDropsTheDraft() {
        login("13800000001");
        UploadShopActivity screen = open(null);
        type(screen, R.id.etShopName2, "城隍庙");
        click(screen, R.id.cancel);
        // Backing out of a form that has a name asks whether to keep the edit. Confirming finishes
        // the screen and saves the form as JSON under shopInfo.
        screen.onBackPressed();
        idle();
        assertEquals("保留此次编辑？", ((TextView) inDialog(R.id.content)).getText().toString());
        tap(inDialog(R.id.confirm));
        assertTrue(screen.isFinishing());
        assertTrue(sp().getString("shopInfo", "").contains("\"name\":\"城隍庙\""));

        UploadShopActivity again = open(null);
        assertEquals("城隍庙", text(again, R.id.etShopName2));
        again.onBackPressed();
        idle();
        // Cancelling the same dialog finishes the screen and empties the draft.
        tap(inDialog(R.id.cancel));
        assertTrue(again.isFinishing());
        assertEquals("", sp().getString("shopInfo", null));

        UploadShopActivity empty = open(null);
        // An untouched form finishes at once with no dialog.
        empty.onBackPressed();
        idle();
        assertTrue(empty.isFinishing());
        assertFalse(dialogShows(R.id.confirm));
    }

    @Test
    public void editingLoadsTheShopWithItsFailuresAndSavesIt() {
        login("13800000001");
        Bundle extras = new Bundle();
        // isEdit and shopId put the screen in edit mode for shop 1. The failure extra is a JSON
        // list, and its single entry becomes the one row in failure_message.
        extras.putInt("isEdit", 1);
        extras.putInt("shopId", 1);
        extras.putString("failure", "[{\"failedMsg\":\"招牌菜图片不清晰\",\"createTime\":\"2021-03-05 10:00:00\"}]");
        UploadShopActivity screen = open(extras);
        waitUntil("the shop", () -> text(screen, R.id.etShopName2).equals("德化街三鲜烩面"));
        assertEquals(1, rows(screen.findViewById(R.id.failure_message)));
        assertEquals("三鲜烩面", text(screen, R.id.foodName1));
        // The shop's two signature pictures from the server fill the sortable photo grid.
        assertEquals(2, screen.<cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout>findViewById(R.id.signatureGrid).getItemCount());

        type(screen, R.id.et_pingjia, "汤头浓郁，面筋道，三鲜料足，早上七点就开门。");
        tap(screen.findViewById(R.id.upload));
        // Saving an edit rewrites shop 1 in place, the store's first entry, and sets its check
        // status back to 0. Both of its dishes stay.
        waitUntil("the change on the server", () -> store(s -> s.shops.get(0).appraise).startsWith("汤头浓郁，面筋道，三鲜料足，早上"));
        assertEquals(0, (int) store(s -> s.shops.get(0).checkStatus));
        assertEquals(2, (int) store(s -> s.shops.get(0).foods.size()));
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("修改成功", lastToast());
        // leaving an edit asks nothing
        UploadShopActivity other = open(extras);
        other.onBackPressed();
        assertTrue(other.isFinishing());

        // a shop the server has no grade for takes the one given here
        extras.putInt("shopId", 4);
        UploadShopActivity ungraded = open(extras);
        waitUntil("the shop", () -> text(ungraded, R.id.etShopName2).equals("老城羊肉烩面"));
        rate(ungraded.findViewById(R.id.tasteRecycler), 4);
        type(ungraded, R.id.et_pingjia, "羊肉鲜嫩，汤色奶白，面是现扯的，分量很足。");
        tap(ungraded.findViewById(R.id.upload));
        waitUntil("the grade on the server", () -> store(s -> s.shops.get(3).shopGrades.size()) == 1);
        assertEquals(4f, store(s -> s.shops.get(3).shopGrades.get(0).grade), 0);
    }
}
