/*
 * Keeps the code-login views and a LoginViewModel in step in both directions. setLoginModel, or a
 * change to the model's hintText LiveData, raises a dirty bit and requests a rebind.
 * executeBindings then copies the account, code, hint and three click listeners from the model
 * into the views. User edits flow back through two InverseBindingListeners, installed as text
 * watchers during a full rebind, which write the EditText text into the model. The bits live in
 * mDirtyFlags under the instance lock.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

/**
 * Binds the code-login fragment to its LoginViewModel: account and code are two-way bound,
 * the account hint follows hintText, and send-code, login and switch call the model's listeners.
 */
public class FragmentCodeLoginLayoutBindingImpl extends FragmentCodeLoginLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_choose_password, which receives no value or listener, has an id entry; the other
        // bound views fill slots 1 to 5 without one.
        sViewsWithIds.put(R.id.tv_choose_password, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs on each text change in etCode: it reads the current text as a String and stores it with
     * setCode. With no model set, the edit is not recorded anywhere.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {

                loginModel.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the code listener, but for etAccount, writing through setUsername.
     */
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {

                loginModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentCodeLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, then etAccount 1, tvSwitchPassword 2, etCode 3, tvSendSms 4,
        // tvLogin 5 and tv_choose_password 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCodeLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the hintText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the views that executeBindings writes to.
        this.etCode.setTag(null);
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSwitchPassword.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSendSms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own still drives every section of executeBindings, because each mask
                // there (0x7, 0x6, 0x4) contains that bit.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id this class passes to notifyPropertyChanged for loginModel; any other id
        // leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setLoginModel((com.bratalin.dymicticket.busi.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModel(@Nullable com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel) {
        // The field is written before the bit is raised, so a rebind triggered by the bit already
        // sees the new model.
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the hint, the texts and the listeners, but not
            // the text watchers.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered on this binding that loginModel changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the hintText registration made in executeBindings; no other local
            // field is observed.
            case 0 :
                return onChangeLoginModelHintText((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelHintText(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> LoginModelHintText, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks hintText dirty, and returning true signals that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a change arriving during the
        // pass raises a new bit and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelHintTextGet = null;
        com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;
        java.lang.String loginModelCodeGet = null;
        java.lang.String loginModelUsernameGet = null;
        android.view.View.OnClickListener loginModelLoginByCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginModelChooseLoginMethodAndroidViewViewOnClickListener = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> loginModelHintText = null;
        android.view.View.OnClickListener loginModelSendSmsCodeAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit, so the hint is re-read whatever changed. For example, a hintText
        // update sets only 0x1: this block runs, the 0x6 blocks skip, and only setHint is applied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (loginModel != null) {
                    // read loginModel.hintText
                    loginModelHintText = loginModel.hintText;
                }
            // Registers the current hintText under local field 0 so its updates reach
            // onFieldChange; with no model, the call is made with null.
            updateLiveDataRegistration(0, loginModelHintText);


            if (loginModelHintText != null) {
                // read loginModel.hintText.getValue()
                loginModelHintTextGet = loginModelHintText.getValue();
            }
        }
        // Only a new model or a full rebind (0x2 or 0x4) reloads the texts and listeners, so a
        // hint change alone leaves the typed text as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                if (loginModel != null) {
                    // read loginModel.loginByCode
                    loginModelLoginByCodeAndroidViewViewOnClickListener = loginModel.loginByCode;
                    // read loginModel.chooseLoginMethod
                    loginModelChooseLoginMethodAndroidViewViewOnClickListener = loginModel.chooseLoginMethod;
                    // read loginModel.getUsername()
                    loginModelUsernameGet = loginModel.getUsername();
                    // read loginModel.getCode()
                    loginModelCodeGet = loginModel.getCode();
                    // read loginModel.sendSmsCode
                    loginModelSendSmsCodeAndroidViewViewOnClickListener = loginModel.sendSmsCode;
                }
        }
        // With a null model every value here stays null, so both fields get null text and the
        // three views get null click listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, loginModelCodeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginModelUsernameGet);
            this.tvSwitchPassword.setOnClickListener(loginModelChooseLoginMethodAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(loginModelLoginByCodeAndroidViewViewOnClickListener);
            this.tvSendSms.setOnClickListener(loginModelSendSmsCodeAndroidViewViewOnClickListener);
        }
        // The watchers are set only when 0x4 is present, which only invalidateAll sets, so a model
        // change alone does not reset them.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit; a null model or a null hintText value sets the hint to null.
            this.etAccount.setHint(loginModelHintTextGet);
        }
    }
    /**
     * Starts at all ones and is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel.hintText
        flag 1 (0x2L): loginModel
        flag 2 (0x4L): null
    flag mapping end*/
}
