/*
 * Screen where the user writes a review of one shop, picks tags, a rating, a good or bad verdict
 * and media, then submits it through the presenter. The verdict in isDelicious decides which of
 * two image grids is live. The good grid keeps a video slot at index 0 followed by up to eight
 * images; the bad grid holds up to nine images; each keeps a trailing null entry that the adapter
 * shows as an add button while there is room. Tapping an empty slot first checks camera and
 * storage permission with request code 123, 124 or 125, and that code routes both the immediate
 * callback and a later grant to video or image picking. On submit the text must be at least 15
 * characters, local images of the live grid are uploaded first, and the returned URLs, with the
 * video URL first in good mode, go to addComment.
 */
package com.privezo.xf.ui.details.comment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hedgehog.ratingbar.RatingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.privezo.xf.R;
import com.privezo.xf.adapter.ImageAndVideoAdapter;
import com.privezo.xf.adapter.MarkCommentAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BasePickerActivity;
import com.privezo.xf.bean.CommBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.upload.ShopGradesBean;
import com.privezo.xf.databinding.ActivityCommentBinding;
import com.privezo.xf.image.GlideEngine;
import com.privezo.xf.ui.home.me.comment.MyCommentActivity;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.SoftKeyBoardListener;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.pop.SuccessCommentDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 评论界面
 */
public class CommentActivity extends BasePickerActivity<CommentContract.ICommentView, CommentPresenter> implements CommentContract.ICommentView {


    /**
     * Data binding for the layout, assigned in bindView and read by every handler, so bindView
     * must run before initView and initData touch any view.
     */
    private ActivityCommentBinding mBinding;

    /**
     * Shop being reviewed, read from the launch bundle and sent unchanged with addComment.
     */
    private int shopId;

    /**
     * Tags shown in the flexbox list; each entry's selected flag is toggled on tap and collected
     * into labelsId at submit time.
     */
    private List<LabelBean> mList;
    /**
     * Ids of selected tags sent with the comment; rebuilt by getLabelIds only when mList is
     * non-empty, otherwise left as it was (initially empty).
     */
    private List<Integer> labelsId;
    private MarkCommentAdapter mAdapter;

    /**
     * Holds at most one grade, built from the latest freshRatingBar value; stays empty if the
     * rating bar is never moved, and is sent as is.
     */
    private List<ShopGradesBean> mShopGradesBeans;

    /**
     * Adapter of the good-verdict grid, backed by totalData, so every change to that list needs
     * notifyDataSetChanged to show.
     */
    private ImageAndVideoAdapter mImageAndVideoAdapter;
    /**
     * Adapter of the bad-verdict grid, backed by noGoodTotalData.
     */
    private ImageAndVideoAdapter mImageAndVideoAdapter2;

    /**
     * Bad-verdict grid items: picked images in order, then a null add slot while the size is below
     * 9.
     */
    private List<LocalMedia> noGoodTotalData;
    /**
     * Good-verdict grid items: index 0 is the video slot (null until an upload succeeds), then
     * images, then a null add slot while the size is below 9, so at most one video and eight
     * images fit.
     */
    private List<LocalMedia> totalData;

    /**
     * Remote URL of the uploaded video; empty means no video, and it is cleared when slot 0 is
     * deleted or either grid is reset.
     */
    private String myVideoUrl = "";
    /**
     * Also decides which grid's images are uploaded at submit; the visible grid is switched by the
     * two reset methods.
     */
    private int isDelicious = 1;    //1=美味，0=不美味

    private CommBean mCommBean;
    /**
     * Set to 1, 2, 3 or 4 by the btn1 to btn4 clicks and passed as the last argument of
     * addComment.
     */
    private int level = 1;//点赞等级

    /**
     * Kept in a field so the dialog's own callback can dismiss it before finishing.
     */
    private SuccessCommentDialog successCommentDialog;


    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            // A missing key yields 0, and a null bundle leaves the field at its default 0.
            shopId = parms.getInt("shopId", 0);
        }
    }

    @Override
    public CommentPresenter initPresenter() {
        // Also assigns the shared mPresenter field, which the click and upload callbacks call
        // directly.
        mPresenter = new CommentPresenter();
        return (CommentPresenter) mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        // Layout click bindings go to CommentClick.CommentClickView, which switches on the tapped
        // view id.
        mBinding.setClick(new CommentClick());
    }

    @Override
    protected void initView() {
        // Date text later combined with the current time to build the video upload key in
        // uploadVideo.
        currentDate = formatter.format(new Date());
        imageUrls = new ArrayList<>();
        mBinding.title.tvTitleTitle.setText("打卡店铺");
        // The title-bar submit button stays hidden; submission runs from the daka view below.
        mBinding.title.rightTv.setVisibility(View.GONE);
        mBinding.title.rightTv.setText("提交");
        mBinding.daka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole submit path is skipped when Util.isFastClick reports the tap as too
                // quick.
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(CommentActivity.this, "comment_fabupinglun");
                    //清空草稿
                    SPUtils.getInstance().put("commentDraft", "");
                    // Labels are collected only when the tag list is non-empty; otherwise labelsId
                    // keeps its previous contents.
                    if (mList.size() > 0) {
                        getLabelIds();
                    }
                    String commentStr = mBinding.etContent.getText().toString().trim();
                    if (TextUtils.isEmpty(commentStr)) {
                        ToastUtil.toast("请输入您的评价");
                        return;
                    }
                    // Toasts how many characters are still missing; the check below then stops for
                    // texts under 15 characters, e.g. 12 characters shows 3 and returns without
                    // sending.
                    checkComment();
                    if (!TextUtils.isEmpty(commentStr)) {
                        if (commentStr.length() < 15) {
                            return;
                        }
                    }
                    // Drops each entry of the inherited imageUrls list that does not start with
                    // http before the upload.
                    getImageUrl();
                    List<String> mUrlList = new ArrayList<>();
                    // Only the live grid's images are sent: the good grid's list skips the video
                    // slot at index 0, the bad grid's list holds every non-null image.
                    if (isDelicious == 1) {
                        //美味
                        if (getCurrentImageLocalMedia() != null && getCurrentImageLocalMedia().size() > 0) {
                            for (int i = 0; i < getCurrentImageLocalMedia().size(); ++i) {
                                String imageUrl;
                                // From Android Q on the real path is read; older versions use
                                // getPath.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    imageUrl = getCurrentImageLocalMedia().get(i).getRealPath();
                                } else {
                                    imageUrl = getCurrentImageLocalMedia().get(i).getPath();
                                }
                                mUrlList.add(imageUrl);
                            }
                        }
                    } else {
                        //不美味
                        if (getCorrentImage() != null && getCorrentImage().size() > 0) {
                            for (int i = 0; i < getCorrentImage().size(); ++i) {
                                String imageUrl;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    imageUrl = getCorrentImage().get(i).getRealPath();
                                } else {
                                    imageUrl = getCorrentImage().get(i).getPath();
                                }
                                mUrlList.add(imageUrl);
                            }
                        }
                    }
                    if (mUrlList.size() > 0) {
                        // The comment is posted only from this callback, which receives the list
                        // of uploaded image URLs, so nothing is sent until the upload returns.
                        uploadImage(mUrlList, new BaseCallBack<List<String>>() {
                            @Override
                            public void result(List<String> s) {
                                if (isDelicious == 1) {
                                    //美味
                                    if (!TextUtils.isEmpty(myVideoUrl)) {
                                        // The video URL goes first, matching its slot 0 in the
                                        // good grid, e.g. two images give [video, image1, image2].
                                        s.add(0, myVideoUrl);
                                    }
                                    mPresenter.addComment(shopId
                                            , mBinding.etContent.getText().toString().trim(), s, labelsId, mShopGradesBeans, level);
                                } else {
                                    //不美味
                                    mPresenter.addComment(shopId
                                            , mBinding.etContent.getText().toString().trim(), s, labelsId, mShopGradesBeans, level);
                                }
                            }
                        });
                    } else {
                        // With no local images only the video URL, if set, is sent; in bad mode
                        // myVideoUrl is reset on each switch to that verdict.
                        List<String> urls = new ArrayList<>();
                        if (!TextUtils.isEmpty(myVideoUrl)) {
                            urls.add(myVideoUrl);
                        }
                        mPresenter.addComment(shopId
                                , mBinding.etContent.getText().toString().trim(), urls, labelsId, mShopGradesBeans, level);
                    }
                }
            }
        });
        mList = new ArrayList<>();
        labelsId = new ArrayList<>();
        mShopGradesBeans = new ArrayList<>();
        // Flexbox lets the tags wrap across rows.
        mBinding.markRecyclerView.setLayoutManager(new FlexboxLayoutManager(CommentActivity.this));
        mAdapter = new MarkCommentAdapter(R.layout.item_mark_comment_layout, this.mList);
        mBinding.markRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MobclickAgent.onEvent(CommentActivity.this,"comment_biaoqian");
                // Only the tapped label flips its selected flag; the whole list is then redrawn.
                for (int i = 0; i < mList.size(); i++) {
                    LabelBean mLabelBean = mList.get(position);
                    if (i == position) {
                        mLabelBean.setSelect(!mLabelBean.isSelect());
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mBinding.freshRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Clearing first keeps a single grade entry, so only the last rating counts; e.g.
                // 3.5 then 4.0 leaves one entry with 4.0.
                mShopGradesBeans.clear();
                mShopGradesBeans.add(new ShopGradesBean(1, ratingCount));
            }
        });

        // Hiding the keyboard re-runs the length check, so the user sees how many characters
        // remain.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                checkComment();
            }
        });
    }

    /**
     * Shows a toast with the remaining count when the trimmed text is non-empty but shorter than
     * 15 characters, e.g. 9 characters gives 6; empty text shows nothing here, since the submit
     * handler covers it.
     */
    private void checkComment() {
        String comment = mBinding.etContent.getText().toString().trim();
        if (!TextUtils.isEmpty(comment)) {
            if (comment.length() < 15) {
                int i = 15 - comment.length();
                ToastUtil.toast("加油再写" + i + "个字就能发布啦~");
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initVideo only delegates to initImage, which builds the good grid; the bad grid is built
        // next.
        initVideo(savedInstanceState);
        initNoGood(savedInstanceState);
    }

    /**
     * Sets up the bad-verdict grid in four columns, starting with just the add slot.
     */
    private void initNoGood(Bundle savedInstanceState) {
        noGoodTotalData = new ArrayList<>();
        // The null entry is the add slot drawn by the adapter.
        noGoodTotalData.add(null);
        mImageAndVideoAdapter2 = new ImageAndVideoAdapter(R.layout.gv_filter_image2, 2);
        mImageAndVideoAdapter2.setNewData(noGoodTotalData);
        mBinding.noGoodRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.noGoodRecycler.setAdapter(mImageAndVideoAdapter2);
        // Only the delete icon of each cell reports child clicks.
        mImageAndVideoAdapter2.addChildClickViewIds(R.id.iv_del);
        mImageAndVideoAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // After removal a trailing add slot is restored when there is room: a full grid of
                // 9 images losing one becomes 8 images plus null, while a grid already ending in
                // null gets no second one.
                noGoodTotalData.remove(position);
                // 保证末尾有一个添加占位
                if (noGoodTotalData.size() < 9
                        && (noGoodTotalData.isEmpty() || noGoodTotalData.get(noGoodTotalData.size() - 1) != null)) {
                    noGoodTotalData.add(null);
                }
                mImageAndVideoAdapter2.notifyDataSetChanged();
            }
        });
        mImageAndVideoAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null cell is the add slot; any other cell opens a preview of the picked
                // images.
                if (noGoodTotalData.get(position) == null) {
                    //选择图片
                    checkCameraAndExternal(125, new BaseCallBack<String>() {
                        @Override
                        public void result(String s) {
                            // Nine is the cap here because the bad grid has no video slot.
                            int maxSelectNum = 9;
                            selectImage(maxSelectNum);
                        }
                    });
                } else {
                    // Grid positions equal getCorrentImage indices, since the only null entry is
                    // the trailing add slot handled above.
                    PictureSelector.create(CommentActivity.this)
                            .setPictureStyle(new PictureParameterStyle())
                            .isNotPreviewDownload(false)//是否可预览下载功能
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, getCorrentImage());
                }
            }
        });
    }

    /**
     * Returns the non-null images of the bad grid in order as a new list, empty when there are
     * none.
     */
    private List<LocalMedia> getCorrentImage() {
        List<LocalMedia> medias = new ArrayList<>();
        if (noGoodTotalData != null && noGoodTotalData.size() > 0) {
            for (int i = 0; i < noGoodTotalData.size(); ++i) {
                if (noGoodTotalData.get(i) != null) {
                    medias.add(noGoodTotalData.get(i));
                }
            }
        }
        return medias;
    }

    private void initVideo(Bundle savedInstanceState) {
        initImage(savedInstanceState);
    }

    /**
     * Opens the gallery for a single video and, once one is chosen, shows a loading view and
     * uploads it; the grid changes only when the upload succeeds.
     */
    private void selectVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxVideoSelectNum(1)
                .isPreviewVideo(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String videoLocalPath;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            videoLocalPath = result.get(0).getRealPath();
                        } else {
                            videoLocalPath = result.get(0).getPath();
                        }
                        Log.e("aaa", "onResult: 路径  " + videoLocalPath);
                        // Uploads only when something was picked; uploadVideo dismisses the
                        // loading view when it completes.
                        if (result != null && result.size() > 0) {
                            showLoadingView();
                            uploadVideo(videoLocalPath, result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * maxSelectNum also selects the grid: 8 edits the good grid, any other value the bad grid.
     * That grid's current images are passed as the pre-selection, so the picker returns the full
     * new set, which replaces the old images.
     */
    private void selectImage(int maxSelectNum) {
        List<LocalMedia> currentImageLocalMedia = maxSelectNum == 8 ? getCurrentImageLocalMedia() : getCorrentImage();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)
                .selectionData(currentImageLocalMedia)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String videoLocalPath;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            videoLocalPath = result.get(0).getRealPath();
                        } else {
                            videoLocalPath = result.get(0).getPath();
                        }
                        Log.e("aaa", "onResult: 路径  " + videoLocalPath);
                        if (maxSelectNum == 8) {
                            if (result != null && result.size() > 0) {
                                if (getCurrentImageLocalMedia() != null && getCurrentImageLocalMedia().size() > 0) {
                                    // The picker returns the whole selection, so the old images
                                    // come out before the new ones go in; e.g. [null, a, null]
                                    // picking a and b becomes [null, null], then [null], then
                                    // [null, a, b], then gets a trailing null.
                                    totalData.removeAll(getCurrentImageLocalMedia());
                                }
                                // Removes the trailing add slot so it can be re-added after the
                                // new images.
                                totalData.remove(totalData.size() - 1);
                                totalData.addAll(result);
                                // Eight images plus the video slot make 9, which leaves no add
                                // slot.
                                if (totalData.size() < 9) {
                                    totalData.add(null);
                                }
                            }
                            mImageAndVideoAdapter.notifyDataSetChanged();
                        } else {
                            // The not-delicious branch removes entries using the not-delicious
                            // image list from getCorrentImage().
                            if (result != null && result.size() > 0) {
                                if (getCorrentImage() != null && getCorrentImage().size() > 0) {
                                    noGoodTotalData.removeAll(getCorrentImage());
                                }
                                // Same replace steps as the good grid but without a video slot;
                                // nine images fill the grid and leave no add slot.
                                noGoodTotalData.remove(noGoodTotalData.size() - 1);
                                noGoodTotalData.addAll(result);
                                if (noGoodTotalData.size() < 9) {
                                    noGoodTotalData.add(null);
                                }
                            }
                            mImageAndVideoAdapter2.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Returns the good grid's images without the video slot at index 0 and without null add slots,
     * so each index is one less than its grid position.
     */
    private List<LocalMedia> getCurrentImageLocalMedia() {
        List<LocalMedia> medias = new ArrayList<>();
        if (totalData != null && totalData.size() > 0) {
            for (int i = 0; i < totalData.size(); ++i) {
                if (totalData.get(i) != null && i != 0) {
                    medias.add(totalData.get(i));
                }
            }
        }
        return medias;
    }

    /**
     * Builds the good grid in four columns with two nulls: the empty video slot and the add slot.
     */
    private void initImage(Bundle savedInstanceState) {
        totalData = new ArrayList<>();
        totalData.add(null);
        totalData.add(null);
        mImageAndVideoAdapter = new ImageAndVideoAdapter(R.layout.gv_filter_image2);
        mImageAndVideoAdapter.setNewData(totalData);
        mBinding.imageAndVideo.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.imageAndVideo.setAdapter(mImageAndVideoAdapter);
        mImageAndVideoAdapter.addChildClickViewIds(R.id.iv_del);
        mImageAndVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Deleting the video keeps slot 0 by putting a null back, and clears myVideoUrl so
                // it is not submitted.
                if (position == 0) {
                    totalData.remove(0);
                    myVideoUrl = "";
                    totalData.add(0, null);
                } else {
                    totalData.remove(position);
                }
                // 保证末尾有一个添加占位
                if (totalData.size() < 9
                        && (totalData.isEmpty() || totalData.get(totalData.size() - 1) != null)) {
                    // e.g. [video, 8 images] losing an image leaves 8 entries ending in an image,
                    // so a null add slot is appended.
                    totalData.add(null);
                }
                mImageAndVideoAdapter.notifyDataSetChanged();
            }
        });
        mImageAndVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position == 0) {
                    // An empty video slot opens the video picker after the permission check with
                    // code 123; a filled one plays the picked file.
                    if (totalData.get(0) == null) {
                        //视频
                        checkCameraAndExternal(123, new BaseCallBack<String>() {
                            @Override
                            public void result(String s) {
                                selectVideo();
                            }
                        });
                    } else {
                        PictureSelector.create(CommentActivity.this)
                                .externalPictureVideo(totalData.get(0).getPath());
                    }
                } else {
                    if (totalData.get(position) == null) {
                        //选择图片
                        checkCameraAndExternal(124, new BaseCallBack<String>() {
                            @Override
                            public void result(String s) {
                                int maxSelectNum = 8;
                                selectImage(maxSelectNum);
                            }
                        });
                    } else {
                        // The preview index is shifted by one because the preview list skips the
                        // video slot.
                        PictureSelector.create(CommentActivity.this)
                                .setPictureStyle(new PictureParameterStyle())
                                .isNotPreviewDownload(false)//是否可预览下载功能
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position - 1, getCurrentImageLocalMedia());
                    }
                }
            }
        });
    }


    /**
     * Shows the success dialog; a confirm result opens MyCommentActivity with the nickname stored
     * in SPUtils, any other result dismisses the dialog and closes this screen.
     */
    @Override
    public void showCommentResult(String s) {
        successCommentDialog = new SuccessCommentDialog(CommentActivity.this, new BaseCallBack<String>() {
            @Override
            public void result(String s) {
                if ("confirm".equals(s)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("nickName", SPUtils.getInstance().getString("nickName", ""));
                    // On confirm this screen stays open underneath MyCommentActivity.
                    openActivity(MyCommentActivity.class, bundle);
                } else {
                    successCommentDialog.dismiss();
                    finish();
                }
            }
        });
        successCommentDialog.show();
    }

    /**
     * Runs when the verdict becomes good: empties the good grid back to its two nulls, shows it,
     * hides the bad grid and clears the text and the video URL.
     */
    private void changeDeliciousToNoGood() {
        totalData.clear();
        totalData.add(null);
        totalData.add(null);
        mImageAndVideoAdapter.notifyDataSetChanged();
        mBinding.imageAndVideo.setVisibility(View.VISIBLE);
        mBinding.noGoodRecycler.setVisibility(View.GONE);
        mBinding.etContent.setText("");
        myVideoUrl = "";
    }

    /**
     * Runs when the verdict becomes bad: empties the bad grid back to one null, shows it, hides
     * the good grid and clears the text and the video URL.
     */
    private void changeDeliciousToGood() {
        noGoodTotalData.clear();
        noGoodTotalData.add(null);
        mImageAndVideoAdapter2.notifyDataSetChanged();
        mBinding.etContent.setText("");
        myVideoUrl = "";
        mBinding.noGoodRecycler.setVisibility(View.VISIBLE);
        mBinding.imageAndVideo.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hintKeyBoard();
    }

    /**
     * Click target bound in bindView; each case keys on the tapped view id.
     */
    public class CommentClick {
        public void CommentClickView(View v) {
            switch (v.getId()) {
                case R.id.goodLayout:
                    // Restyling and resetting run only on a real change, so a second tap on the
                    // current verdict keeps the grid and text.
                    if (isDelicious != 1) {
                        mBinding.goodTv.setTextColor(Color.parseColor("#FFFFFF"));
                        mBinding.noGoodTv.setTextColor(Color.parseColor("#999999"));
                        mBinding.goodLayout.setBackground(getResources().getDrawable(R.drawable.yellow_full_corner_5));
                        mBinding.noGoodLayout.setBackground(getResources().getDrawable(R.drawable.gray_stroke_corner2_5));
                        mBinding.ivGood.setImageResource(R.mipmap.whilezan);
                        mBinding.ivNoGood.setImageResource(R.mipmap.blackcai);
                        isDelicious = 1;
                        changeDeliciousToNoGood();
                    }
                    break;
                case R.id.noGoodLayout:
                    if (isDelicious != 0) {
                        mBinding.goodTv.setTextColor(Color.parseColor("#999999"));
                        mBinding.noGoodTv.setTextColor(Color.parseColor("#FFFFFF"));
                        mBinding.goodLayout.setBackground(getResources().getDrawable(R.drawable.gray_stroke_corner2_5));
                        mBinding.noGoodLayout.setBackground(getResources().getDrawable(R.drawable.black_full_corner_5));
                        mBinding.ivGood.setImageResource(R.mipmap.blackzan);
                        mBinding.ivNoGood.setImageResource(R.mipmap.whilecai);
                        isDelicious = 0;
                        changeDeliciousToGood();
                    }
                    break;
                // Levels 1 to 4 switch back to delicious and reset its grid when coming from
                // not-delicious.
                case R.id.btn1:
                    level = 1;
                    if (isDelicious != 1) {
                        changeDeliciousToNoGood();
                    }
                    isDelicious = 1;
                    break;
                case R.id.btn2:
                    level = 2;
                    if (isDelicious != 1) {
                        changeDeliciousToNoGood();
                    }
                    isDelicious = 1;
                    break;
                case R.id.btn3:
                    level = 3;
                    if (isDelicious != 1) {
                        changeDeliciousToNoGood();
                    }
                    isDelicious = 1;
                    break;
                case R.id.btn4:
                    level = 4;
                    if (isDelicious != 1) {
                        changeDeliciousToNoGood();
                    }
                    isDelicious = 1;
                    break;
            }
        }
    }

    /**
     * 获取到选中的所有标签ID
     * <p>
     * 多选
     */
    private void getLabelIds() {
        // Cleared first so tags unselected since an earlier submit drop out.
        labelsId.clear();
        for (int i = 0; i < mList.size(); i++) {
            LabelBean mLabelBean = mList.get(i);
            if (mLabelBean.isSelect()) {
                labelsId.add(mLabelBean.getId());
            }
        }
    }

    /**
     * Keeps only the entries of imageUrls that start with http; a null or empty list is left
     * untouched.
     */
    public void getImageUrl() {
        List<String> removeList = new ArrayList<>();
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); ++i) {
                String item = imageUrls.get(i);
                if (!item.startsWith("http")) {
                    removeList.add(item);
                }
            }
            imageUrls.removeAll(removeList);
        }
    }


    /**
     * Uploads the video file under a key built from currentDate and the current time, using the
     * inherited mToken. On success the remote URL is built from the returned key, stored in
     * myVideoUrl, and the picked media takes slot 0; on failure a toast asks for a new upload and
     * the grid is unchanged. The loading view is dismissed either way.
     */
    public void uploadVideo(String path, List<LocalMedia> result) {
        UploadManager uploadManager = Util.upLoadImageConfig();
        uploadManager.put(path, currentDate + System.currentTimeMillis() + "androidvideo", mToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        disMyDialog();
                        if (info.isOK()) {
                            StringBuffer sb = new StringBuffer("http://media.example/")
                                    .append(key);
                            myVideoUrl = sb.toString();
                            if (result != null && result.size() > 0) {
                                totalData.remove(0);
                                totalData.add(0, result.get(0));
                            }
                            mImageAndVideoAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toast("上传视频失败，请重新上传");
                        }
                        Log.e("aaa", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, null);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // A grant of only some of camera and storage opens nothing.
        if (!EasyPermissions.hasPermissions(this, cameraPerms)) {
            return;
        }
        // Codes match those passed to checkCameraAndExternal: 123 picks a video, 124 picks
        // good-grid images up to 8, 125 picks bad-grid images up to 9.
        if (requestCode == 123) {
            selectVideo();
        } else if (requestCode == 124) {
            int maxSelectNum = 8;
            selectImage(maxSelectNum);
        } else if (requestCode == 125) {
            int maxSelectNum = 9;
            selectImage(maxSelectNum);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Only these three codes are handled; if any permission was permanently denied, the dialog
        // offers to open the system settings, otherwise nothing happens.
        if (requestCode == 123 || requestCode == 124 || requestCode == 125) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setRationale("此功能需要相机和相册存储权限，否则无法正常使用，是否打开设置")
                        .setPositiveButton("是")
                        .setNegativeButton("我再考虑考虑")
                        .build()
                        .show();
            }
        }
    }
}
