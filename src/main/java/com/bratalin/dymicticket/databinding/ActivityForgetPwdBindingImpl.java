/*
 * Binds the forgot-password layout to a LoginViewModel in both directions. View model values fill
 * the two EditTexts, the username hint and three click listeners, and text watchers write typed
 * text back into the view model. Setting the view model, or a change to its hintText LiveData,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views that the set bits cover. The constructor's call to
 * invalidateAll is what lets the first pass install the text watchers, which no other flag
 * triggers.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_tips has no binding expression, so it only gets slot 6 here; the private constructor
        // reads it back as bindings[6].
        sViewsWithIds.put(R.id.tv_tips, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when etAccount's text changes and stores that text as the view model's code, not its
     * username. If no view model has been set yet, the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.bratalin.dymicticket.busi.login.LoginViewModel loginViewModel = mLoginViewModel;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the etAccount listener, but routes etUsername's text into setUsername.
     */
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.bratalin.dymicticket.busi.login.LoginViewModel loginViewModel = mLoginViewModel;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers binding slots 0 to 6, the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the hintText LiveData at local id 0. The casts
        // must follow the base constructor's parameter order, so bindings[3] is etAccount and
        // bindings[1] is etUsername.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout placed on the bound views once they have been found.
        this.etAccount.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChange.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSendSms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it satisfies every mask in executeBindings (0x4 & 0x6 =
                // 0x4, 0x4 & 0x7 = 0x4), so a full pass rewrites texts, listeners, hint and
                // watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag set until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for loginViewModel, the same id passed to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (6 == variableId) {
            setLoginViewModel((com.bratalin.dymicticket.busi.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.bratalin.dymicticket.busi.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // OR keeps flags already pending, so a hint change queued before the swap is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the hintText LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelHintText((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelHintText(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> LoginViewModelHintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 passes only the 0x7 masks (0x1 & 0x6 = 0), so a hint change re-reads
                        // the hint without touching texts or listeners.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelHintTextGet = null;
        com.bratalin.dymicticket.busi.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelCodeGet = null;
        java.lang.String loginViewModelUsernameGet = null;
        android.view.View.OnClickListener loginViewModelResetPwdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginViewModelChooseLoginMethodAndroidViewViewOnClickListener = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> loginViewModelHintText = null;
        android.view.View.OnClickListener loginViewModelSendSmsCodeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (loginViewModel != null) {
                    // read loginViewModel.hintText
                    loginViewModelHintText = loginViewModel.hintText;
                }
            // Keeps observation at local id 0 pointed at the current view model's hintText, or at
            // null when there is no view model.
            updateLiveDataRegistration(0, loginViewModelHintText);


            if (loginViewModelHintText != null) {
                // read loginViewModel.hintText.getValue()
                loginViewModelHintTextGet = loginViewModelHintText.getValue();
            }
        }
        // Username, code and the listeners are plain reads with no observer, so changing them
        // inside the view model updates the views only after a view model swap or a full
        // invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (loginViewModel != null) {
                    // read loginViewModel.resetPwd
                    loginViewModelResetPwdAndroidViewViewOnClickListener = loginViewModel.resetPwd;
                    // read loginViewModel.chooseLoginMethod
                    loginViewModelChooseLoginMethodAndroidViewViewOnClickListener = loginViewModel.chooseLoginMethod;
                    // read loginViewModel.getUsername()
                    loginViewModelUsernameGet = loginViewModel.getUsername();
                    // read loginViewModel.getCode()
                    loginViewModelCodeGet = loginViewModel.getCode();
                    // read loginViewModel.sendSmsCode
                    loginViewModelSendSmsCodeAndroidViewViewOnClickListener = loginViewModel.sendSmsCode;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model every value here is null, so both fields are cleared and the
            // three views lose their click handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginViewModelCodeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, loginViewModelUsernameGet);
            this.tvChange.setOnClickListener(loginViewModelChooseLoginMethodAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(loginViewModelResetPwdAndroidViewViewOnClickListener);
            this.tvSendSms.setOnClickListener(loginViewModelSendSmsCodeAndroidViewViewOnClickListener);
        }
        // Watchers are installed only on a full invalidate, because the listener objects are fixed
        // fields of this binding.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The hint is null when there is no view model or hintText holds no value.
            this.etUsername.setHint(loginViewModelHintTextGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.hintText
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
