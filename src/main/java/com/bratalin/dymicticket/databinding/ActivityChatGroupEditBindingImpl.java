/*
 * Keeps a chat-group edit screen and a ChatGroupViewModel in sync in both directions. Thirteen
 * MutableLiveData fields of the model are shown in eleven text views and two radio buttons, and
 * user edits are written back into those same LiveData objects. The constructor maps the inflated
 * layout into a 19-slot view array, keeps the views and calls invalidateAll, so the first
 * executeBindings pass reads everything. After that, setChatGroupViewModel and LiveData callbacks
 * arriving through onFieldChange set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratalin.dymicticket.R;

/**
 * Binds one variable, the chat group view model, to a layout with 19 mapped view slots. Slots 0 to
 * 16 take part in expressions, and slots 17 and 18 are only looked up by id.
 */
public class ActivityChatGroupEditBindingImpl extends ActivityChatGroupEditBinding  {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find them and hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-only LinearLayouts land in slots 17 and 18. The private constructor reads
        // them back at exactly those indexes, so the numbers here and there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_time, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 10 and 11 are plain TextViews rather than EditTexts, yet they are bound two-way to
     * date and time. Their inverse listeners fire whenever their text is set by any code, not only
     * by typing.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 11 shows the time LiveData and writes back into it through
     * mboundView11androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slots 12 to 14 carry scheduleUrl, cnIntroduce and enIntroduce, in that order.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * Slots 15 and 16 are the two buttons whose click listeners come from the model's toReView and
     * submitForm fields.
     */
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    /**
     * Slot 2 reflects the meeting LiveData and slot 3 the special LiveData. Both are kept in step
     * through the checked attribute rather than through text.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    /**
     * Slots 4 to 9 carry cnName, enName, cnMeetingThemes, enMeetingThemes, cnAddress and
     * enAddress, in that order.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    // each handler writes the edited view state back into the matching view model field
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after any text change on slot 10, and pushes the new text into the model's date
        // LiveData.
        @Override
        public void onChange() {
            // getTextString turns the view's current CharSequence into a String, so the LiveData
            // always receives a String value.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // The model field is read once into a local, so the null check and the later use see
            // the same object even if setChatGroupViewModel swaps it meanwhile.
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // With no model bound, or with a null date LiveData, the edit stays only in the view
            // and nothing is written back.
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelDate = chatGroupViewModel.date;
                if (chatGroupViewModelDate != null) {
                    // setValue triggers this binding's own LiveData observer, which sets flag
                    // 0x200 and schedules a rebind. The library's setText adapter leaves the view
                    // alone when the text is unchanged, so this round trip does not reset the
                    // cursor or loop.
                    chatGroupViewModelDate.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for slot 11 into the time LiveData. Its echo comes back as flag 0x10.
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelTime = chatGroupViewModel.time;
                if (chatGroupViewModelTime != null) {
                    chatGroupViewModelTime.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 12 text goes into scheduleUrl, which comes back as flag 0x100 and refreshes
            // slot 12 only.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelScheduleUrl = chatGroupViewModel.scheduleUrl;
                if (chatGroupViewModelScheduleUrl != null) {
                    chatGroupViewModelScheduleUrl.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 13 text goes into cnIntroduce. The echo is flag 0x2.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnIntroduce = chatGroupViewModel.cnIntroduce;
                if (chatGroupViewModelCnIntroduce != null) {
                    chatGroupViewModelCnIntroduce.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 14 text goes into enIntroduce. The echo is flag 0x40.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnIntroduce = chatGroupViewModel.enIntroduce;
                if (chatGroupViewModelEnIntroduce != null) {
                    chatGroupViewModelEnIntroduce.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the radio button in slot 2 changes its checked state, whether from a user tap
        // or from setChecked during binding.
        @Override
        public void onChange() {
            // isChecked returns a primitive, so the LiveData always gets a non-null Boolean from
            // this path, unlike values set elsewhere.
            boolean checked = mboundView2.isChecked();
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatGroupViewModelMeeting = chatGroupViewModel.meeting;
                if (chatGroupViewModelMeeting != null) {
                    // Writing meeting marks flag 0x400, and the rebind calls setChecked on slot 2
                    // again with the same state.
                    chatGroupViewModelMeeting.setValue(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for slot 3 and the special LiveData, whose echo is flag 0x1.
            boolean checked = mboundView3.isChecked();
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatGroupViewModelSpecial = chatGroupViewModel.special;
                if (chatGroupViewModelSpecial != null) {
                    chatGroupViewModelSpecial.setValue(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 4 text goes into cnName, which comes back as flag 0x20.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnName = chatGroupViewModel.cnName;
                if (chatGroupViewModelCnName != null) {
                    chatGroupViewModelCnName.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 5 text goes into enName, which comes back as flag 0x4.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnName = chatGroupViewModel.enName;
                if (chatGroupViewModelEnName != null) {
                    chatGroupViewModelEnName.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 6 text goes into cnMeetingThemes, which comes back as flag 0x800.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnMeetingThemes = chatGroupViewModel.cnMeetingThemes;
                if (chatGroupViewModelCnMeetingThemes != null) {
                    chatGroupViewModelCnMeetingThemes.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 7 text goes into enMeetingThemes, which comes back as flag 0x8.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnMeetingThemes = chatGroupViewModel.enMeetingThemes;
                if (chatGroupViewModelEnMeetingThemes != null) {
                    chatGroupViewModelEnMeetingThemes.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 8 text goes into cnAddress, which comes back as flag 0x80.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnAddress = chatGroupViewModel.cnAddress;
                if (chatGroupViewModelCnAddress != null) {
                    chatGroupViewModelCnAddress.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 9 text goes into enAddress, which comes back as flag 0x1000.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            if (chatGroupViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnAddress = chatGroupViewModel.enAddress;
                if (chatGroupViewModelEnAddress != null) {
                    chatGroupViewModelEnAddress.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 19-element array by slot. Tagged views
     * go to their own slots and the two id-only views go to 17 and 18, as listed in sViewsWithIds.
     */
    public ActivityChatGroupEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array and stores each view in a typed field. A cast fails here if the
     * layout's view types no longer match the slots.
     */
    private ActivityChatGroupEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable field ids, 0 through 12, that onFieldChange and
        // updateLiveDataRegistration use. Slot 1, the ImageView, and the two id-only layouts in
        // slots 18 and 17 are handed to the base class, which exposes them as fields such as
        // ivPicture.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Each bound view's tag is cleared after mapping, since mapBindings used the tag only to
        // locate the view.
        this.ivPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a full first pass: without this no flag is set, and the text watchers and check
        // listeners would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The update is done under the lock because LiveData callbacks and setters may touch
        // mDirtyFlags while a rebind is pending.
        synchronized(this) {
                // This is an assignment rather than an OR. Every mask tested in executeBindings
                // includes 0x4000, so this single bit alone makes every section run, and earlier
                // bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied, since executeBindings zeroes the field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts. Any other id leaves the binding untouched
        // and returns false, so callers can tell the value was not applied.
        if (1 == variableId) {
            // The cast throws if variable id 1 is given an object of another type. A null model is
            // accepted and clears all bound views on the next pass.
            setChatGroupViewModel((com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatGroupViewModel(@Nullable com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel ChatGroupViewModel) {
        // The model reference is replaced before the flag is set, so the rebind triggered below
        // reads the new model.
        this.mChatGroupViewModel = ChatGroupViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every per-field mask. For example, 0x6020 reacts to cnName
            // alone or to a model swap, so changing the model re-reads all thirteen LiveData
            // fields and the three click listeners.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 1 changed, using the same id that
        // setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // The switch must keep the same numbering, for example 7 for cnAddress, or a change would
        // dirty the wrong view. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeChatGroupViewModelSpecial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChatGroupViewModelCnIntroduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChatGroupViewModelEnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChatGroupViewModelEnMeetingThemes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChatGroupViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeChatGroupViewModelCnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChatGroupViewModelEnIntroduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChatGroupViewModelCnAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeChatGroupViewModelScheduleUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeChatGroupViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeChatGroupViewModelMeeting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeChatGroupViewModelCnMeetingThemes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeChatGroupViewModelEnAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelSpecial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatGroupViewModelSpecial, int fieldId) {
        // LiveData observers report their change with field id 0, meaning the whole value. Other
        // ids do not apply to these fields and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the block that re-reads special and re-checks slot 3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change affects the layout, so it
            // schedules a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelCnIntroduce(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes slot 13 from cnIntroduce.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelEnName(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes slot 5 from enName.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelEnMeetingThemes(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnMeetingThemes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 refreshes slot 7 from enMeetingThemes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 refreshes slot 11 from time.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelCnName(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 refreshes slot 4 from cnName.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelEnIntroduce(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 refreshes slot 14 from enIntroduce.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelCnAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 refreshes slot 8 from cnAddress.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelScheduleUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelScheduleUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 refreshes slot 12 from scheduleUrl.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 refreshes slot 10 from date.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelMeeting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatGroupViewModelMeeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 re-checks slot 2 from meeting.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelCnMeetingThemes(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnMeetingThemes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 refreshes slot 6 from cnMeetingThemes.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatGroupViewModelEnAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 refreshes slot 9 from enAddress. It is the highest per-field bit,
                    // just below the model bit 0x2000.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change arriving while views
        // are being updated then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. Any section skipped because its bit is clear leaves
        // its view untouched, because the matching write below is gated by the same mask.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatGroupViewModelSpecial = null;
        java.lang.String chatGroupViewModelCnIntroduceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnName = null;
        java.lang.String chatGroupViewModelEnNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnMeetingThemes = null;
        java.lang.String chatGroupViewModelEnMeetingThemesValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnName = null;
        java.lang.String chatGroupViewModelEnIntroduceValue = null;
        java.lang.String chatGroupViewModelTimeValue = null;
        java.lang.String chatGroupViewModelCnNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnIntroduce = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnIntroduce = null;
        boolean chatGroupViewModelSpecialValue = false;
        android.view.View.OnClickListener chatGroupViewModelSubmitForm = null;
        java.lang.String chatGroupViewModelCnAddressValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelScheduleUrl = null;
        android.view.View.OnClickListener chatGroupViewModelUploadPicture = null;
        // The model is read once. With a null model every LiveData local stays null, so the pass
        // unregisters old observers, clears all texts, unchecks both radio buttons and removes the
        // three click listeners.
        com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelDate = null;
        java.lang.String chatGroupViewModelDateValue = null;
        boolean chatGroupViewModelMeetingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatGroupViewModelMeeting = null;
        java.lang.String chatGroupViewModelScheduleUrlValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnMeetingThemes = null;
        android.view.View.OnClickListener chatGroupViewModelToReView = null;
        java.lang.String chatGroupViewModelCnMeetingThemesValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnAddress = null;
        java.lang.String chatGroupViewModelEnAddressValue = null;

        // 0x7fff covers all fifteen flags, 0 to 14. This outer test only skips the reads when
        // nothing at all is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is invalidate-all, model swapped or special changed. For example, dirtyFlags
            // = 0x1 passes here but fails the 0x6000 test, so only the radio button state is
            // refreshed and the click listeners are left as they were.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.special
                        chatGroupViewModelSpecial = chatGroupViewModel.special;
                    }
                    // Moves observation of slot 0 onto the current special LiveData, or drops it
                    // when that is null. This keeps callbacks coming from the model now bound
                    // rather than from a replaced one.
                    updateLiveDataRegistration(0, chatGroupViewModelSpecial);


                    // safeUnbox turns a null Boolean into false, so an unset special LiveData
                    // shows the button unchecked instead of failing to unbox.
                    if (chatGroupViewModelSpecial != null) {
                        // read chatGroupViewModel.special.getValue()
                        chatGroupViewModelSpecialValue = androidx.databinding.ViewDataBinding.safeUnbox(chatGroupViewModelSpecial.getValue());
                    }
            }
            // The three click listeners are plain fields rather than LiveData, so they are only
            // re-read on a model swap or a full invalidate. Reassigning them inside the same model
            // later does not reach the views until one of those happens.
            if ((dirtyFlags & 0x6000L) != 0) {



                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.submitForm
                        chatGroupViewModelSubmitForm = chatGroupViewModel.submitForm;
                        // read chatGroupViewModel.uploadPicture
                        chatGroupViewModelUploadPicture = chatGroupViewModel.uploadPicture;
                        // read chatGroupViewModel.toReView
                        chatGroupViewModelToReView = chatGroupViewModel.toReView;
                    }
            }
            // The same register-then-read pattern follows for each remaining field. Registration
            // always comes before reading the value, so an update racing with this pass still
            // reaches onFieldChange.
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.cnIntroduce
                        chatGroupViewModelCnIntroduce = chatGroupViewModel.cnIntroduce;
                    }
                    updateLiveDataRegistration(1, chatGroupViewModelCnIntroduce);


                    if (chatGroupViewModelCnIntroduce != null) {
                        // read chatGroupViewModel.cnIntroduce.getValue()
                        chatGroupViewModelCnIntroduceValue = chatGroupViewModelCnIntroduce.getValue();
                    }
            }
            // 0x6004 covers enName, whose registration uses local id 2 to match case 2 of
            // onFieldChange.
            if ((dirtyFlags & 0x6004L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.enName
                        chatGroupViewModelEnName = chatGroupViewModel.enName;
                    }
                    updateLiveDataRegistration(2, chatGroupViewModelEnName);


                    if (chatGroupViewModelEnName != null) {
                        // read chatGroupViewModel.enName.getValue()
                        chatGroupViewModelEnNameValue = chatGroupViewModelEnName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.enMeetingThemes
                        chatGroupViewModelEnMeetingThemes = chatGroupViewModel.enMeetingThemes;
                    }
                    updateLiveDataRegistration(3, chatGroupViewModelEnMeetingThemes);


                    if (chatGroupViewModelEnMeetingThemes != null) {
                        // read chatGroupViewModel.enMeetingThemes.getValue()
                        chatGroupViewModelEnMeetingThemesValue = chatGroupViewModelEnMeetingThemes.getValue();
                    }
            }
            // 0x6010 covers time, registered as local id 4.
            if ((dirtyFlags & 0x6010L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.time
                        chatGroupViewModelTime = chatGroupViewModel.time;
                    }
                    updateLiveDataRegistration(4, chatGroupViewModelTime);


                    if (chatGroupViewModelTime != null) {
                        // read chatGroupViewModel.time.getValue()
                        chatGroupViewModelTimeValue = chatGroupViewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.cnName
                        chatGroupViewModelCnName = chatGroupViewModel.cnName;
                    }
                    updateLiveDataRegistration(5, chatGroupViewModelCnName);


                    if (chatGroupViewModelCnName != null) {
                        // read chatGroupViewModel.cnName.getValue()
                        chatGroupViewModelCnNameValue = chatGroupViewModelCnName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.enIntroduce
                        chatGroupViewModelEnIntroduce = chatGroupViewModel.enIntroduce;
                    }
                    updateLiveDataRegistration(6, chatGroupViewModelEnIntroduce);


                    if (chatGroupViewModelEnIntroduce != null) {
                        // read chatGroupViewModel.enIntroduce.getValue()
                        chatGroupViewModelEnIntroduceValue = chatGroupViewModelEnIntroduce.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.cnAddress
                        chatGroupViewModelCnAddress = chatGroupViewModel.cnAddress;
                    }
                    updateLiveDataRegistration(7, chatGroupViewModelCnAddress);


                    if (chatGroupViewModelCnAddress != null) {
                        // read chatGroupViewModel.cnAddress.getValue()
                        chatGroupViewModelCnAddressValue = chatGroupViewModelCnAddress.getValue();
                    }
            }
            // 0x6100 covers scheduleUrl, registered as local id 8.
            if ((dirtyFlags & 0x6100L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.scheduleUrl
                        chatGroupViewModelScheduleUrl = chatGroupViewModel.scheduleUrl;
                    }
                    updateLiveDataRegistration(8, chatGroupViewModelScheduleUrl);


                    if (chatGroupViewModelScheduleUrl != null) {
                        // read chatGroupViewModel.scheduleUrl.getValue()
                        chatGroupViewModelScheduleUrlValue = chatGroupViewModelScheduleUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.date
                        chatGroupViewModelDate = chatGroupViewModel.date;
                    }
                    updateLiveDataRegistration(9, chatGroupViewModelDate);


                    if (chatGroupViewModelDate != null) {
                        // read chatGroupViewModel.date.getValue()
                        chatGroupViewModelDateValue = chatGroupViewModelDate.getValue();
                    }
            }
            // 0x6400 covers meeting. Like special, its value is unboxed with null treated as
            // false.
            if ((dirtyFlags & 0x6400L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.meeting
                        chatGroupViewModelMeeting = chatGroupViewModel.meeting;
                    }
                    updateLiveDataRegistration(10, chatGroupViewModelMeeting);


                    if (chatGroupViewModelMeeting != null) {
                        // read chatGroupViewModel.meeting.getValue()
                        chatGroupViewModelMeetingValue = androidx.databinding.ViewDataBinding.safeUnbox(chatGroupViewModelMeeting.getValue());
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.cnMeetingThemes
                        chatGroupViewModelCnMeetingThemes = chatGroupViewModel.cnMeetingThemes;
                    }
                    updateLiveDataRegistration(11, chatGroupViewModelCnMeetingThemes);


                    if (chatGroupViewModelCnMeetingThemes != null) {
                        // read chatGroupViewModel.cnMeetingThemes.getValue()
                        chatGroupViewModelCnMeetingThemesValue = chatGroupViewModelCnMeetingThemes.getValue();
                    }
            }
            // 0x7000 is 0x4000, 0x2000 and 0x1000 together, so enAddress follows the same rule
            // with its own bit 12.
            if ((dirtyFlags & 0x7000L) != 0) {


                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.enAddress
                        chatGroupViewModelEnAddress = chatGroupViewModel.enAddress;
                    }
                    updateLiveDataRegistration(12, chatGroupViewModelEnAddress);


                    if (chatGroupViewModelEnAddress != null) {
                        // read chatGroupViewModel.enAddress.getValue()
                        chatGroupViewModelEnAddressValue = chatGroupViewModelEnAddress.getValue();
                    }
            }
        }
        // The click listeners are applied under the same 0x6000 mask used to read them, so null
        // listeners are set when the model is null.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.ivPicture.setOnClickListener(chatGroupViewModelUploadPicture);
            this.mboundView15.setOnClickListener(chatGroupViewModelToReView);
            this.mboundView16.setOnClickListener(chatGroupViewModelSubmitForm);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Date text goes to slot 10. When the text actually changes, the watcher installed
            // below fires, but writing the same value back into date settles after one echo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, chatGroupViewModelDateValue);
        }
        // Only set by invalidateAll, so the text watchers and check listeners are attached on the
        // first pass, and again only after another full invalidate. A model swap alone does not
        // re-attach them, since the listeners read mChatGroupViewModel each time they run.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only the after-change inverse listener is supplied. The before, on and after text
            // callbacks are left null, so typing only triggers the write-back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // For compound buttons the inverse listener is paired with no extra
            // OnCheckedChangeListener, so each checked change only updates the matching Boolean
            // LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Each remaining block writes one view under exactly the mask used to read its value. Keep
        // the two in step when editing, or a view could be set from a local that was never read.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, chatGroupViewModelTimeValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, chatGroupViewModelScheduleUrlValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, chatGroupViewModelCnIntroduceValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, chatGroupViewModelEnIntroduceValue);
        }
        // Slot 2 takes meeting and slot 3 takes special. The numbering of the radio buttons does
        // not follow the flag order.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, chatGroupViewModelMeetingValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, chatGroupViewModelSpecialValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, chatGroupViewModelCnNameValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, chatGroupViewModelEnNameValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, chatGroupViewModelCnMeetingThemesValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, chatGroupViewModelEnMeetingThemesValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, chatGroupViewModelCnAddressValue);
        }
        // enAddress, flag 0x1000, is applied last, to slot 9, ending the pass. Bits that arrived
        // during the pass were left in mDirtyFlags for the next rebind.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, chatGroupViewModelEnAddressValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatGroupViewModel.special
        flag 1 (0x2L): chatGroupViewModel.cnIntroduce
        flag 2 (0x4L): chatGroupViewModel.enName
        flag 3 (0x8L): chatGroupViewModel.enMeetingThemes
        flag 4 (0x10L): chatGroupViewModel.time
        flag 5 (0x20L): chatGroupViewModel.cnName
        flag 6 (0x40L): chatGroupViewModel.enIntroduce
        flag 7 (0x80L): chatGroupViewModel.cnAddress
        flag 8 (0x100L): chatGroupViewModel.scheduleUrl
        flag 9 (0x200L): chatGroupViewModel.date
        flag 10 (0x400L): chatGroupViewModel.meeting
        flag 11 (0x800L): chatGroupViewModel.cnMeetingThemes
        flag 12 (0x1000L): chatGroupViewModel.enAddress
        flag 13 (0x2000L): chatGroupViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
