/*
 * Binds two LoginViewModel text properties to the login layout's two EditTexts in both directions
 * and keeps the other views as plain references. Pending work is tracked in mDirtyFlags:
 * setLoginModel sets bit 0x1, invalidateAll sets bit 0x2, and requestRebind schedules
 * executeBindings, which consumes those bits. Model-to-view copying happens in executeBindings.
 * View-to-model copying runs through two InverseBindingListeners, which are attached as text
 * watchers only when bit 0x2 is set. The constructor calls invalidateAll, so the first pass both
 * fills the fields and installs the watchers.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class FragmentShoperLoginLayoutBindingImpl extends FragmentShoperLoginLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so nothing is mapped for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 have no entry here, because
        // those views are located without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_change, 3);
        sViewsWithIds.put(R.id.tv_forget, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.tv_sms_code, 6);
        sViewsWithIds.put(R.id.tv_tel_login, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Second bound EditText. It has no id entry, so only this private field reaches it.
     */
    @NonNull
    private final android.widget.EditText mboundView1;

    /**
     * mapBindings walks the inflated tree into 8 slots, numbered 0 to 7, and the filled array goes
     * to the private constructor.
     */
    public FragmentShoperLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShoperLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot whose index must match sViewsWithIds. Several arguments share a
        // type, so a swapped index would go unnoticed at build time.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the views found without an id, leaving their tags free.
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass; without it, the fields stay empty and no watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value from the field
                // declaration is dropped here.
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
        // 4 is the id of the loginModel variable
        if (4 == variableId) {
            // Only variable id 4 is accepted. Any other id changes nothing and returns false.
            setLoginModel((com.bratalin.dymicticket.busi.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginModel(@Nullable com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // model.
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives mid-pass: its setter
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;
        java.lang.String loginModelPassword = null;
        java.lang.String loginModelUsername = null;

        // Example: after setLoginModel on an already bound instance the flags are 0x1. Then 0x1 &
        // 0x3 is nonzero, so both texts refresh, while 0x1 & 0x2 is zero, so the watchers are left
        // as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are passed on to the fields as
                // null.
                if (loginModel != null) {
                    // read loginModel.username
                    loginModelUsername = loginModel.getUsername();
                    // read loginModel.password
                    loginModelPassword = loginModel.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginModelUsername);
        }
        // This runs only when bit 0x2 is set, which happens through invalidateAll, including the
        // call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /**
         * Fires when the user edits this field: it reads the field's current text and writes it
         * into the matching model property.
         */
        private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of loginModel.password
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
                // loginModel
                com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;
                // loginModel != null
                boolean loginModelJavaLangObjectNull = false;



                loginModelJavaLangObjectNull = (loginModel) != (null);
                // With no model set, the typed text is not stored anywhere.
                if (loginModelJavaLangObjectNull) {


                    loginModel.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        /**
         * Same as the listener above, but for mboundView1 and the other model property.
         */
        private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of loginModel.username
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                // loginModel
                com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;
                // loginModel != null
                boolean loginModelJavaLangObjectNull = false;



                loginModelJavaLangObjectNull = (loginModel) != (null);
                if (loginModelJavaLangObjectNull) {


                    loginModel.setUsername(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    /**
     * No observable fields are registered (the field count is 0), so there is never a field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
