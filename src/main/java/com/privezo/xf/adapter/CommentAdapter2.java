/*
 * Binds one image URL per grid cell and rounds only the corners that sit on the outside of the
 * whole grid. On each bind it reads the current data-list size and the item's index in that list.
 * From those two it picks a RoundedCornersTransformation for that corner, or none, and loads the
 * URL with Glide into bImage after a center crop. A URL ending in "video" or ".mp4" also reveals
 * the ivVideo overlay. No state is kept between binds beyond the data list itself.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommentAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Keeps the list handed to the constructor; the bind logic reads the adapter's data through
     * getData() rather than this field.
     */
    private List<String> mData;

    public CommentAdapter2(int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop());
        // Every bitmap load below is chosen by this list size. Sizes 2, 3, 4, 6, 7, 8 and 9 have
        // corner layouts; with 1, 5 or more than 9 items the image loads without rounded
        // corners.
        int size = getData().size();
        // Six corner variants, all with radius 10 and no margin: LEFT and RIGHT round both corners
        // on that side, the other four round a single corner. They are rebuilt on every bind.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.LEFT);
        RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.RIGHT);

        RoundedCornersTransformation transformation3 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation4 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation5 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation6 = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);

        // Holders are recycled, so the overlay is set in both branches; e.g. clip.mp4 shows it and
        // photo.jpg hides it.
        if (item.endsWith("video") || item.endsWith(".mp4")) {
            helper.getView(R.id.ivVideo).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.ivVideo).setVisibility(View.GONE);
        }

        // Three items form one row: index 0 rounds its left side, index 2 its right side, and the
        // middle cell stays square. getItemPosition looks the string up in the data, so two equal
        // URLs both get the index of the first one.
        if (size == 3) {
            if (getItemPosition(item) == 0) {
                Glide.with(getContext()).load(item).centerCrop().transform(new CenterCrop(), transformation)
                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 2) {
                Glide.with(getContext())
                        .load(item).centerCrop()
                        .transform(new CenterCrop(), transformation2)
                        .into((ImageView) helper.getView(R.id.bImage));
            } else {
                Glide.with(getContext())
                        .load(item).centerCrop()
                        .transform(new CenterCrop())

                        .into((ImageView) helper.getView(R.id.bImage));
            }
        }

        // Two items: the first rounds its left side and the second its right, giving one row with
        // rounded ends. Both indexes are covered, so no else is needed.
        if (size == 2) {
            if (getItemPosition(item) == 0) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 1) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation2)

                        .into((ImageView) helper.getView(R.id.bImage));
            }
        }

        // Four items as a 2x2 block: indexes 0, 1, 2 and 3 take top-left, top-right, bottom-left
        // and bottom-right, in reading order.
        if (size == 4) {
            if (getItemPosition(item) == 0) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation3)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 1) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation5)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 2) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation4)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 3) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation6)

                        .into((ImageView) helper.getView(R.id.bImage));
            }
        }
        // Six items read as two rows of three: 0 and 2 take the top corners, 3 and 5 the bottom
        // ones, and 1 and 4 load square.
        if (size == 6) {
            if (getItemPosition(item) == 0) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation3)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 2) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation5)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 3) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation4)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 5) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation6)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop())

                        .into((ImageView) helper.getView(R.id.bImage));
            }
        }

        // Seven items: 0 takes top-left, 2 top-right, 5 bottom-right and 6 bottom-left; the
        // remaining indexes 1, 3 and 4 fall into the final else, which also applies bottom-right.
        if (size == 7) {
            if (getItemPosition(item) == 0) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation3)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 2) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation5)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 5) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation6)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 6) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation4)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation6)

                        .into((ImageView) helper.getView(R.id.bImage));
            }
        }

        // Eight items: 0 takes top-left, 2 top-right, 5 and 7 bottom-right, and 6 bottom-left;
        // indexes 1, 3 and 4 load with a center crop only.
        if (size == 8) {
            if (getItemPosition(item) == 0) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation3)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 2) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation5)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 5) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation6)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 6) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation4)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 7) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation6)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop())

                        .into((ImageView) helper.getView(R.id.bImage));
            }
        }

        // Nine items read as a 3x3 grid: the four outer corners are indexes 0, 2, 6 and 8, and the
        // five remaining cells load square.
        if (size == 9) {
            if (getItemPosition(item) == 0) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation3)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 2) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation5)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 6) {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation4)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else if (getItemPosition(item) == 8) {

                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop(), transformation6)

                        .into((ImageView) helper.getView(R.id.bImage));
            } else {
                Glide.with(getContext())
                        .load(item)

                        .transform(new CenterCrop())

                        .into((ImageView) helper.getView(R.id.bImage));
            }
        }

        // Sizes without a corner layout still load the image, unrounded.
        if (size == 1 || size == 5 || size > 9) {
            Glide.with(getContext())
                    .load(item)

                    .transform(new CenterCrop())

                    .into((ImageView) helper.getView(R.id.bImage));
        }


    }

}
