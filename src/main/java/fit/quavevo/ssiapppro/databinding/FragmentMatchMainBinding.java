/*
 * Gives typed access to the three views with ids in fragment_match_main: a BannerViewPager, a
 * TabLayout and a ViewPager. Instances come from inflating the layout with an inflate overload or
 * from wrapping an existing view with bind. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, which call the ViewDataBinding
 * helpers with R.layout.fragment_match_main.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavevo.common_library.widget.banner.BannerViewPager;

import fit.quavevo.ssiapppro.R;

public abstract class FragmentMatchMainBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses construct this type. They pass in views already found in the inflated tree,
   * and because the fields are final these references never change afterward.
   */
  protected FragmentMatchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchMainBinding>inflateInternal(inflater, R.layout.fragment_match_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentMatchMainBinding>inflateInternal(inflater, R.layout.fragment_match_main, null, false, component);
  }

  public static FragmentMatchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchMainBinding)bind(component, view, R.layout.fragment_match_main);
  }
}
