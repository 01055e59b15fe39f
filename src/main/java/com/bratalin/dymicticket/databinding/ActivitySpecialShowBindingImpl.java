/*
 * Connects a ChatGroupViewModel to the special-show screen. Six EditTexts and the date and time
 * TextViews are bound both ways to String LiveData fields. The meeting response fills one image
 * and two texts, the uploaded picture URL fills a second image, and three click listeners come
 * from the model. Observers, setVariable and setChatGroupViewModel OR bits into the shared
 * mDirtyFlags mask under a lock, then request a rebind. executeBindings takes and clears that
 * mask, reads only the LiveData whose bits are set, and updates only the views those reads feed.
 * Text typed by the user goes back through the inverse listeners, which write into the same
 * LiveData.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Holds the view references that the parent binding does not declare, one inverse listener per
 * two-way text view, and the dirty mask. The LiveData slot numbers 0 to 9 used in executeBindings
 * must match the cases in onFieldChange and the bits set by the onChange handlers.
 */
public class ActivitySpecialShowBindingImpl extends ActivitySpecialShowBinding  {

    /**
     * Stays null because this layout includes no other binding layouts, so mapBindings has nothing
     * extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed into the bindings array at
        // fixed slots 15, 16 and 17. These follow the tagged views at slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_time, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.btn_preview, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.date and also writes user edits back into it through
     * mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows viewModel.time and writes edits back through mboundView13androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Gets viewModel.submitSpecialForm as its click listener whenever the view model or a full
     * rebind is flagged.
     */
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * Shows name_zh of the current meeting response, and null text when there is no response.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows venue_zh of the current meeting response. It is updated under the same 0xe00 mask as
     * mboundView3 and ivPicture.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCnAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of etCnAddress. It reads the current text as a String and
        // pushes it into viewModel.cnAddress. If the binding has no view model, or the model's
        // cnAddress is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.cnAddress.getValue()
            //         is viewModel.cnAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCnAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cnAddress != null
            boolean viewModelCnAddressJavaLangObjectNull = false;
            // viewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;
            // viewModel.cnAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCnAddress = null;
            // viewModel.cnAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelCnAddressSetValue = callbackArg_0;



            // The model is read once into a local at the top, so a concurrent
            // setChatGroupViewModel cannot swap it between this check and the field read below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read again on each edit instead of being cached, so a model that
                // replaces its LiveData object still receives the text.
                viewModelCnAddress = viewModel.cnAddress;

                viewModelCnAddressJavaLangObjectNull = (viewModelCnAddress) != (null);
                if (viewModelCnAddressJavaLangObjectNull) {




                    // Setting the value notifies the LiveData observer, which sets bit 0x20 and
                    // schedules a rebind that calls setText on this same EditText. The library's
                    // setText skips text that is unchanged, which stops that round trip from
                    // looping or moving the cursor.
                    viewModelCnAddress.setValue(((java.lang.String) (viewModelCnAddressSetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCnNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the text of etCnName into viewModel.cnName, with the same two null checks as the
        // address handler. The echo rebind comes back through bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.cnName.getValue()
            //         is viewModel.cnName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCnName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;
            // viewModel.cnName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCnName = null;
            // viewModel.cnName != null
            boolean viewModelCnNameJavaLangObjectNull = false;
            // viewModel.cnName.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelCnNameSetValue = callbackArg_0;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCnName = viewModel.cnName;

                viewModelCnNameJavaLangObjectNull = (viewModelCnName) != (null);
                if (viewModelCnNameJavaLangObjectNull) {




                    viewModelCnName.setValue(((java.lang.String) (viewModelCnNameSetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCnTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // etCnTitle is bound to viewModel.cnMeetingThemes, not to a field named after the title.
        // Edits set that LiveData, which raises bit 0x80 and rebinds etCnTitle.
        @Override
        public void onChange() {
            // Inverse of viewModel.cnMeetingThemes.getValue()
            //         is viewModel.cnMeetingThemes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCnTitle);
            // localize variables for thread safety
            // viewModel.cnMeetingThemes != null
            boolean viewModelCnMeetingThemesJavaLangObjectNull = false;
            // viewModel.cnMeetingThemes.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelCnMeetingThemesSetValue = callbackArg_0;
            // viewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;
            // viewModel.cnMeetingThemes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCnMeetingThemes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCnMeetingThemes = viewModel.cnMeetingThemes;

                viewModelCnMeetingThemesJavaLangObjectNull = (viewModelCnMeetingThemes) != (null);
                if (viewModelCnMeetingThemesJavaLangObjectNull) {




                    viewModelCnMeetingThemes.setValue(((java.lang.String) (viewModelCnMeetingThemesSetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEnAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the text of etEnAddress into viewModel.enAddress. The resulting change comes back
        // as bit 0x100, and executeBindings tests it with mask 0xd00.
        @Override
        public void onChange() {
            // Inverse of viewModel.enAddress.getValue()
            //         is viewModel.enAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnAddress);
            // localize variables for thread safety
            // viewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;
            // viewModel.enAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enAddress != null
            boolean viewModelEnAddressJavaLangObjectNull = false;
            // viewModel.enAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelEnAddressSetValue = callbackArg_0;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnAddress = viewModel.enAddress;

                viewModelEnAddressJavaLangObjectNull = (viewModelEnAddress) != (null);
                if (viewModelEnAddressJavaLangObjectNull) {




                    viewModelEnAddress.setValue(((java.lang.String) (viewModelEnAddressSetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEnNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the text of etEnName into viewModel.enName. Its echo is bit 0x1, which
        // executeBindings reads under mask 0xc01.
        @Override
        public void onChange() {
            // Inverse of viewModel.enName.getValue()
            //         is viewModel.enName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;
            // viewModel.enName.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelEnNameSetValue = callbackArg_0;
            // viewModel.enName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnName = null;
            // viewModel.enName != null
            boolean viewModelEnNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnName = viewModel.enName;

                viewModelEnNameJavaLangObjectNull = (viewModelEnName) != (null);
                if (viewModelEnNameJavaLangObjectNull) {




                    viewModelEnName.setValue(((java.lang.String) (viewModelEnNameSetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEnTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // etEnTitle writes into viewModel.enMeetingThemes. The echo comes back as bit 0x4 and
        // refreshes etEnTitle under mask 0xc04.
        @Override
        public void onChange() {
            // Inverse of viewModel.enMeetingThemes.getValue()
            //         is viewModel.enMeetingThemes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;
            // viewModel.enMeetingThemes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnMeetingThemes = null;
            // viewModel.enMeetingThemes.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelEnMeetingThemesSetValue = callbackArg_0;
            // viewModel.enMeetingThemes != null
            boolean viewModelEnMeetingThemesJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnMeetingThemes = viewModel.enMeetingThemes;

                viewModelEnMeetingThemesJavaLangObjectNull = (viewModelEnMeetingThemes) != (null);
                if (viewModelEnMeetingThemesJavaLangObjectNull) {




                    viewModelEnMeetingThemes.setValue(((java.lang.String) (viewModelEnMeetingThemesSetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The date TextView is two-way bound, so any code that changes its text, not only user
        // typing, is copied into viewModel.date. It stops at a null model or a null date LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.date.getValue()
            //         is viewModel.date.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.date
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;
            // viewModel.date.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelDateSetValue = callbackArg_0;
            // viewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDate = viewModel.date;

                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                if (viewModelDateJavaLangObjectNull) {




                    viewModelDate.setValue(((java.lang.String) (viewModelDateSetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The time TextView copies its text into viewModel.time on every change, and that change
        // comes back as bit 0x8. A null model or null time LiveData makes the change a no-op.
        @Override
        public void onChange() {
            // Inverse of viewModel.time.getValue()
            //         is viewModel.time.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel.time.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelTimeSetValue = callbackArg_0;
            // viewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;
            // viewModel.time
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTime = viewModel.time;

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {




                    viewModelTime.setValue(((java.lang.String) (viewModelTimeSetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into an array of 18 slots. Tagged views fill indices
     * 0 to 14, and the views listed in sViewsWithIds fill 15 to 17. Any slot whose view is missing
     * from the inflated layout stays null, and the casts in the private constructor pass that null
     * through.
     */
    public ActivitySpecialShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can register, matching slots 0 to
        // 9 in onFieldChange. The remaining array entries are handed to the parent binding as its
        // public view fields.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.bratalin.dymicticket.weight.RoundImageView) bindings[2]
            , (com.bratalin.dymicticket.weight.RoundImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Each view tag that mapBindings used to locate a view is cleared, so the tag is free
        // afterwards. The views that are not numbered in the binding array are left untouched.
        this.etCnAddress.setTag(null);
        this.etCnName.setTag(null);
        this.etCnTitle.setTag(null);
        this.etEnAddress.setTag(null);
        this.etEnName.setTag(null);
        this.etEnTitle.setTag(null);
        this.ivPicture.setTag(null);
        this.ivSpecialPicture.setTag(null);
        // Slot 0 is the root LinearLayout. It has no bound attributes and is kept only so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlMeetingList.setTag(null);
        // Storing the binding on the root lets the binding later be looked up from the view.
        setRootTag(root);
        // Field initializers, including the all-ones mask, have run by now. Calling invalidateAll
        // replaces that mask with the full-rebind bit only, so the first executeBindings installs
        // the text watchers and reads every value.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, 0x800. Every mask tested in executeBindings contains 0x800, so
     * this one bit forces every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask is checked, because the layout includes no child bindings whose
     * pending state would also count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, the same id setChatGroupViewModel passes to
     * notifyPropertyChanged. Any other id leaves the binding unchanged and returns false, so the
     * caller can tell the variable does not exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setChatGroupViewModel((com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is included in every mask, so a new model causes all ten LiveData fields and the
     * three listeners to be re-read. updateLiveDataRegistration then moves each observer from the
     * old model's LiveData to the new one. Passing null unregisters the observers, pushes null to
     * every bound view and clears the click listeners. The model field is assigned outside the
     * lock, and only the flag update is guarded.
     */
    @Override
    public void setChatGroupViewModel(@Nullable com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel ChatGroupViewModel) {
        this.mChatGroupViewModel = ChatGroupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property-change listeners on this binding that variable 1 changed. requestRebind
        // then defers executeBindings instead of running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1 << n.
     * For example, a change to cnAddress arrives as slot 5 and sets 0x20. Returning true tells the
     * base class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatGroupViewModelEnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChatGroupViewModelMeetingPictureUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChatGroupViewModelEnMeetingThemes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChatGroupViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChatGroupViewModelCnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeChatGroupViewModelCnAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChatGroupViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChatGroupViewModelCnMeetingThemes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeChatGroupViewModelEnAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeChatGroupViewModelMeetingListResp((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.bratalin.dymicticket.resp.meeting.MeetingListResp>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with fieldId 0, meaning the whole value changed. That case
     * marks bit 0x1, and any other fieldId is ignored and triggers no rebind.
     */
    private boolean onChangeChatGroupViewModelEnName(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which makes executeBindings re-read meetingPictureUrl and reload
     * ivSpecialPicture.
     */
    private boolean onChangeChatGroupViewModelMeetingPictureUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelMeetingPictureUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, so etEnTitle is refreshed from enMeetingThemes.
     */
    private boolean onChangeChatGroupViewModelEnMeetingThemes(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnMeetingThemes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, so mboundView13 is refreshed from time.
     */
    private boolean onChangeChatGroupViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, so etCnName is refreshed from cnName.
     */
    private boolean onChangeChatGroupViewModelCnName(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, so etCnAddress is refreshed from cnAddress.
     */
    private boolean onChangeChatGroupViewModelCnAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, so mboundView12 is refreshed from date.
     */
    private boolean onChangeChatGroupViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, so etCnTitle is refreshed from cnMeetingThemes.
     */
    private boolean onChangeChatGroupViewModelCnMeetingThemes(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnMeetingThemes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, so etEnAddress is refreshed from enAddress.
     */
    private boolean onChangeChatGroupViewModelEnAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, and that one bit drives three views together: ivPicture from img_url,
     * mboundView3 from name_zh and mboundView4 from venue_zh.
     */
    private boolean onChangeChatGroupViewModelMeetingListResp(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.bratalin.dymicticket.resp.meeting.MeetingListResp> ChatGroupViewModelMeetingListResp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every value whose mask matches, then writes to the views
     * under the same masks, so each view only ever gets a value read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the mask and zeroing it under the lock means a change arriving during
        // this pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnName = null;
        java.lang.String viewModelMeetingListRespImgUrl = null;
        java.lang.String viewModelMeetingPictureUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnMeetingThemes = null;
        java.lang.String viewModelTimeGetValue = null;
        android.view.View.OnClickListener viewModelChooseMeetingList = null;
        java.lang.String viewModelCnNameGetValue = null;
        java.lang.String viewModelCnAddressGetValue = null;
        java.lang.String viewModelEnMeetingThemesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMeetingPictureUrl = null;
        android.view.View.OnClickListener viewModelSubmitSpecialForm = null;
        com.bratalin.dymicticket.resp.meeting.MeetingListResp viewModelMeetingListRespGetValue = null;
        android.view.View.OnClickListener viewModelUploadPicture = null;
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelCnMeetingThemesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCnName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCnAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCnMeetingThemes = null;
        com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel viewModel = mChatGroupViewModel;
        java.lang.String viewModelMeetingListRespVenueZh = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelMeetingListRespNameZh = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnAddress = null;
        java.lang.String viewModelEnAddressGetValue = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.bratalin.dymicticket.resp.meeting.MeetingListResp> viewModelMeetingListResp = null;

        // 0xfff covers all twelve flags, from bit 0x1 through the full-rebind bit 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is enName's bit 0x1 plus the model bit 0x400 plus the full-rebind bit 0x800.
            // With dirty = 0x20, for example, 0x20 & 0xc01 = 0, so this read is skipped and
            // etEnName is left as it is.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.enName
                    viewModelEnName = null;
                if (viewModel != null) {
                    // read viewModel.enName
                    viewModelEnName = viewModel.enName;
                }
                // Points observer slot 0 at whichever LiveData is current, releasing any earlier
                // target, and only unregisters when it is null. Changes reach onFieldChange only
                // while the binding has a lifecycle owner to observe with.
                updateLiveDataRegistration(0, viewModelEnName);
                if (viewModelEnName != null) {
                    // read viewModel.enName.getValue()
                    viewModelEnNameGetValue = ( viewModelEnName ).getValue();
                }
            }
            // meetingPictureUrl feeds ivSpecialPicture under mask 0xc02.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.meetingPictureUrl
                    viewModelMeetingPictureUrl = null;
                if (viewModel != null) {
                    // read viewModel.meetingPictureUrl
                    viewModelMeetingPictureUrl = viewModel.meetingPictureUrl;
                }
                updateLiveDataRegistration(1, viewModelMeetingPictureUrl);
                if (viewModelMeetingPictureUrl != null) {
                    // read viewModel.meetingPictureUrl.getValue()
                    viewModelMeetingPictureUrlGetValue = ( viewModelMeetingPictureUrl ).getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.enMeetingThemes
                    viewModelEnMeetingThemes = null;
                if (viewModel != null) {
                    // read viewModel.enMeetingThemes
                    viewModelEnMeetingThemes = viewModel.enMeetingThemes;
                }
                updateLiveDataRegistration(2, viewModelEnMeetingThemes);
                if (viewModelEnMeetingThemes != null) {
                    // read viewModel.enMeetingThemes.getValue()
                    viewModelEnMeetingThemesGetValue = ( viewModelEnMeetingThemes ).getValue();
                }
            }
            // The three click listeners are plain fields, not LiveData, so they have no bit of
            // their own. They are re-read only when the model is set or a full rebind runs, and
            // assigning new listeners to the model later is not noticed.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chooseMeetingList
                    viewModelChooseMeetingList = viewModel.chooseMeetingList;
                    // read viewModel.submitSpecialForm
                    viewModelSubmitSpecialForm = viewModel.submitSpecialForm;
                    // read viewModel.uploadPicture
                    viewModelUploadPicture = viewModel.uploadPicture;
                }
            }
            // Reads time under 0xc08 for mboundView13, registering it in slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.time
                    viewModelTime = null;
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateLiveDataRegistration(3, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = ( viewModelTime ).getValue();
                }
            }
            // Reads cnName under 0xc10 and registers it in slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.cnName
                    viewModelCnName = null;
                if (viewModel != null) {
                    // read viewModel.cnName
                    viewModelCnName = viewModel.cnName;
                }
                updateLiveDataRegistration(4, viewModelCnName);
                if (viewModelCnName != null) {
                    // read viewModel.cnName.getValue()
                    viewModelCnNameGetValue = ( viewModelCnName ).getValue();
                }
            }
            // Reads cnAddress under 0xc20 and registers it in slot 5. An edit typed into
            // etCnAddress comes back through this path.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.cnAddress
                    viewModelCnAddress = null;
                if (viewModel != null) {
                    // read viewModel.cnAddress
                    viewModelCnAddress = viewModel.cnAddress;
                }
                updateLiveDataRegistration(5, viewModelCnAddress);
                if (viewModelCnAddress != null) {
                    // read viewModel.cnAddress.getValue()
                    viewModelCnAddressGetValue = ( viewModelCnAddress ).getValue();
                }
            }
            // Reads date under 0xc40 for mboundView12, registering it in slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.date
                    viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateLiveDataRegistration(6, viewModelDate);
                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = ( viewModelDate ).getValue();
                }
            }
            // Reads cnMeetingThemes under 0xc80 and registers it in slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.cnMeetingThemes
                    viewModelCnMeetingThemes = null;
                if (viewModel != null) {
                    // read viewModel.cnMeetingThemes
                    viewModelCnMeetingThemes = viewModel.cnMeetingThemes;
                }
                updateLiveDataRegistration(7, viewModelCnMeetingThemes);
                if (viewModelCnMeetingThemes != null) {
                    // read viewModel.cnMeetingThemes.getValue()
                    viewModelCnMeetingThemesGetValue = ( viewModelCnMeetingThemes ).getValue();
                }
            }
            // Bit 0x100 together with 0x400 and 0x800 gives 0xd00, not 0xc100, because bit 0x100
            // sits inside the 0xf00 nibble.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.enAddress
                    viewModelEnAddress = null;
                if (viewModel != null) {
                    // read viewModel.enAddress
                    viewModelEnAddress = viewModel.enAddress;
                }
                updateLiveDataRegistration(8, viewModelEnAddress);
                if (viewModelEnAddress != null) {
                    // read viewModel.enAddress.getValue()
                    viewModelEnAddressGetValue = ( viewModelEnAddress ).getValue();
                }
            }
            // 0xe00 = 0x200 | 0x400 | 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.meetingListResp
                    viewModelMeetingListResp = null;
                if (viewModel != null) {
                    // read viewModel.meetingListResp
                    viewModelMeetingListResp = viewModel.meetingListResp;
                }
                updateLiveDataRegistration(9, viewModelMeetingListResp);
                if (viewModelMeetingListResp != null) {
                    // read viewModel.meetingListResp.getValue()
                    viewModelMeetingListRespGetValue = ( viewModelMeetingListResp ).getValue();
                }


                // When the response holds no value, the image URL and both texts stay null, and
                // the apply phase pushes those nulls to ivPicture, mboundView3 and mboundView4.
                if (viewModelMeetingListRespGetValue != null) {
                    // read viewModel.meetingListResp.getValue().imgUrl
                    viewModelMeetingListRespImgUrl = viewModelMeetingListRespGetValue.getImg_url();
                    // read viewModel.meetingListResp.getValue().venue_zh
                    viewModelMeetingListRespVenueZh = viewModelMeetingListRespGetValue.venue_zh;
                    // read viewModel.meetingListResp.getValue().nameZh
                    viewModelMeetingListRespNameZh = viewModelMeetingListRespGetValue.name_zh;
                }
            }
        }
        // From here on views are written. Each guard uses the same mask as the read above, so a
        // view is touched only when its source was re-read.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCnAddress, viewModelCnAddressGetValue);
        }
        // Only a full rebind installs the watchers. This happens once after construction through
        // invalidateAll, not on every model change. Each watcher calls its inverse listener when
        // the text changes, and that listener writes into the model.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCnAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCnAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCnName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCnNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCnTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCnTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
        }
        // etCnName takes cnName under mask 0xc10.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCnName, viewModelCnNameGetValue);
        }
        // etCnTitle takes cnMeetingThemes under mask 0xc80.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCnTitle, viewModelCnMeetingThemesGetValue);
        }
        // etEnAddress takes enAddress under mask 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnAddress, viewModelEnAddressGetValue);
        }
        // etEnName takes enName under mask 0xc01.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnName, viewModelEnNameGetValue);
        }
        // etEnTitle takes enMeetingThemes under mask 0xc04.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnTitle, viewModelEnMeetingThemesGetValue);
        }
        // All three views fed by the meeting response are updated together, so the picture and the
        // two labels always show the same response.
        if ((dirtyFlags & 0xe00L) != 0) {

            ViewAdapter.setImageUri(this.ivPicture, viewModelMeetingListRespImgUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMeetingListRespNameZh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMeetingListRespVenueZh);
        }
        // When the model is null, all three locals stay null, so this removes any click listener
        // set earlier on the picture, the submit button and the meeting-list row.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.ivSpecialPicture.setOnClickListener(viewModelUploadPicture);
            this.mboundView14.setOnClickListener(viewModelSubmitSpecialForm);
            this.rlMeetingList.setOnClickListener(viewModelChooseMeetingList);
        }
        // ivSpecialPicture shows meetingPictureUrl and is also the view whose click calls
        // uploadPicture.
        if ((dirtyFlags & 0xc02L) != 0) {

            ViewAdapter.setImageUri(this.ivSpecialPicture, viewModelMeetingPictureUrlGetValue, 0);
        }
        // mboundView12 takes date under mask 0xc40.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDateGetValue);
        }
        // mboundView13 takes time under mask 0xc08.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enName
        flag 1 (0x2L): viewModel.meetingPictureUrl
        flag 2 (0x4L): viewModel.enMeetingThemes
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.cnName
        flag 5 (0x20L): viewModel.cnAddress
        flag 6 (0x40L): viewModel.date
        flag 7 (0x80L): viewModel.cnMeetingThemes
        flag 8 (0x100L): viewModel.enAddress
        flag 9 (0x200L): viewModel.meetingListResp
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): full rebind
    flag mapping end*/
}
