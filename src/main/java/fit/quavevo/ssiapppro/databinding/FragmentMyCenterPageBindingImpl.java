/*
 * Concrete binding for the my-center page: it locates the layout's views, wires thirteen click
 * listeners that all forward to one handler, and copies UserBean values and the login state into
 * text, image and visibility settings. Setters and bean change events record bits in mDirtyFlags
 * under a lock, and requestRebind schedules a pass. executeBindings takes and clears those bits,
 * then updates only the views whose masks match. The bean is observed as local field 0, so its
 * property events arrive through onFieldChange. Listener objects are created once in the
 * constructor and attached on the first full pass.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalderel.base.utils.glide.GlideUtils;
import com.quavevo.common_library.util.UserMessageUtils;

import fit.quavevo.ssiapppro.R;

/**
 * Implements the callback Listener interface so each wrapped OnClickListener can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentMyCenterPageBindingImpl extends FragmentMyCenterPageBinding implements fit.quavevo.ssiapppro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps view ids to slots 18 to 31 of the array that mapBindings fills; these views carry
        // no bound values or listeners and are found by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_score_box, 18);
        sViewsWithIds.put(R.id.bg_view, 19);
        sViewsWithIds.put(R.id.tv_my_score, 20);
        sViewsWithIds.put(R.id.tv_unit, 21);
        sViewsWithIds.put(R.id.my_all_score_box, 22);
        sViewsWithIds.put(R.id.bg_view1, 23);
        sViewsWithIds.put(R.id.tv_my_all_score, 24);
        sViewsWithIds.put(R.id.tv_unit1, 25);
        sViewsWithIds.put(R.id.icon_box, 26);
        sViewsWithIds.put(R.id.apply_img, 27);
        sViewsWithIds.put(R.id.my_question_img, 28);
        sViewsWithIds.put(R.id.integral_icon, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.tv_desc, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 has no public field; its visibility depends on both the login state and majorNumber.
     */
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback wraps this binding with a source id equal to its number minus 4 (mCallback5
     * has id 1, mCallback17 has id 13); _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Bits: 0x1 whole userBean, 0x2 click handler, 0x8 headImage, 0x10 majorNumber, 0x20 nickName,
     * 0x40 points, 0x80 accumulationPoints, 0x100 full pass. The all-ones start value is replaced
     * by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyCenterPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 32-slot array: slot 0 is the root ConstraintLayout, slots 1 to 17
        // are the views with bindings or listeners, and slots 18 to 31 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMyCenterPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only for userBean; each cast must
        // match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        // Resets the tags of the bound views in slots 0 to 17 to null once they have been found.
        this.applyLayout.setTag(null);
        this.attLabel.setTag(null);
        this.attestationLayout.setTag(null);
        this.companyLayout.setTag(null);
        this.imgHead.setTag(null);
        this.infoLayout.setTag(null);
        this.integralList.setTag(null);
        this.integralTask.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.myAllScore.setTag(null);
        this.myQuestion.setTag(null);
        this.myScore.setTag(null);
        this.settingLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvUnlogin.setTag(null);
        this.usernameLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 11);
        mCallback11 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 7);
        mCallback6 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 2);
        mCallback16 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 12);
        mCallback12 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 8);
        mCallback9 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 5);
        mCallback5 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 1);
        mCallback17 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 13);
        mCallback13 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 9);
        mCallback8 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 4);
        mCallback14 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 10);
        mCallback10 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new fit.quavevo.ssiapppro.generated.callback.OnClickListener(this, 3);
        // Marks a full pass so that the first executeBindings attaches the listeners and sets
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, which drops any pending bits; no update is lost, because
        // 0x100 is part of every mask in executeBindings that reads a value.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its id; an id this layout does not declare returns
        // false and changes nothing.
        boolean variableSet = true;
        // 8: onClickHandler, 1: loginUtil, 11: userBean
        if (8 == variableId) {
            setOnClickHandler((fit.quavevo.ssiapppro.fragment.MyCenterFragment.OnClickHandler) variable);
        }
        else if (1 == variableId) {
            setLoginUtil((com.quavevo.common_library.util.UserMessageUtils) variable);
        }
        else if (11 == variableId) {
            setUserBean((fit.quavevo.ssiapppro.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickHandler(@Nullable fit.quavevo.ssiapppro.fragment.MyCenterFragment.OnClickHandler OnClickHandler) {
        // No mask in executeBindings tests bit 0x2, because the listeners read mOnClickHandler at
        // click time; a new handler therefore takes effect without rebinding any view.
        this.mOnClickHandler = OnClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setLoginUtil(@Nullable com.quavevo.common_library.util.UserMessageUtils LoginUtil) {
        // Only stores the reference: no dirty bit, notification or rebind follows.
        this.mLoginUtil = LoginUtil;
    }
    @Override
    public void setUserBean(@Nullable fit.quavevo.ssiapppro.bean.UserBean UserBean) {
        // Moves the property listener from the old bean to the new one (or removes it for null)
        // before storing it, so later changes on the bean reach onFieldChange as local field 0.
        updateRegistration(0, UserBean);
        this.mUserBean = UserBean;
        synchronized(this) {
            // Bit 0x1 is in every bean mask, so the next pass rereads all bean properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBean((fit.quavevo.ssiapppro.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBean(fit.quavevo.ssiapppro.bean.UserBean UserBean, int fieldId) {
        // Maps each property id to its own bit so executeBindings refreshes only the views that
        // use it; an unknown id returns false and causes no rebind. Example: a nickName change (id
        // 7) sets 0x20, and of the view-updating branches only 0x121 matches, so only tvName is
        // set.
        if (fieldId == 0) {
            // whole bean
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // headImage
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // majorNumber
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // nickName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // points
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // accumulationPoints
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanGetMajorNumberJavaLangObjectsTo = null;
        int boxUserBeanMajorNumberGt0ViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfUserBeanAccumulationPoints = null;
        boolean userBeanMajorNumberGt0 = false;
        java.lang.String userBeanGetNickName = null;
        java.lang.String stringValueOfUserBeanPoints = null;
        int boxBoxUserBeanGt0ViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass works on one bean even if setUserBean runs
        // meanwhile.
        fit.quavevo.ssiapppro.bean.UserBean userBean = mUserBean;
        java.lang.String userBeanGetHeadImage = null;
        int userBeanMajorNumber = 0;
        int userBeanPoints = 0;
        int userBeanAccumulationPoints1 = 0;

        boolean userMessageUtilsIsLogin = false;
        // 0x1f9 is the union of every bean-related bit plus 0x100; when none of them is set, every
        // bean-derived local keeps its default.
        if ((dirtyFlags & 0x1f9L) != 0) {
                if ((dirtyFlags & 0x111L) != 0) {
                    // With a null bean the count stays 0, so the label text is formatted with 0
                    // and the label is hidden.
                    if (userBean != null) {
                        // read userBean.majorNumber
                        userBeanMajorNumber = userBean.getMajorNumber();
                    }


                    // read @string/attestation_num_params
                    userBeanGetMajorNumberJavaLangObjectsTo = attLabel.getResources().getString(R.string.attestation_num_params, userBeanMajorNumber);
                    // read userBean.majorNumber > 0
                    userBeanMajorNumberGt0 = (userBeanMajorNumber) > (0);
                    if((dirtyFlags & 0x4111L) != 0) {
                        if(userBeanMajorNumberGt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read userBean.majorNumber > 0 ? View.VISIBLE : View.GONE
                    boxUserBeanMajorNumberGt0ViewVISIBLEViewGONE = (userBeanMajorNumberGt0) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x121L) != 0) {



                    if (userBean != null) {
                        // read userBean.nickName
                        userBeanGetNickName = userBean.getNickName();
                    }
                }
                // A null bean leaves points at 0, so myScore shows "0" instead of being cleared.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (userBean != null) {
                            // read userBean.points
                            userBeanPoints = userBean.getPoints();
                        }


                        // read Integer.toString(userBean.points)
                        stringValueOfUserBeanPoints = java.lang.Integer.toString(userBeanPoints);
                }
                if ((dirtyFlags & 0x109L) != 0) {



                    if (userBean != null) {
                        // read userBean.headImage
                        userBeanGetHeadImage = userBean.getHeadImage();
                    }
                }
                // Same pattern as points: for example, 1250 accumulation points becomes "1250",
                // and with no bean the text is "0".
                if ((dirtyFlags & 0x181L) != 0) {


                        if (userBean != null) {
                            // read userBean.accumulationPoints
                            userBeanAccumulationPoints1 = userBean.getAccumulationPoints();
                        }


                        // read Integer.toString(userBean.accumulationPoints)
                        stringValueOfUserBeanAccumulationPoints = java.lang.Integer.toString(userBeanAccumulationPoints1);
                }
        }

        // isLogin is read whenever the bean, majorNumber or full-pass bit is set; because 0x100 is
        // in this mask, the full-pass block below always sees a fresh value. Example: logged in
        // with majorNumber 3 makes mboundView2 VISIBLE, while logged out makes it GONE whatever
        // the count.
        if ((dirtyFlags & 0x111L) != 0) {

                // read UserMessageUtils.isLogin()
                userMessageUtilsIsLogin = UserMessageUtils.isLogin();
            if((dirtyFlags & 0x111L) != 0) {
                if(userMessageUtilsIsLogin) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read UserMessageUtils.isLogin() ? (userBean.majorNumber > 0 ? View.VISIBLE : View.GONE) : View.GONE
            boxBoxUserBeanGt0ViewVISIBLEViewGONE = (userMessageUtilsIsLogin) ? (boxUserBeanMajorNumberGt0ViewVISIBLEViewGONE) : (View.GONE);
        }

        // Runs only on a full pass: it attaches the fixed listeners and sets the visibility that
        // depends on login state alone, so these views follow a later login change only after
        // invalidateAll. ivEdit is always hidden here.
        if ((dirtyFlags & 0x100L) != 0) {

            this.applyLayout.setOnClickListener(mCallback11);
            this.attLabel.setOnClickListener(mCallback7);
            this.attestationLayout.setOnClickListener(mCallback13);
            this.companyLayout.setOnClickListener(mCallback14);
            this.imgHead.setOnClickListener(mCallback5);
            this.infoLayout.setVisibility((userMessageUtilsIsLogin) ? (View.VISIBLE) : (View.GONE));
            this.infoLayout.setOnClickListener(mCallback6);
            this.integralList.setOnClickListener(mCallback10);
            this.integralList.setVisibility((userMessageUtilsIsLogin) ? (View.VISIBLE) : (View.GONE));
            this.integralTask.setOnClickListener(mCallback17);
            this.integralTask.setVisibility((userMessageUtilsIsLogin) ? (View.VISIBLE) : (View.GONE));
            this.ivEdit.setVisibility(View.GONE);
            this.ivEdit.setOnClickListener(mCallback8);
            this.myQuestion.setOnClickListener(mCallback16);
            this.settingLayout.setOnClickListener(mCallback15);
            this.tvUnlogin.setOnClickListener(mCallback9);
            // tvUnlogin is the inverse of infoLayout, integralList and integralTask: it is shown
            // only while logged out.
            this.tvUnlogin.setVisibility((userMessageUtilsIsLogin) ? (View.GONE) : (View.VISIBLE));
            this.usernameLayout.setOnClickListener(mCallback12);
        }
        // The label text, the label visibility and mboundView2 are updated together whenever
        // majorNumber, the whole bean or a full pass is marked.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attLabel, userBeanGetMajorNumberJavaLangObjectsTo);
            this.attLabel.setVisibility(boxUserBeanMajorNumberGt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(boxBoxUserBeanGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The placeholder drawable is resolved from the image view's context on every call;
            // the path (null when there is no bean) and the final 33 are passed to GlideUtils
            // unchanged.
            GlideUtils.loadImageRounds(this.imgHead, userBeanGetHeadImage, (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgHead.getContext(), R.drawable.login_icon_unlogin)), 33);
        }
        // Each score view is refreshed only for its own bit, the whole-bean bit or a full pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAllScore, stringValueOfUserBeanAccumulationPoints);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myScore, stringValueOfUserBeanPoints);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userBeanGetNickName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;
        // onClickHandler
        fit.quavevo.ssiapppro.fragment.MyCenterFragment.OnClickHandler onClickHandler = mOnClickHandler;



        // Every source id from 1 to 13 passes the clicked view to the same onClick, so the handler
        // must tell the sources apart by that view; a null handler makes the click a no-op, and
        // any other id is ignored. Example: a tap on settingLayout arrives through mCallback15
        // with id 11.
        switch(sourceId) {
            case 1: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
                if (onClickHandlerJavaLangObjectNull) {
                    onClickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
