/*
 * Ties a HomeFragmentView to BasePresenter without adding requests or state.
 */
package fit.quavevo.ssiapppro.mvp.presenter;

import com.quavevo.common_library.base.BasePresenter;

import fit.quavevo.ssiapppro.mvp.view.HomeFragmentView;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentView> {
}
