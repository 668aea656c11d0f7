package fit.quavevo.ssiapppro.mvp.view;

import com.quavevo.common_library.base.BaseView;

/**
 * Describe: 主页-跑步
 */
public interface HomeFragmentView extends BaseView {

}
