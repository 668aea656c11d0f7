/*
 * Gives typed access to the TabLayout and ViewPager of the fragment_question_main layout and
 * declares no bindable variables, so it serves only as a holder for those two views. The static
 * inflate and bind methods hand the layout resource to ViewDataBinding, which builds the concrete
 * binding and passes both views to the protected constructor.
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

import fit.quavevo.ssiapppro.R;

public abstract class FragmentQuestionMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this, with both views already located in the inflated tree.
   */
  protected FragmentQuestionMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static FragmentQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionMainBinding>inflateInternal(inflater, R.layout.fragment_question_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params apply to the root view.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionMainBinding>inflateInternal(inflater, R.layout.fragment_question_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_question_main instead of inflating a new one.
   */
  public static FragmentQuestionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionMainBinding)bind(component, view, R.layout.fragment_question_main);
  }
}
