/*
 * Connects the activity_user_info layout to a click handler, which is its only variable. The
 * constructor maps twenty views, builds seven click callbacks numbered 1 to 7 that point back to
 * this binding, and calls invalidateAll, and the resulting executeBindings pass sets those
 * callbacks on the seven value views. A click then lands in _internalCallbackOnClick, which reads
 * the current handler and forwards the view to it. Two dirty bits drive this: 0x1 when
 * setOnClickHandler runs, and 0x2 for a full rebind.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.quavevo.ssiapppro.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements fit.quavevo.ssiapppro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the clickable values, found by their binding tags; these follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.nick_tip, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.sex_tip, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.birth_tip, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.sign_tip, 16);
        sViewsWithIds.put(R.id.line5, 17);
        sViewsWithIds.put(R.id.high_tip, 18);
        sViewsWithIds.put(R.id.weight_tip, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /* flag mapping
        flag 0 (0x1L): onClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * The count of 20 covers slot 0 for the root, slots 1 to 7 for the tagged views and slots 8 to
     * 19 from the id table, so any entry above 19 needs a larger count.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot and cast must match the parent constructor's parameter order; a
        // mismatch shows up as a ClassCastException or as a view bound to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and on the seven tagged views removes the markers that
        // mapBindings used to fill slots 0 to 7.
        this.mboundView0.setTag(null);
        this.tvBirth.setTag(null);
        this.tvChangeHeader.setTag(null);
        this.tvHigh.setTag(null);
        this.tvNick.setTag(null);
        this.tvSex.setTag(null);
        this.tvSign.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 7);
        // Runs after the callbacks exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; nothing is lost,
                // because the handler bit alone causes no view updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the id also passed to notifyPropertyChanged, is accepted; any other
        // id returns false, and a value of the wrong type throws ClassCastException in the cast.
        if (8 == variableId) {
            setOnClickHandler((fit.quavevo.ssiapppro.activity.UserInfoActivity.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickHandler(@Nullable fit.quavevo.ssiapppro.activity.UserInfoActivity.OnClickHandler OnClickHandler) {
        // A null handler is accepted, and clicks then reach no handler until one is set again.
        this.mOnClickHandler = OnClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 8 and queues a rebind; with only bit 0x1 set,
        // executeBindings changes nothing on the views.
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
            // Copying and zeroing the flags under the lock lets a concurrent set mark new work for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.quavevo.ssiapppro.activity.UserInfoActivity.OnClickHandler onClickHandler = mOnClickHandler;
        // Listeners are attached on full invalidation only; each click reads mOnClickHandler.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBirth.setOnClickListener(mCallback4);
            this.tvChangeHeader.setOnClickListener(mCallback1);
            this.tvHigh.setOnClickListener(mCallback6);
            this.tvNick.setOnClickListener(mCallback2);
            this.tvSex.setOnClickListener(mCallback3);
            this.tvSign.setOnClickListener(mCallback5);
            this.tvWeight.setOnClickListener(mCallback7);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickHandler
        fit.quavevo.ssiapppro.activity.UserInfoActivity.OnClickHandler onClickHandler = mOnClickHandler;
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;

        // All seven values call the same onClick(view); the handler tells them apart by id.
        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        // With no handler set, the click is ignored without error.
        if (onClickHandlerJavaLangObjectNull) {

            onClickHandler.onClick(callbackArg_0);
        }
    }
}
