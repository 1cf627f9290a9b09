/*
 * Starts two screens directly: ShopInfoActivity, shown read-only for seeded shop 1, and
 * PicActivity, the picker with an album page and a camera page. The picker test registers a fake
 * back camera and the Album provider so the album lists ten real JPEG files. It then walks one
 * selection through the album, a permission grant, the camera page and the returned result. Both
 * pages read and change the static PicFragment.selectorList, so a count shown on one page reflects
 * taps made on the other, and each step depends on the ones before it.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** Screens whose caller cannot fire: a shop's uploaded info, read only; the album and camera picker. */
public class DeadPathScreensTest extends OrphanTest {

    @Test
    public void uploadedShopInfoIsShownReadOnly() {
        Bundle extras = new Bundle();
        extras.putInt("shopId", 1);
        ShopInfoActivity screen = start(ShopInfoActivity.class, extras);
        // The shop loads asynchronously; waiting for its name means the other fields are filled
        // before they are read.
        waitUntil("the shop", () -> "德化街三鲜烩面".equals(text(screen, R.id.etShopName2)));
        assertEquals("郑州市二七区德化街18号", text(screen, R.id.et_address));
        assertEquals("汤头浓郁，面筋道，三鲜料足。", text(screen, R.id.et_pingjia));
        assertEquals(2, rows(screen.findViewById(R.id.markRecyclerView)));
        RecyclerView signature = screen.findViewById(R.id.singRecycler);
        assertEquals(2, rows(signature));
        // Signature dishes sit in a two-column grid; with two dishes, the second name and its
        // layout are shown.
        assertEquals(2, ((GridLayoutManager) signature.getLayoutManager()).getSpanCount());
        assertEquals("三鲜烩面", text(screen, R.id.foodName1));
        assertEquals("羊肉烩面", text(screen, R.id.foodName2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.foodLayout2).getVisibility());
    }

    @Test
    public void albumAndCameraPagesShareTheChosenPicturesUpToNineAndHandThemBack() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera 0 as back-facing so the camera page has a camera to open under
        // Robolectric.
        ShadowCamera.addCameraInfo(0, back);
        // Registers Album under the authority "media", so the album page's media queries are
        // answered by the provider below.
        Robolectric.setupContentProvider(Album.class, "media");
        PicActivity screen = start(PicActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());

        // the album page: the device's pictures, nine at most
        View album = fragments(screen.getSupportFragmentManager(), PicFragment.class).get(0).getView();
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // All ten provider rows appear. Row i is p<i>.jpg, so choosing rows 0 to 8 selects p0 to
        // p8 and reaches the limit of nine.
        assertEquals(10, rows(grid));
        for (int i = 0; i < 9; i++) {
            tapRow(grid, i);
        }
        assertEquals("确定(9/9)", text(album, R.id.submit));
        // A tenth choice is refused with the "at most 9 pictures" toast, and the count stays at 9.
        tapRow(grid, 9);
        assertEquals("最多选择9张图片", lastToast());
        // Tapping a chosen row again deselects it: p0 leaves, leaving p1 to p8, which is 8.
        tapRow(grid, 0);
        assertEquals("确定(8/9)", text(album, R.id.submit));
        // Clears the toasts so the later lastToast check sees only the camera page's toast.
        ShadowToast.reset();

        // without the camera permission the camera page waits for the user's answer
        click(screen, R.id.camera);
        // Without the permission, the camera tap only asks for it, and the pager stays on the
        // album page.
        assertEquals(0, pager.getCurrentItem());
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        allowCamera();
        // Grants both permissions in the shadow, then replays the answer with request code 122,
        // which is what moves the pager to the camera page.
        screen.onRequestPermissionsResult(122, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view2).getVisibility());

        // the camera page holds the same list; a picture taken there joins it, nine at most
        View camera = fragments(screen.getSupportFragmentManager(), CameraFragment.class).get(0).getView();
        // The camera page shows 8/9 without any tap there, because it reads the same static list.
        assertEquals("确定(8/9)", text(camera, R.id.submit));
        CameraSurfaceView surface = camera.findViewById(R.id.svCamera);
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder); // the host draws no surface, so it is created here as the system would
        }
        tap(camera.findViewById(R.id.videoRecord));
        assertEquals("确定(9/9)", text(camera, R.id.submit));
        String taken = PicFragment.selectorList.get(8);
        // A shot adds a file under DCIM/Camera as the ninth entry, index 8, and that file must
        // exist on disk.
        assertTrue(taken, taken.contains("/DCIM/Camera/") && new File(taken).exists());
        tap(camera.findViewById(R.id.videoRecord));
        // A second shot at 9/9 is refused with the same limit toast.
        assertEquals("最多选择9张图片", lastToast());

        // a picture taken away, then the choice goes back to the caller
        tapInRow(camera.findViewById(R.id.recyclerView), 0, R.id.ivClose);
        assertEquals("确定(8/9)", text(camera, R.id.submit));
        tap(camera.findViewById(R.id.submit));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The chosen paths come back under "selectorList" in order: p2 first and the camera file
        // last, at index 7.
        ArrayList<String> chosen = shadowOf(screen).getResultIntent().getStringArrayListExtra("selectorList");
        assertEquals(8, chosen.size());
        assertEquals(Album.path(2), chosen.get(0));
        assertEquals(taken, chosen.get(7));
    }

    /** The device's media store: ten pictures in the Pictures folder, newest first. */
    public static class Album extends ContentProvider {
        /**
         * Absolute path of p<i>.jpg in the public Pictures folder; query writes the files here and
         * the test compares results against it.
         */
        static String path(int i) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "p" + i + ".jpg")
                    .getAbsolutePath();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each row holds one value, the file path, so the caller's projection is expected to
            // name a single column.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every query rewrites the ten files as 4x4 JPEGs, so they exist on disk whenever they
            // are listed, in the order p0 to p9.
            for (int i = 0; i < 10; i++) {
                File file = new File(path(i));
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    // An I/O failure fails the test at once, rather than listing a file that was
                    // not written.
                    throw new AssertionError(e);
                }
                cursor.addRow(new Object[]{file.getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; the remaining operations return null or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
