/*
 * Lets a user write a rich-text food story for one shop, pick a cover image and inline pictures,
 * and either publish it or return it to the caller. Images chosen through PictureSelector are
 * compressed and uploaded with a token fetched on every resume, then shown as the cover or
 * inserted into the RichEditor. A draft of html, shop id and cover can be kept in SPUtils under
 * "story", and initView restores it only when its shop id matches. Publishing goes through
 * FoodStoryPresenter, whose reply reaches showChangeResult; in "formJs" mode the story is instead
 * handed back as an activity result.
 */
package com.privezo.xf.ui.details.story;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.PermissionsCallActivity;
import com.privezo.xf.bean.UploadStoryBean;
import com.privezo.xf.databinding.ActivityUploadFoodStoryBinding;
import com.privezo.xf.image.GlideEngine;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.BitmapUtils;
import com.privezo.xf.utils.KeyBoardUtils;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UploadFoodStoryActivity extends PermissionsCallActivity<FoodStoryContract.IFoodStoryView, FoodStoryPresenter> implements FoodStoryContract.IFoodStoryView {

    /**
     * Story model: replaced by the parsed stored draft in initView, then written by the save
     * button and by the formJs publish path.
     */
    private UploadStoryBean mUploadStoryBean;
    /**
     * True only when initView loaded a stored draft for this shop; showChangeResult then clears
     * the stored draft.
     */
    private boolean isSave = false;
    /**
     * These three flags track which icon each style button shows; each tap flips its flag, while
     * the editor itself toggles the style.
     */
    private boolean isBold = false;
    private boolean isItalics = false;
    private boolean isUnderline = false;
    /**
     * Uploaded cover URL, or the cover from a restored draft; publishing is refused while it is
     * empty.
     */
    private String coverImage;
    private int shopId;
    /**
     * Launch mode from the extras; "formJs" hides the save button and returns the story to the
     * caller instead of sending it.
     */
    private String type;
    /**
     * Upload token, replaced on every onResume by NetRequestUtils.getQiNiuToken.
     */
    private String mToken;
    /**
     * size is the image count of the current batch and index counts finished uploads starting from
     * -1, so the batch is done when index reaches size - 1.
     */
    private int size, index;
    private ActivityUploadFoodStoryBinding mBinding;

    @Override
    protected void initParms(Bundle intent) {
        super.initParms(intent);
        if (intent != null) {
            // shopId falls back to 0 when the extra is absent, and initView compares it with the
            // stored draft's shop id.
            shopId = intent.getInt("shopId", 0);
            type = intent.getString("type", "");
            if (!TextUtils.isEmpty(type) && "formJs".equals(type)) {
                // INVISIBLE rather than GONE, so the hidden save button keeps its place in the
                // layout.
                mBinding.save.setVisibility(View.INVISIBLE);
                mBinding.publish.setText("确定");
            } else {
                mBinding.save.setVisibility(View.VISIBLE);
                mBinding.publish.setText("发布");
            }
        }
    }


    @Override
    public FoodStoryPresenter initPresenter() {
        mPresenter = new FoodStoryPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_food_story);
        mBinding.setClick(new FoodStory());
    }

    @Override
    protected void initView() {
        mBinding.title.titleBackImg.setImageResource(R.mipmap.xclose);
        mBinding.title.tvTitleTitle.setText("上传美食故事");
        mBinding.editor.setEditorHeight(300);
        mBinding.editor.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.editor.setScrollbarFadingEnabled(false);
        mBinding.editor.setPlaceholder("点击这里输入您的故事...");
        mBinding.editor.setEditorFontSize(14);
        mUploadStoryBean = new UploadStoryBean();
        String story = SPUtils.getInstance().getString("story", "");
        if (!TextUtils.isEmpty(story)) {
            Log.e("aaa", "initView: " + story);
            mUploadStoryBean = MyGson.buildGson().fromJson(story, UploadStoryBean.class);
            if (mUploadStoryBean != null) {
                // Only a draft whose shop id equals this screen's shopId is shown; otherwise
                // mUploadStoryBean still holds the parsed draft, and the save button overwrites
                // all three fields it stores.
                if (mUploadStoryBean.getShopId() == shopId) {
                    isSave = true;
                    mBinding.editor.setHtml(mUploadStoryBean.getHtml());
                    coverImage = mUploadStoryBean.getCoverImage();
                    // Corner radius 10 with margin 0 on all corners, applied after CenterCrop;
                    // image2 is shown if loading fails.
                    RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
                    Glide.with(this)
                            .load(mUploadStoryBean.getCoverImage())
                            .transform(new CenterCrop(), roundedCornersTransformation)
                            .error(R.mipmap.image2)
                            .into(mBinding.coverImage);
                }
            }
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            // The last html whose visible text fits within 2000 characters.
            private String lastHtml = mBinding.editor.getHtml();

            @Override
            public void onTextChange(String html) {
                // The first pass strips all whitespace and the second strips tags, so only visible
                // characters are counted; for example "<b>ab c</b>" becomes "abc", length 3, while
                // an entity such as &nbsp; counts as six characters.
                String content = html.replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", "");
                if (!TextUtils.isEmpty(content)) {
                    // Text that is typed or pasted past 2000 characters is rolled back to the last
                    // html that fit within the limit.
                    if (content.length() > 2000) {
                        mBinding.editor.setHtml(lastHtml);
                    } else {
                        lastHtml = html;
                        mBinding.etCount.setText("限制输入(" + content.length() + "/2000)字");
                    }
                } else {
                    // Html with no visible text, such as markup holding only images, still becomes
                    // the rollback point.
                    lastHtml = html;
                    mBinding.etCount.setText("限制输入(0/2000)字");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is refreshed on each resume, for example after returning from the picker or
        // the settings screen; uploadImage receives mToken as it stands when the picker returns
        // its result.
        NetRequestUtils.getQiNiuToken(this, mPresenter, new BaseCallBack<String>() {
            @Override
            public void result(String result) {
                mToken = result;
            }
        });
    }

    @Override
    public void showChangeResult(String result) {
        ToastUtil.toast("添加成功");
        if (isSave) {
            SPUtils.getInstance().put("story", "");
        }
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // A grant of only some of camera and storage opens nothing.
        if (!EasyPermissions.hasPermissions(this, cameraPerms)) {
            return;
        }
        // Code 126 comes from the add-picture button and allows up to nine images for the editor;
        // 127 comes from the cover button and allows one.
        if (requestCode == 126) {
            caiPinImage(9);
        } else if (requestCode == 127) {
            caiPinImage(1);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        if (requestCode == 126 || requestCode == 127) {
            // Only a permanent denial, after which the system prompt no longer appears, leads to
            // the settings dialog; a plain denial does nothing here.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("温馨提示").setRationale("此功能需要相机和相册存储权限，否则无法正常使用，是否打开设置")
                        .setPositiveButton("是").setNegativeButton("我再考虑考虑").build().show();
            }
        }
    }

    /**
     * number is both the selection limit and the mode handed to uploadImage: 1 means the cover,
     * any other value means inline images.
     */
    private void caiPinImage(int number) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)
                .maxSelectNum(number)
                .isGif(false)
                .isPreviewVideo(true)//视频预览
                .isMaxSelectEnabledMask(true)//数目选满后是否遮罩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Paths keep selection order, so the index in each upload key follows that
                        // order.
                        List<String> imageList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            String imageUrl;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) // api >= 29
                            {
                                imageUrl = localMedia.getRealPath();
                            } else {
                                imageUrl = localMedia.getPath();
                            }
                            imageList.add(imageUrl);
                            Log.e("aaa", "onResult: 选择的图片路径   -----------   " + imageUrl);
                        }
                        showLoadingView();
                        uploadImage(imageList, mToken,number);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The int type here is the selection limit, not the String field of the same name. Each path
     * is compressed and uploaded immediately, so completions may arrive in any order and share the
     * size and index counters. With an empty list no upload starts, and nothing here dismisses the
     * loading view.
     */
    public void uploadImage(List<String> list, String imageToken, int type) {
        size = list.size();
        index = -1;
        showLoadingView();
        for (int i = 0; i < list.size(); i++) {
            String path = BitmapUtils.compressImage2(list.get(i));
            // The key is the date plus the current milliseconds and the index in this batch, so
            // two images in the same millisecond get different keys.
            String key = new SimpleDateFormat("yyyyMMdd").format(new Date()) + System.currentTimeMillis() + i + "android";
            Util.upLoadImageConfig().put(path, key, imageToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        // The public URL is this fixed prefix followed by the upload key.
                        String netUrl = "http://images.example/" + key;
                        index++;
                        Log.e("aaa", "complete: JSONObject " + res.toString());
                        String url;
                        if (type == 1) {
                            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
                            Glide.with(UploadFoodStoryActivity.this)
                                    .load(netUrl)
                                    .transform(new CenterCrop(), roundedCornersTransformation)
                                    .error(R.mipmap.image2)
                                    .into(mBinding.coverImage);
                            // A cover upload both shows the image and stores the URL that save and
                            // publish read.
                            url = coverImage = netUrl;

                        } else {
                            url = netUrl;
                            // The alt text begins with a quote, so inside the generated image tag
                            // it ends the alt attribute and adds a style that caps the width at
                            // 100%.
                            mBinding.editor.insertImage(url, "\" style=\"max-width:100%");
                        }
                        Log.e("aaa", "complete: 上传的图片路径 " + url);
                        // Example: three images raise index to 0, 1 and 2; at 2, which equals size
                        // - 1, the counter resets to -1 and the dialog closes.
                        if (index == size - 1) {
                            index = -1;
                            disMyDialog();
                        }

                    } else {
                        // A failure counts toward the batch just like a success, so the closing
                        // check below still fires once.
                        index++;
                        ToastUtil.toast("上传失败，请重新上传");
                        // the last finished upload closes the loading dialog, even when it failed
                        if (index == size - 1) {
                            index = -1;
                            disMyDialog();
                        }
                    }
                }
            }, null);

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard that againEdit opens, so it does not stay up while the screen is
        // paused.
        KeyBoardUtils.closeKeybord(mBinding.etText, this);
    }

    /**
     * Click handler bound to the layout by setClick in bindView; clickView switches on the id of
     * the tapped view.
     */
    public class FoodStory {

        public void clickView(View view) {
            switch (view.getId()) {
                case R.id.updateCoveImg:
                    // Util.isFastClick guards only the cover, save and publish buttons; the style
                    // and add-picture buttons have no such check.
                    if (!Util.isFastClick()) {
                        // Request code 127 ties a later permission grant to the single-image cover
                        // picker in onPermissionsGranted.
                        checkCameraAndExternal(127, new BaseCallBack<String>() {
                            @Override
                            public void result(String result) {
                                caiPinImage(1);
                            }
                        });
                    }
                    break;
                case R.id.tvBold:
                    // Focusing the editor first keeps the style command aimed at its content.
                    againEdit();
                    mBinding.editor.setBold();
                    if (!isBold)
                        mBinding.tvBold.setImageResource(R.mipmap.blod);
                    else
                        mBinding.tvBold.setImageResource(R.mipmap.unblod);
                    isBold = !isBold;

                    break;
                case R.id.italics:
                    againEdit();
                    mBinding.editor.setItalic();
                    if (!isItalics)
                        mBinding.italics.setImageResource(R.mipmap.italics);
                    else
                        mBinding.italics.setImageResource(R.mipmap.unitalics);
                    isItalics = !isItalics;
                    break;
                case R.id.underline:
                    againEdit();
                    mBinding.editor.setUnderline();
                    if (!isUnderline)
                        mBinding.underline.setImageResource(R.mipmap.underline);
                    else
                        mBinding.underline.setImageResource(R.mipmap.ununderline);
                    isUnderline = !isUnderline;
                    break;
                case R.id.addPic:
                    againEdit();
                    checkCameraAndExternal(126, new BaseCallBack<String>() {
                        @Override
                        public void result(String result) {
                            caiPinImage(9);
                        }
                    });

                    break;
                case R.id.save:
                    if (!Util.isFastClick()) {
                        // Overwrites the one stored draft with the current html, this shopId and
                        // the cover; every shop shares the single "story" key, so saving here
                        // replaces any other shop's draft.
                        mUploadStoryBean.setHtml(mBinding.editor.getHtml());
                        mUploadStoryBean.setShopId(shopId);
                        mUploadStoryBean.setCoverImage(coverImage);
                        SPUtils.getInstance().put("story", MyGson.buildGson().toJson(mUploadStoryBean));
                        ToastUtil.toast("保存成功");
                    }
                    break;
                case R.id.publish:
                    if (!Util.isFastClick()) {
                        Log.e("aaa", "clickView: " + mBinding.editor.getHtml());
                        // The check is on the raw html, not on the visible text counted in
                        // initData.
                        if (TextUtils.isEmpty(mBinding.editor.getHtml())) {
                            ToastUtil.toast("请输入美食故事内容");
                            return;
                        }

                        if (TextUtils.isEmpty(coverImage)) {
                            ToastUtil.toast("请选择封面图片");
                            return;
                        }

                        // In formJs mode nothing is sent: the bean's cover and html are set, its
                        // shop id is left as it was, and the bean is serialized under the extra
                        // "dada" and returned as RESULT_OK before the screen closes.
                        if (!TextUtils.isEmpty(type) && "formJs".equals(type)) {
                             mUploadStoryBean.setCoverImage(coverImage);
                             mUploadStoryBean.setHtml(mBinding.editor.getHtml());
                             Intent intent = new Intent(UploadFoodStoryActivity.this, WebActivity.class);
                             intent.putExtra("dada", MyGson.buildGson().toJson(mUploadStoryBean));
                             setResult(Activity.RESULT_OK, intent);
                             finish();
                             return;
                        }

                        showLoadingView();
                        // The html becomes changeMessage and the cover becomes imgUrl in the
                        // request map, and a successful reply ends in showChangeResult.
                        mPresenter.changeShopInfo(shopId, "6", mBinding.editor.getHtml(), coverImage);
                    }
                    break;
                default:
            }

        }
    }


    /**
     * Focuses the editor and opens the keyboard through etText; it runs before each style change
     * and before picking inline images.
     */
    private void againEdit() {
        mBinding.editor.focusEditor();
        KeyBoardUtils.openKeybord(mBinding.etText, this);
    }


}
