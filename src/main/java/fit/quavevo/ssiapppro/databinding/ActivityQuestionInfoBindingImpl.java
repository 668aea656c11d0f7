/*
 * Applies the OnClickHandler variable to the question-info layout. The comment view gets one click
 * listener, and each click is forwarded to whichever handler is set at that moment. A dirty-flag
 * bit mask records what has changed: invalidateAll and setOnClickHandler set bits and request a
 * rebind, and executeBindings later takes and clears the mask under the instance lock. The
 * listener is attached only on a full rebind; because the handler is read at click time, swapping
 * handlers later needs no reattachment.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.quavevo.ssiapppro.R;

public class ActivityQuestionInfoBindingImpl extends ActivityQuestionInfoBinding implements fit.quavevo.ssiapppro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 2 is the included layout and slot 3
        // the FrameLayout. The constructor reads slot 0 as the root and slot 1 as the comment
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_noContent, 2);
        sViewsWithIds.put(R.id.fl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener with source id 1; every click it receives goes to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /* flag mapping
        flag 0 (0x1L): onClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ActivityQuestionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into an array in one pass over the tree, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (bindings[2] != null) ? fit.quavevo.ssiapppro.databinding.IncludeNocontentBinding.bind((android.view.View) bindings[2]) : null
            , (com.zalderel.base.widget.BgTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the comment view now that both have been read into
        // fields.
        this.tvComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so the click listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, the only bit executeBindings tests. For example,
                // right after construction the mask is 0x2, so the next executeBindings attaches
                // mCallback4.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setOnClickHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this class uses for onClickHandler, matching notifyPropertyChanged(8) below.
        // Any other id leaves everything unchanged and returns false.
        if (8 == variableId) {
            setOnClickHandler((fit.quavevo.ssiapppro.activity.QuestionInfoActivity.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickHandler(@Nullable fit.quavevo.ssiapppro.activity.QuestionInfoActivity.OnClickHandler OnClickHandler) {
        this.mOnClickHandler = OnClickHandler;
        synchronized(this) {
            // Sets bit 0x1. executeBindings does not act on this bit by itself, because the
            // listener reads mOnClickHandler on each click anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the mask in one locked step, so a change made while bindings run
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        fit.quavevo.ssiapppro.activity.QuestionInfoActivity.OnClickHandler onClickHandler = mOnClickHandler;
        // Only a full invalidation reattaches the listener. A mask of just 0x1 skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvComment.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickHandler
        fit.quavevo.ssiapppro.activity.QuestionInfoActivity.OnClickHandler onClickHandler = mOnClickHandler;
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;



        // With no handler set, the click is dropped. The local copy taken above makes sure the
        // null check and the call use the same object.
        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        if (onClickHandlerJavaLangObjectNull) {

            onClickHandler.onClick(callbackArg_0);
        }
    }
}
