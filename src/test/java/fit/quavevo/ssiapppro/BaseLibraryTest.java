/*
 * Robolectric tests for base-library classes used directly rather than through an app screen. They
 * cover pages and fragments that supply their own content view, a view model cleared with no page
 * attached, TitleEditText's attribute handling and the custom toast. The two nested page classes
 * expose boundToShown, so a test can check that the data binding refers to the very view placed in
 * normalLayout.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.R;
import com.zalderel.base.activity.BaseActivity;
import com.zalderel.base.databinding.ActivityExampleBinding;
import com.zalderel.base.example.viewmodel.ExamplePresenter;
import com.zalderel.base.fragment.BaseFragment;
import com.zalderel.base.presenter.BaseViewModel;
import com.zalderel.base.widget.DialogUtils;
import com.zalderel.base.widget.TitleEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The base library's pages, widgets and view models, where no app screen reaches them. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /** A page whose content is a view it builds itself, as getContentView allows. */
    public static class BuiltPage extends BaseActivity<IBaseContract, ActivityExampleBinding, BaseViewModel<IBaseContract>> {
        @Override
        protected View getContentView() {
            // Inflated without a parent, so the base class is the one that attaches it to its
            // container.
            return getLayoutInflater().inflate(R.layout.activity_example, null);
        }

        @Override
        public void doInit(Bundle savedInstanceState) {
        }

        boolean boundToShown() {
            // An identity comparison: it is true only if the binding's root is the same object as
            // the first child of the shown layout, not a second inflation of the same layout.
            return dataBinding.getRoot() == normalLayout.getChildAt(0);
        }
    }

    public static class BuiltFragment extends BaseFragment<IBaseContract, ActivityExampleBinding, BaseViewModel<IBaseContract>> {
        @Override
        protected View getContentView() {
            return LayoutInflater.from(getContext()).inflate(R.layout.activity_example, null);
        }

        @Override
        public void doInit(Bundle savedInstanceState) {
        }

        boolean boundToShown() {
            return dataBinding.getRoot() == normalLayout.getChildAt(0);
        }
    }

    @Test
    public void pagesBindTheContentViewTheyShow() {
        assertTrue(Robolectric.buildActivity(BuiltPage.class).setup().get().boundToShown());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BuiltFragment fragment = new BuiltFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists by the time
        // of the assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.boundToShown());
    }

    @Test
    public void aViewModelNoPageAttachedIsClearedQuietly() {
        ViewModelStore store = new ViewModelStore();
        new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(ExamplePresenter.class);
        // The test passes if clearing the store runs the view model's cleanup without throwing,
        // even though no page was ever attached.
        store.clear();
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void titleEditTextTakesItsSizesAsGivenAndADecimalKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the title size and input type are set, so the content field is expected to keep its
        // 12sp default.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title_size, "20sp").addAttribute(R.attr.input_type, "float_").build();
        TitleEditText field = new TitleEditText(activity, attrs);
        // Under the xxhdpi qualifier the scaled density is not 1, so a size taken as raw pixels
        // instead of sp would fall outside the 0.5 px tolerance.
        float sp = activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(20 * sp, ((TextView) field.findViewById(R.id.title)).getTextSize(), 0.5f);
        assertEquals(12 * sp, field.getContent().getTextSize(), 0.5f);
        // The input_type value float_ is expected to give a number keyboard with the decimal flag.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, field.getContent().getInputType());
    }

    @Test
    public void myToastShowsItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showMyToast(activity, "已保存");
        // texts walks the whole toast view, so the check holds whichever TextView inside the
        // custom layout carries the message.
        assertTrue(AppTest.texts(ShadowToast.getLatestToast().getView()).contains("已保存"));
    }
}
