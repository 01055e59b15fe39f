/*
 * Connects a password-login layout to a LoginViewModel in both directions. Setting the model, or a
 * change in its hintText LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then copies the model's username, password, hint and three click listeners onto the views. Two
 * inverse listeners run the other way, writing edited text back through setUsername and
 * setPassword. mDirtyFlags is the shared state, read and cleared under the object's lock: bit 0x1
 * is hintText, 0x2 is the model, and 0x4 is the full refresh that only invalidateAll sets.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bratalin.dymicticket.R;

public class FragmentPasswordLoginLayoutBindingImpl extends FragmentPasswordLoginLayoutBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have ids but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids fill slots 6 to 8 of the nine-slot array; the other slots come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.cb_change, 6);
        sViewsWithIds.put(R.id.tv_code_login, 7);
        sViewsWithIds.put(R.id.tv_choose_shop, 8);
    }
    /**
     * Root LinearLayout from slot 0; it only needs its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView from slot 4; executeBindings gives it the model's forgetPwd click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etAccount, through the watcher installed when bit 0x4 is
        // set, and pushes the text into the model.
        @Override
        public void onChange() {
            // Inverse of LoginModel.password
            //         is LoginModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // LoginModel
            com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel = mLoginModel;
            // LoginModel != null
            boolean LoginModelJavaLangObjectNull = false;



            LoginModelJavaLangObjectNull = (LoginModel) != (null);
            // With no model set, the edited text is dropped and nothing is stored.
            if (LoginModelJavaLangObjectNull) {


                // etAccount feeds the model's password, not a field named account.
                LoginModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etUsername, which feeds setUsername; it also does nothing while
        // mLoginModel is null.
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
            if (LoginModelJavaLangObjectNull) {




                LoginModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentPasswordLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array (slots 0 to 8) from
        // the binding tags and sViewsWithIds before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 1 reserves one observed-field slot, local id 0, which holds the hintText LiveData.
        // The bindings indices must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were only used to locate views during mapBindings.
        this.etAccount.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSwitchPassword.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // The field initializer sets every flag bit, but invalidateAll replaces that with 0x4. The
        // first executeBindings pass therefore runs every block, including the one-time
        // text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 already passes the 0x7 and 0x6 tests, so no other
                // bit is needed for a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model, the hint or invalidateAll, means a binding pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, the same id setLoginModel passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable was not applied.
        if (4 == variableId) {
            setLoginModel((com.bratalin.dymicticket.busi.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. The next pass then pushes null text and null click listeners to
     * the views and unregisters the old hintText observation.
     */
    public void setLoginModel(@Nullable com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel) {
        mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read all model fields, but not reinstall the text
            // watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hintText LiveData registered in executeBindings; other ids
                // are ignored.
                return onChangeLoginModelHintText((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelHintText(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> LoginModelHintText, int fieldId) {
        // Field id 0 marks the whole object as changed, as LiveData reports it. Returning true
        // after setting bit 0x1 makes the base class schedule a rebind.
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
        // Takes a snapshot of the flags and clears them under the lock. Bits set by changes that
        // arrive during this pass stay set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // LoginModel
        com.bratalin.dymicticket.busi.login.LoginViewModel LoginModel = mLoginModel;
        // LoginModel.hintText
        java.lang.String LoginModelHintText = null;
        // LoginModel.passwordLoginChooseLoginMethod
        android.view.View.OnClickListener LoginModelPasswordLoginChooseLoginMethod = null;
        // LoginModel.password
        java.lang.String LoginModelPassword = null;
        // LoginModel.username
        java.lang.String LoginModelUsername = null;
        // LoginModel.loginByPassword
        android.view.View.OnClickListener LoginModelLoginByPassword = null;
        // LoginModel.forgetPwd
        android.view.View.OnClickListener LoginModelForgetPwd = null;
        // LoginModel.hintText != null
        boolean LoginModelHintTextJavaLangObjectNull = false;
        // LoginModel.hintText
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> LoginModelHintText1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Model fields are read only when the model changed or everything was invalidated.
                // A hint-only change (0x1) skips this block, because 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0 && LoginModel != null) {
                    // read LoginModel.passwordLoginChooseLoginMethod
                    LoginModelPasswordLoginChooseLoginMethod = LoginModel.passwordLoginChooseLoginMethod;
                    // read LoginModel.loginByPassword
                    LoginModelLoginByPassword = LoginModel.loginByPassword;
                    // read LoginModel.password
                    LoginModelPassword = LoginModel.getPassword();
                    // read LoginModel.username
                    LoginModelUsername = LoginModel.getUsername();
                    // read LoginModel.forgetPwd
                    LoginModelForgetPwd = LoginModel.forgetPwd;
                }


                // hintText is re-read on any dirty bit so that the registration below always
                // tracks the current model's LiveData.
                if (LoginModel != null) {
                    // read LoginModel.hintText
                    LoginModelHintText1 = LoginModel.hintText;
                }
                // Observes the LiveData as local field 0 and routes its changes to onFieldChange.
                // Passing null drops any earlier observation.
                updateLiveDataRegistration(0, LoginModelHintText1);


                // read LoginModel.hintText != null
                LoginModelHintTextJavaLangObjectNull = (LoginModelHintText1) != (null);
                if (LoginModelHintTextJavaLangObjectNull) {




                    // getValue can itself return null, which clears the hint.
                    LoginModelHintText = LoginModelHintText1.getValue();
                }
        }
        // Example: after setLoginModel the flags are 0x2, so this block runs, 0x2 & 0x4 is 0 so
        // the watcher block is skipped, and the hint block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, LoginModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, LoginModelUsername);
            this.mboundView4.setOnClickListener(LoginModelForgetPwd);
            this.tvLogin.setOnClickListener(LoginModelLoginByPassword);
            this.tvSwitchPassword.setOnClickListener(LoginModelPasswordLoginChooseLoginMethod);
        }
        // Runs only after invalidateAll, so the watchers are not added again on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, because the test matches the outer 0x7 check; it sets the hint
            // even when only the hint changed.
            this.etUsername.setHint(LoginModelHintText);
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
