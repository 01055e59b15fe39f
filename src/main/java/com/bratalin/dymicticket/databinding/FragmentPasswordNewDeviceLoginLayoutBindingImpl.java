/*
 * Connects a new-device login layout, with a username field and a code field, to a LoginViewModel
 * in both directions. setLoginModel and changes to the model's hintText LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings then writes the hint, the username, the code
 * and three click listeners to the views. Two inverse listeners copy edited text back through
 * setUsername and setCode. Bit 0x1 is hintText, 0x2 is the model, and 0x4 is the full refresh that
 * only invalidateAll sets; the bits are read and cleared under the object's lock.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentPasswordNewDeviceLoginLayoutBindingImpl extends FragmentPasswordNewDeviceLoginLayoutBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so every view mapBindings fills must carry a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0; it only needs its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Code-entry EditText from slot 3; it has no public field, so its listener and text binding
     * refer to it directly.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in etUsername once the watcher from the 0x4 pass is in place.
        @Override
        public void onChange() {
            // Inverse of LoginModel.username
            //         is LoginModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // LoginModel
            com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel = mLoginModel;
            // LoginModel != null
            boolean LoginModelJavaLangObjectNull = false;



            LoginModelJavaLangObjectNull = (LoginModel) != (null);
            // Without a model, the typed text is not stored anywhere.
            if (LoginModelJavaLangObjectNull) {




                LoginModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the slot-3 field, which feeds setCode.
        @Override
        public void onChange() {
            // Inverse of LoginModel.code
            //         is LoginModel.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // LoginModel != null
            boolean LoginModelJavaLangObjectNull = false;
            // LoginModel
            com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel = mLoginModel;



            LoginModelJavaLangObjectNull = (LoginModel) != (null);
            // A null model means the code text is dropped.
            if (LoginModelJavaLangObjectNull) {


                LoginModel.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentPasswordNewDeviceLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5) are collected from the binding tags before the private constructor
        // sorts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordNewDeviceLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // One observed-field slot for hintText. The indices follow the parent constructor's order
        // of etUsername, tvLogin, tvSendSms and tvSwitchPassword.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags once each view is held in a field.
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSendSms.setTag(null);
        this.tvSwitchPassword.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass reads the model, sets
        // text and listeners, and installs both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already passes every test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet caught up.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id returns false.
        if (4 == variableId) {
            setLoginModel((com.bratalin.dymicticket.busi.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginModel(@Nullable com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel) {
        // Null is allowed. The next pass then sends null to the texts and click listeners and
        // drops the hintText registration.
        mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the model fields without adding the watchers
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hintText LiveData from executeBindings.
                return onChangeLoginModelHintText((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelHintText(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> LoginModelHintText, int fieldId) {
        // Field id 0 signals a whole-value change. Marking 0x1 and returning true gets a rebind
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // LoginModel
        com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel = mLoginModel;
        // LoginModel.hintText
        java.lang.String LoginModelHintText = null;
        // LoginModel.chooseLoginMethod
        android.view.View.OnClickListener LoginModelChooseLoginMethod = null;
        // LoginModel.loginWithNewDevice
        android.view.View.OnClickListener LoginModelLoginWithNewDevice = null;
        // LoginModel.sendSmsCode
        android.view.View.OnClickListener LoginModelSendSmsCode = null;
        // LoginModel.code
        java.lang.String LoginModelCode = null;
        // LoginModel.username
        java.lang.String LoginModelUsername = null;
        // LoginModel.hintText != null
        boolean LoginModelHintTextJavaLangObjectNull = false;
        // LoginModel.hintText
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> LoginModelHintText1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A hint-only change (flags 0x1) skips these reads, because 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0 && LoginModel != null) {
                    // read LoginModel.chooseLoginMethod
                    LoginModelChooseLoginMethod = LoginModel.chooseLoginMethod;
                    // read LoginModel.sendSmsCode
                    LoginModelSendSmsCode = LoginModel.sendSmsCode;
                    // read LoginModel.code
                    LoginModelCode = LoginModel.getCode();
                    // read LoginModel.loginWithNewDevice
                    LoginModelLoginWithNewDevice = LoginModel.loginWithNewDevice;
                    // read LoginModel.username
                    LoginModelUsername = LoginModel.getUsername();
                }


                // Read on every pass so the registration below follows whichever model is current.
                if (LoginModel != null) {
                    // read LoginModel.hintText
                    LoginModelHintText1 = LoginModel.hintText;
                }
                // Watches the LiveData as local field 0; passing null ends the old observation.
                updateLiveDataRegistration(0, LoginModelHintText1);


                // read LoginModel.hintText != null
                LoginModelHintTextJavaLangObjectNull = (LoginModelHintText1) != (null);
                if (LoginModelHintTextJavaLangObjectNull) {




                    // A LiveData holding null leaves the hint null.
                    LoginModelHintText = LoginModelHintText1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The hint is written before the text here; each is set on its own property of the
            // same EditText.
            this.etUsername.setHint(LoginModelHintText);
        }
        // Example: flags 0x2 after setLoginModel run this block and skip the watcher block,
        // because 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, LoginModelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, LoginModelCode);
            this.tvLogin.setOnClickListener(LoginModelLoginWithNewDevice);
            this.tvSendSms.setOnClickListener(LoginModelSendSmsCode);
            this.tvSwitchPassword.setOnClickListener(LoginModelChooseLoginMethod);
        }
        // Only the invalidateAll pass installs the watchers, so model changes do not stack extra
        // ones.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoginModel.hintText
        flag 1 (0x2L): LoginModel
        flag 2 (0x4L): null
    flag mapping end*/
}
