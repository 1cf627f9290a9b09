/*
 * Holds typed references to the seventeen views of search_bottom_layout: LinearLayouts, TextViews,
 * an EditText, an ImageView, a RelativeLayout, two RecyclerViews and three plain Views. It also
 * carries one bindable variable, a HomeMapFragment.MapClick, which getClick reads and the
 * subclass's setClick writes. The static inflate and bind methods create instances through
 * ViewDataBinding using the search_bottom_layout id, and the subclass fills the fields and turns
 * the variable into click listeners.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privezo.xf.R;
import com.privezo.xf.ui.home.map.HomeMapFragment;

public abstract class SearchBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout cancelSearch;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView kindsTv1;

  @NonNull
  public final TextView kindsTv2;

  @NonNull
  public final TextView kindsTv3;

  @NonNull
  public final LinearLayout layoutKinds;

  @NonNull
  public final RecyclerView nearBusiness;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout shangQuan;

  @NonNull
  public final LinearLayout shopAndCai;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Backing field for the click variable. It is null until setClick runs, and the subclass rebinds
   * its listeners whenever this changes.
   */
  @Bindable
  protected HomeMapFragment.MapClick mClick;

  /**
   * Parameters follow the alphabetical order of the fields. Several share a type, such as the five
   * LinearLayouts, the four TextViews and the three Views, so a swap between them would compile
   * but wire the wrong view.
   */
  protected SearchBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout address, LinearLayout cancelSearch, EditText etSearchText, ImageView ivSearch,
      TextView kindsTv1, TextView kindsTv2, TextView kindsTv3, LinearLayout layoutKinds,
      RecyclerView nearBusiness, RelativeLayout rlSearch, RecyclerView searchRecyclerView,
      TextView searchText, LinearLayout shangQuan, LinearLayout shopAndCai, View view1, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cancelSearch = cancelSearch;
    this.etSearchText = etSearchText;
    this.ivSearch = ivSearch;
    this.kindsTv1 = kindsTv1;
    this.kindsTv2 = kindsTv2;
    this.kindsTv3 = kindsTv3;
    this.layoutKinds = layoutKinds;
    this.nearBusiness = nearBusiness;
    this.rlSearch = rlSearch;
    this.searchRecyclerView = searchRecyclerView;
    this.searchText = searchText;
    this.shangQuan = shangQuan;
    this.shopAndCai = shopAndCai;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Implementations store the value in mClick and schedule a rebind. Passing null takes the
   * listeners off the views on the next pass.
   */
  public abstract void setClick(@Nullable HomeMapFragment.MapClick click);

  /**
   * Returns the last value set, possibly null. Reading it starts no binding.
   */
  @Nullable
  public HomeMapFragment.MapClick getClick() {
    return mClick;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SearchBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBottomLayoutBinding>inflateInternal(inflater, R.layout.search_bottom_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static SearchBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchBottomLayoutBinding>inflateInternal(inflater, R.layout.search_bottom_layout, null, false, component);
  }

  /**
   * The view must be a root inflated from search_bottom_layout. The overload below binds it
   * against that id and casts the result.
   */
  public static SearchBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchBottomLayoutBinding)bind(component, view, R.layout.search_bottom_layout);
  }
}
