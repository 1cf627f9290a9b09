/*
 * Walks the professional tab of the two-tab upload through every check in order. Each upload()
 * call taps upload with the next field still missing and asserts the toast for exactly that field,
 * then the test fills it. Helper screens are started from the intent the form asked for, and their
 * answer is handed back with returnResult. open() must run first, because it sets screen and form
 * and waits for the upload token before any picture is added. The end reads the stored shop from
 * the backend.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.mine.shop.newupload.NewUploadShopActivity;
import com.privezo.xf.ui.mine.shop.newupload.professional.ProfessionalFragment;
import com.privezo.xf.ui.mine.shop.upload.info.InputShopNameActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.SelectShopMarkerActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.fragment.MarkerFragment;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import backend.Store;

/** The two-tab upload; its "professional" tab sends a shop with hours, three grades and four picture kinds. */
public class ProfessionalUploadTest extends OrphanTest {

    /**
     * Set by open() and shared by every helper below; both stay null until open() runs.
     */
    private NewUploadShopActivity screen;
    private ProfessionalFragment form;

    private void open() {
        login("13800000002");
        screen = start(NewUploadShopActivity.class);
        // The form under test is the first ProfessionalFragment attached to the activity.
        form = fragments(screen.getSupportFragmentManager(), ProfessionalFragment.class).get(0);
        waitUntil("the upload token", () -> form.getUploadShopBean().getToken() != null);
    }

    /**
     * Taps upload and asserts the newest toast, so each call pins which validation fires first.
     */
    private void upload(String expectedToast) {
        tap(screen.findViewById(R.id.upload));
        assertEquals(expectedToast, lastToast());
    }

    /**
     * Taps the grid's last cell, picks media item 0, and waits until the bean holds one image URL.
     * A negative pictureIndex watches the first food's images instead of a picture slot, so
     * addPicture(R.id.cai1Recycler, -1) waits on foods[0].
     */
    private void addPicture(int gridId, int pictureIndex) {
        RecyclerView grid = screen.findViewById(gridId);
        tapRow(grid, rows(grid) - 1);
        pick(screen, 0);
        waitUntil("the upload", () -> pictureIndex < 0
                ? form.getUploadShopBean().getFoods().get(0).getImgUrls().size() == 1
                : form.getUploadShopBean().getPictures().get(pictureIndex).getImgUrls().size() == 1);
    }

    @Test
    public void aShopWithHoursGradesAndPicturesIsStored() throws Exception {
        media(Environment.DIRECTORY_PICTURES, "shop.jpg");
        allowCamera();
        open();
        // An adapter count of 2 is the two tabs of this upload.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());

        // name and place from the name screen
        click(screen, R.id.et_shopName);
        // The intent the form tried to start is reused to launch the name screen, so its extras
        // reach that screen unchanged.
        Intent asked = opened(screen, InputShopNameActivity.class);
        InputShopNameActivity name = start(InputShopNameActivity.class, asked);
        type(name, R.id.etShopName, "城隍庙");
        RecyclerView places = name.findViewById(R.id.recyclerView);
        waitUntil("the places", () -> rows(places) > 0);
        tapRow(places, 0);
        tap(name.findViewById(R.id.submit));
        // The name screen finishes only once its check passes, so the test waits for that before
        // returning its result.
        waitUntil("the name check", name::isFinishing);
        returnResult(screen, asked, name);
        assertEquals("城隍庙", text(screen, R.id.et_shopName));

        upload("请选择营业时间");
        click(screen, R.id.rl_select_businessHours);
        tap(inDialog(R.id.submit));
        // Submitting the hours dialog untouched returns its preset hours, shown with padded colons
        // and a line per half of the day.
        assertEquals("上午：11  :  00-14  :  00\n下午：17  :  30-21  :  00", text(screen, R.id.businessHours));

        upload("请输入人均价格");
        type(screen, R.id.averagePrice, "28");
        upload("请对店铺口味打分");
        // The three grade rows get 5, 4 and 3, and the stored grades keep that order.
        rate(screen.findViewById(R.id.tasteRecycler), 5);
        upload("请对店铺食材打分");
        rate(screen.findViewById(R.id.freshRecycler), 4);
        upload("请对店铺卫生打分");
        rate(screen.findViewById(R.id.healthRecycler), 3);
        upload("请选择招牌菜图片");
        // caiPinRecycler fills picture slot 2, menTouRecycler slot 0 and menuRecycler slot 1. Each
        // slot's stored pictureType is its index plus 1, as the loop at the end checks.
        addPicture(R.id.caiPinRecycler, 2);
        upload("请选择门头图片");
        addPicture(R.id.menTouRecycler, 0);
        upload("请选择菜单图片");
        addPicture(R.id.menuRecycler, 1);
        upload("请选择店铺标签");

        click(screen, R.id.rl_mark);
        asked = opened(screen, SelectShopMarkerActivity.class);
        SelectShopMarkerActivity labels = start(SelectShopMarkerActivity.class, asked);
        waitUntil("the label tabs", () -> !fragments(labels.getSupportFragmentManager(), MarkerFragment.class).isEmpty());
        RecyclerView first = fragments(labels.getSupportFragmentManager(), MarkerFragment.class).get(0).getView().findViewById(R.id.recyclerView);
        waitUntil("the labels", () -> rows(first) == 4);
        // Row 3 of the first label tab is the only label chosen, and it is stored as label id 24.
        tapRow(first, 3);
        click(labels, R.id.upload);
        returnResult(screen, asked, labels);

        // A name in foodName2 alone does not pass. The same toast stays until foodName1 has a name
        // and cai1Recycler has a picture.
        upload("请选择招牌菜");
        type(screen, R.id.foodName2, "羊肉汤");
        upload("请选择招牌菜");
        addPicture(R.id.cai1Recycler, -1);
        upload("请选择招牌菜");
        type(screen, R.id.foodName1, "羊肉汤");
        type(screen, R.id.foodName2, "烧饼");
        // Filling foodName2 without a picture for that dish trips the completeness check, and
        // clearing foodName2 again lets the form go on.
        upload("请完善上榜菜信息");
        type(screen, R.id.foodName2, "");
        upload("请输入对此店铺的评价");
        type(screen, R.id.et_pingjia, "汤浓肉嫩");
        // The review is too short, and the toast counts the characters still missing.
        upload("加油再写11个字就能发布啦~");
        type(screen, R.id.et_pingjia, "汤浓肉嫩，饼子现烤，老城区的好味道。");
        type(screen, R.id.etPhone1, "13900000009");

        tap(screen.findViewById(R.id.upload));
        waitUntil("the shop on the server", () -> shopOf(2, "城隍庙") != null);
        Store.Shop shop = shopOf(2, "城隍庙");
        // The stored hours drop the padding and line break and join the two ranges with a comma.
        assertEquals("11:00-14:00,17:30-21:00", shop.businessTime);
        assertEquals(28.0, shop.avgPrice, 0);
        assertEquals("13900000009", shop.phones);
        assertEquals(List.of(24), shop.labelIds);
        assertEquals(List.of(5f, 4f, 3f), shop.shopGrades.stream().map(g -> g.grade).collect(Collectors.toList()));
        // Picture kinds 1 to 3 sit in list order, and each first URL must resolve to stored
        // content.
        for (int type = 1; type <= 3; type++) {
            assertNotNull(stored(shop.pictures.get(type - 1).imgUrls.get(0)));
            assertEquals(type, shop.pictures.get(type - 1).pictureType);
        }
        assertEquals("羊肉汤", shop.foods.get(0).foodName);
        assertNotNull(stored(shop.foods.get(0).imgUrls.get(0)));
        waitUntil("the screen to close", screen::isFinishing);
        // After a successful upload the form writes "true" under success in the shared
        // preferences.
        assertEquals("true", sp().getString("success", ""));
        assertTrue(screen.findViewById(R.id.viewPager).getVisibility() == View.VISIBLE);
    }
}
