/*
 * Concrete binding for the create-question layout that sends clicks on commit and on
 * llSelectQuestionType to the current OnClickHandler. The constructor maps five views, clears
 * their binding tags, builds one callback for each clickable view and marks all bindings dirty.
 * executeBindings attaches both callbacks on the full rebind. _internalCallbackOnClick reads
 * mOnClickHandler at click time, so a handler set later is used without reattaching listeners. The
 * dirty flags in mDirtyFlags are read and written under the instance lock.
 */
package fit.quavevo.ssiapppro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.widget.BgTextView;
import com.zalderel.base.widget.LimitEditText;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.activity.CreateQuestionActivity;
import fit.quavevo.ssiapppro.generated.callback.OnClickListener;

/**
 * 创建问题组件
 * <p>
 * 通过数据绑定实现点击事件
 */
public class ActivityCreateQuestionBindingImpl extends ActivityCreateQuestionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached by id get their slots here: limitEt takes 3 and tv_question_type takes 4.
        // Slots 0 to 2 (the root, llSelectQuestionType and commit) come from binding tags.
        sViewsWithIds.put(R.id.limitEt, 3);
        sViewsWithIds.put(R.id.tv_question_type, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Callback id 2, attached to commit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Callback id 1, attached to llSelectQuestionType. These ids select the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind. The initial -1 sets every bit until
     * invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of binding slots, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCreateQuestionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (com.zalderel.base.widget.BgTextView) bindings[2] /* commit */,
            (com.zalderel.base.widget.LimitEditText) bindings[3] /* limitEt */,
            (android.widget.LinearLayout) bindings[1] /* llSelectQuestionType */,
            (android.widget.TextView) bindings[4] /* tvQuestionType */
        );
        // Clears the binding tags now that the views have been mapped.
        this.commit.setTag(null);
        this.llSelectQuestionType.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Sets the flags to 2 and requests a rebind, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled, and any other id returns false.
        if (8 == variableId) {
            setOnClickHandler((CreateQuestionActivity.OnClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickHandler(@Nullable CreateQuestionActivity.OnClickHandler OnClickHandler) {
        this.mOnClickHandler = OnClickHandler;
        synchronized (this) {
            // Sets only 0x1, which executeBindings ignores, so the listeners stay as they are and
            // the handler change takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so flags raised during binding survive
            // to the next pass. For example, after setOnClickHandler the flags are 1, 1 & 0x2 is
            // 0, and nothing is reattached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateQuestionActivity.OnClickHandler onClickHandler = mOnClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            {
                this.commit.setOnClickListener(mCallback3);
                this.llSelectQuestionType.setOnClickListener(mCallback2);
            }
        }
    }

    /**
     * A view has been clicked.
     *
     * @param callbackId The callback identifier
     * @param view       The view that is clicked.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Both cases pass the clicked view to the same handler, which has to tell commit from the
        // type row by that view. An unknown callbackId does nothing, and a null handler drops the
        // click.
        switch (callbackId) {
        case 1: {
            // localize variables for thread safety
            CreateQuestionActivity.OnClickHandler onClickHandler = mOnClickHandler;
            if (onClickHandler != null) {
                onClickHandler.onClick(view);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            CreateQuestionActivity.OnClickHandler onClickHandler = mOnClickHandler;
            if (onClickHandler != null) {
                onClickHandler.onClick(view);
            }
            break;
        }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so there is never an observable change to
        // react to.
        return false;
    }
}
