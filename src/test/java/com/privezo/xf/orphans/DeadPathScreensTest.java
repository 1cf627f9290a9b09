package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.pic.PicActivity;
import com.privezo.xf.pic.fragment.CameraFragment;
import com.privezo.xf.pic.fragment.PicFragment;
import com.privezo.xf.ui.mine.shop.info.ShopInfoActivity;
import com.privezo.xf.utils.view.CameraSurfaceView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

/** I11: screens whose caller cannot fire: a shop's uploaded info, read only; the album and camera picker. */
public class DeadPathScreensTest extends OrphanTest {

    @Test
    public void uploadedShopInfoIsShownReadOnly() {
        Bundle extras = new Bundle();
        extras.putInt("shopId", 1);
        ShopInfoActivity screen = start(ShopInfoActivity.class, extras);
        waitUntil("the shop", () -> "德化街三鲜烩面".equals(text(screen, R.id.etShopName2)));
        assertEquals("郑州市二七区德化街18号", text(screen, R.id.et_address));
        assertEquals("汤头浓郁，面筋道，三鲜料足。", text(screen, R.id.et_pingjia));
        assertEquals(2, rows(screen.findViewById(R.id.markRecyclerView)));
        RecyclerView signature = screen.findViewById(R.id.singRecycler);
        assertEquals(2, rows(signature));
        assertEquals(2, ((GridLayoutManager) signature.getLayoutManager()).getSpanCount());
        assertEquals("三鲜烩面", text(screen, R.id.foodName1));
        assertEquals("羊肉烩面", text(screen, R.id.foodName2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.foodLayout2).getVisibility());
    }

    @Test
    public void theCameraPageTakesPicturesUpToNineAndHandsThemBack() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        PicActivity screen = start(PicActivity.class);
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());

        // without the camera permission the page waits for the user's answer
        click(screen, R.id.camera);
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        allowCamera();
        screen.onRequestPermissionsResult(122, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view2).getVisibility());

        CameraFragment camera = fragments(screen.getSupportFragmentManager(), CameraFragment.class).get(0);
        CameraSurfaceView surface = camera.getView().findViewById(R.id.svCamera);
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        later();
        camera.getView().findViewById(R.id.videoRecord).performClick();
        idle();
        assertEquals("确定(1/9)", text(camera.getView(), R.id.submit));
        String taken = PicFragment.selectorList.get(0);
        assertTrue(taken, taken.contains("/DCIM/Camera/") && new File(taken).exists());

        // nine at most
        for (int i = 0; i < 8; i++) {
            PicFragment.selectorList.add("/sdcard/Pictures/" + i + ".jpg");
        }
        later();
        camera.getView().findViewById(R.id.videoRecord).performClick();
        assertEquals("最多选择9张图片", lastToast());

        // a picture taken away, then the choice goes back to the caller
        RecyclerView strip = camera.getView().findViewById(R.id.recyclerView);
        tapInRow(strip, 8, R.id.ivClose);
        assertEquals("确定(8/9)", text(camera.getView(), R.id.submit));
        camera.getView().findViewById(R.id.submit).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<String> chosen = shadowOf(screen).getResultIntent().getStringArrayListExtra("selectorList");
        assertEquals(8, chosen.size());
        assertEquals(taken, chosen.get(0));
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
