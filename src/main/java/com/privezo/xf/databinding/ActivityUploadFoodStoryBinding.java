/*
 * Abstract binding for the food-story upload layout. It holds final references to its image views,
 * a RichEditor, text and edit fields, containers and the included title binding, plus a bindable
 * UploadFoodStoryActivity.FoodStory click handler. Concrete subclasses supply setClick. Callers
 * obtain instances through the inflate and bind factories, each targeting
 * R.layout.activity_upload_food_story and using DataBindingUtil's default component when none is
 * passed.
 */
package com.privezo.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.story.UploadFoodStoryActivity;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ActivityUploadFoodStoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView addPic;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final TextView etCount;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView italics;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView publish;

  @NonNull
  public final RelativeLayout richLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final ImageView tvBold;

  @NonNull
  public final ImageView underline;

  @NonNull
  public final TextView updateCoveImg;

  @Bindable
  protected UploadFoodStoryActivity.FoodStory mClick;

  /**
   * Only stores views the subclass has already resolved by position from its bindings array, so
   * the parameter order must match that call.
   */
  protected ActivityUploadFoodStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addPic, ImageView coverImage, RichEditor editor,
      TextView etCount, EditText etText, ImageView italics, LinearLayout layout,
      RelativeLayout layout1, TextView publish, RelativeLayout richLayout, TextView save,
      TitleLayoutBinding title, ImageView tvBold, ImageView underline, TextView updateCoveImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPic = addPic;
    this.coverImage = coverImage;
    this.editor = editor;
    this.etCount = etCount;
    this.etText = etText;
    this.italics = italics;
    this.layout = layout;
    this.layout1 = layout1;
    this.publish = publish;
    this.richLayout = richLayout;
    this.save = save;
    this.title = title;
    // Registers the included title binding as a child of this one right after assigning it.
    setContainedBinding(this.title);
    this.tvBold = tvBold;
    this.underline = underline;
    this.updateCoveImg = updateCoveImg;
  }

  /**
   * Implementations store the handler and request a rebind, and the views pick it up on the next
   * binding pass.
   */
  public abstract void setClick(@Nullable UploadFoodStoryActivity.FoodStory click);

  @Nullable
  public UploadFoodStoryActivity.FoodStory getClick() {
    // Returns null until setClick is given a non-null handler.
    return mClick;
  }

  @NonNull
  public static ActivityUploadFoodStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadFoodStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for its root, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityUploadFoodStoryBinding>inflateInternal(inflater, R.layout.activity_upload_food_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadFoodStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadFoodStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityUploadFoodStoryBinding>inflateInternal(inflater, R.layout.activity_upload_food_story, null, false, component);
  }

  public static ActivityUploadFoodStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadFoodStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by layout id and casts the result to this type.
    return (ActivityUploadFoodStoryBinding)bind(component, view, R.layout.activity_upload_food_story);
  }
}
