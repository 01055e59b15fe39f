/*
 * Keeps the login form views in step with a LoginViewModel in both directions. setLoginModel and
 * the hintText/tipText observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. Text typed into the account and code fields flows back to the model through two
 * InverseBindingListeners, which executeBindings installs as text watchers. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FragmentBindtelLoginLayoutBindingImpl extends FragmentBindtelLoginLayoutBinding  {

    /**
     * Both are null, so mapBindings runs with no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows tipText's current value; it has no public field, so only this class updates it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The code input; its text is written to loginModel.code by mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private  InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to loginModel.username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // loginModel
            com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;

            // If no model is set yet, the typed text is dropped rather than stored.
            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {
                loginModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private  InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to loginModel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // loginModel
            com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {
                loginModel.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 7 views, bindings[0] to bindings[6], from the tagged tree; the private
     * constructor picks them out by index.
     */
    public FragmentBindtelLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBindtelLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 for hintText and slot 1 for tipText, matching
        // the cases in onFieldChange. The public fields take bindings 2, 6, 5 and 3.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped; setRootTag below records this
        // binding on the root instead.
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSendSms.setTag(null);
        this.tvSwitchPassword.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full bind, because the masks 0xc, 0xd and 0xe all
                // include it, and only 0x8 installs the text watchers. It replaces the initial -1,
                // so the watchers go in on the first pass and again after each invalidateAll.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any change that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this binding uses for loginModel, the same value passed to
        // notifyPropertyChanged in setLoginModel. Any other id returns false so the caller knows
        // the variable does not belong here.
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
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xc, 0xd and 0xe, so the next bind re-reads every model-backed
            // value and re-points both LiveData registrations. For example, starting from 0,
            // setLoginModel leaves 0x4: executeBindings runs all three read blocks but skips the
            // watcher block.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that loginModel changed, then requests the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot changes; localFieldId is the slot given to
        // updateLiveDataRegistration, 0 for hintText and 1 for tipText. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelHintText((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginModelTipText((SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelHintText(SingleLiveEvent<java.lang.String> LoginModelHintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches only mask 0xd, so a hintText change re-reads hintText
                        // and resets just the account field's hint. Any fieldId other than 0
                        // returns false and causes no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginModelTipText(SingleLiveEvent<java.lang.String> LoginModelTipText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 matches only mask 0xe, so a tipText change re-reads tipText and
                        // updates just mboundView1.
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen together under the lock. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String loginModelHintTextGetValue = null;
        java.lang.String loginModelUsernameGet = null;
        android.view.View.OnClickListener loginModelChooseLoginMethod = null;
        SingleLiveEvent<java.lang.String> loginModelTipText = null;
        android.view.View.OnClickListener loginModelSendSmsCode = null;
        java.lang.String loginModelCodeGet = null;
        android.view.View.OnClickListener loginModelBindTel = null;
        SingleLiveEvent<java.lang.String> loginModelHintText = null;
        // The model is read once into a local, so every view in this pass is bound from the same
        // instance even if setLoginModel runs meanwhile.
        com.bratalin.dymicticket.busi.login.LoginViewModel loginModel = mLoginModel;
        java.lang.String loginModelTipTextGetValue = null;

        // 0xf covers all four bits; when none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // Username, code and the three click listeners are read only when the model changed
            // (0x4) or everything was invalidated (0x8). Nothing here observes them, so their
            // later changes on the model are not picked up until one of those bits is set again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (loginModel != null) {
                    // read loginModel.username
                    loginModelUsernameGet = loginModel.getUsername();
                    // read loginModel.chooseLoginMethod
                    loginModelChooseLoginMethod = loginModel.chooseLoginMethod;
                    // read loginModel.sendSmsCode
                    loginModelSendSmsCode = loginModel.sendSmsCode;
                    // read loginModel.code
                    loginModelCodeGet = loginModel.getCode();
                    // read loginModel.bindTel
                    loginModelBindTel = loginModel.bindTel;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (loginModel != null) {
                    // read loginModel.hintText
                    loginModelHintText = loginModel.hintText;
                }
                // Points slot 0 at the current hintText, or clears it when the model or field is
                // null, so later value changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, loginModelHintText);

                // With a null model or null hintText, the hint is bound as null.
                if (loginModelHintText != null) {
                    // read loginModel.hintText.getValue()
                    loginModelHintTextGetValue = loginModelHintText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (loginModel != null) {
                    // read loginModel.tipText
                    loginModelTipText = loginModel.tipText;
                }
                // Points slot 1 at tipText the same way, so its changes arrive through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, loginModelTipText);

                if (loginModelTipText != null) {
                    // read loginModel.tipText.getValue()
                    loginModelTipTextGetValue = loginModelTipText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.etAccount.setHint(loginModelHintTextGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for 0x4 or 0x8, so a null model clears both texts and removes all three click
            // listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginModelUsernameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginModelCodeGet);
            this.tvLogin.setOnClickListener(loginModelBindTel);
            this.tvSendSms.setOnClickListener(loginModelSendSmsCode);
            this.tvSwitchPassword.setOnClickListener(loginModelChooseLoginMethod);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full invalidation (0x8), not on each model change. The listeners
            // read mLoginModel at edit time, so they follow model swaps without being reinstalled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or null tipText value clears the tip line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginModelTipTextGetValue);
        }
    }
}
