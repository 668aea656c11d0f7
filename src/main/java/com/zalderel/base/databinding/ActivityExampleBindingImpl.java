/*
 * Concrete binding for activity_example that keeps the name and year TextViews in step with a
 * UserBean. setUser, or a change reported by the observed bean, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes the bits under the lock and rewrites only the texts
 * whose bits are set. Bit 0x1 marks a new user or all of its fields, 0x2 its name, 0x4 its year
 * and 0x8 a full invalidation.
 */
package com.zalderel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalderel.base.BR;
import com.zalderel.base.R;

/** 该类继承ActivityExampleBinding类，重写 设置绑定方法、setValue等方法。给使用者提供方便
 */
public class ActivityExampleBindingImpl extends ActivityExampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs but no expressions get fixed slots 3 to 5, while the root and the two
        // bound TextViews take slots 0 to 2, six slots in all.
        sViewsWithIds = new SparseIntArray();
        // 根据UI控件ID对应的
        sViewsWithIds.put(R.id.txt_content, 3);
        sViewsWithIds.put(R.id.get_txt, 4);
        sViewsWithIds.put(R.id.goods, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 待重新绑定的标志位
    private long mDirtyFlags = -1L;
    // 数据类绑定的初始化
    public ActivityExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    // 数据类绑定的初始化
    private ActivityExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 1 is name and slot 2 is year, and
        // the 1 means one observed local field, the user.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // invalidate message
        invalidateAll();
    }

    /** 需要刷新所有ActivityExampleBinding中的界面UI控件
     */
   @Override
   public void invalidateAll() {
       synchronized(this) {
           // Assigns rather than ORs, so any pending smaller bits are dropped; 0x8 alone still
           // passes both text masks in executeBindings.
           mDirtyFlags = 0x8L;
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
       // Returns false for any id other than BR.user, so the caller knows the variable is not part
       // of this layout.
       boolean variableSet = true;
       // BR对应变量
        if (BR.user == variableId) {
            setUser((com.zalderel.base.example.bean.UserBean) variable);
       } else {
           variableSet = false;
       }
       return variableSet;
   }

    /** 设置ActivityExampleBindingImpl用户值
     * @param User ActivityExampleBinding类对应的用户值
     */
    @Override
    public void setUser(@Nullable com.zalderel.base.example.bean.UserBean User) {
        // Registers the bean as local field 0, so its later property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
   /**
    * 设置对应类的变量field， ActivityExampleBindingImpl类的UI控件值
    * @param localFieldId 对应控件变量的field值
    * @param observable mUser被观察的值
    * @param fieldId 发生改变的值
    * @return 是否需要重新绑定
    */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.zalderel.base.example.bean.UserBean) observable, fieldId);
        }
        return false;
    }

    /** 设置用户值对应的UI控件
     * @param user 对应的用户
     * @param fieldId 对应改变的ActivityExampleBinding
     * @return 是否需要重新绑定
     */
    private boolean onChangeUser(com.zalderel.base.example.bean.UserBean user, int fieldId) {
        // Field ids other than _all, name and year return false and leave the flags untouched, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.year) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

   @Override
   protected void executeBindings() {
       long dirtyFlags = 0;
       synchronized(this) {
           dirtyFlags = mDirtyFlags;
           // Reading and clearing the flags in one locked step means changes that arrive during
           // the view updates set fresh bits for the next pass.
           mDirtyFlags = 0;
       }
        java.lang.String userName = null;
        java.lang.String userYearToString = null;
        int userYear = 0;
        com.zalderel.base.example.bean.UserBean userGetting = mUser;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8, 0x2 and 0x1 combined. For a name change the flags are 0x2: 0x2 & 0xb is
            // nonzero, so the name text updates, while 0x2 & 0xd is zero, so year is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (userGetting != null) {
                        // read user.name
                        userName = userGetting.getName();
                    }
            }
            // With a null user the year stays 0, so the year view shows "0" while the name view
            // gets null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (userGetting != null) {
                    // read user.year
                    userYear = userGetting.getYear();
                }
                // read String.valueOf(user.year)
                userYearToString = java.lang.String.valueOf(userYear);
            }
        }

        // 更新 name文字值和year文字值
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, userYearToString);
        }
    }

}
