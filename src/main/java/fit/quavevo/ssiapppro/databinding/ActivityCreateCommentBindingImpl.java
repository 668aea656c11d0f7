/*
 * Concrete binding for the create-comment layout that sends clicks on tvComment to whichever
 * OnClickHandler is currently set. The constructor maps the layout's views into a three-slot
 * array, clears their binding tags, creates one click callback and marks everything dirty.
 * executeBindings then attaches that callback on the full rebind, using dirty flags guarded by the
 * instance lock. _internalCallbackOnClick reads mOnClickHandler at click time, so replacing the
 * handler takes effect without reattaching anything.
 */
package fit.quavevo.ssiapppro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.widget.BgTextView;
import com.zalderel.base.widget.LimitEditText;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.activity.CreateCommentActivity;
import fit.quavevo.ssiapppro.generated.callback.OnClickListener;

/**
 * 创建评论组件
 * <p>
 * 通过数据绑定实现点击事件
 */
public class ActivityCreateCommentBindingImpl extends ActivityCreateCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag get their slot here. limitEt takes slot 2,
        // while slot 0 (the root) and slot 1 (tvComment) come from the layout's binding tags.
        sViewsWithIds.put(R.id.limitEt, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full rebind. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, one slot for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCreateCommentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (com.zalderel.base.widget.LimitEditText) bindings[2] /* limitEt */,
            (com.zalderel.base.widget.BgTextView) bindings[1] /* tvComment */
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags now that the views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the flags to 2 and requests a rebind, so the first executeBindings attaches the
        // click listener.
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
        // 8 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable was not set.
        if (8 == variableId) {
            setOnClickHandler((CreateCommentActivity.OnClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickHandler(@Nullable CreateCommentActivity.OnClickHandler OnClickHandler) {
        this.mOnClickHandler = OnClickHandler;
        synchronized (this) {
            // Sets only 0x1, which executeBindings does not test, so the listener is not
            // reattached; the new handler is used from the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using the same id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so flags set by another thread
        // during binding remain for the next pass. Example: after construction the flags are 2,
        // the snapshot is 2, 2 & 0x2 is non-zero and the listener is attached. A later
        // setOnClickHandler leaves the flags at 1, and 1 & 0x2 is 0.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateCommentActivity.OnClickHandler onClickHandler = mOnClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            {
                this.tvComment.setOnClickListener(mCallback1);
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
        // localize variables for thread safety
        CreateCommentActivity.OnClickHandler onClickHandler = mOnClickHandler;
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;
        // If no handler is set, the click is dropped. callbackId is not checked because only one
        // callback is ever created.
        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        if (onClickHandlerJavaLangObjectNull) {
            onClickHandler.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there are no observable changes to handle.
        return false;
    }
}
