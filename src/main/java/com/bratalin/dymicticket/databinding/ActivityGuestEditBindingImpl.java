/*
 * Keeps a guest-editing form in step with a ChatGroupViewModel through the Android data binding
 * library. Each text field is filled from a MutableLiveData, and an InverseBindingListener writes
 * typed text back into that same LiveData. Changes are recorded as bits in mDirtyFlags by
 * invalidateAll, setChatGroupViewModel and the per-LiveData change handlers. executeBindings later
 * reads and clears those bits in one locked step and updates only the views whose bits are set.
 * Each observed LiveData has a local id; onFieldChange dispatches on that id, and executeBindings
 * must register the LiveData under the same id. Two meeting summary panels, an avatar image and
 * four click handlers are also refreshed from the view model.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityGuestEditBindingImpl extends ActivityGuestEditBinding  {

    /**
     * Stays null, so mapBindings is told the layout has no included sub-layouts whose bindings it
     * must build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no bound expression to their slot in the
        // bindings array. Slots 22 to 26 come after slots 0 to 21, which hold the views the
        // constructor captures. Together they make the 27 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bank, 22);
        sViewsWithIds.put(R.id.tv_guest_avatar, 23);
        sViewsWithIds.put(R.id.ll_choose_time, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.btn_preview, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each view field below is cast once in the constructor from a fixed slot of the bindings
     * array, for example cnNameEdit from slot 10. Any change to the slot layout has to be matched
     * in the constructor, or the casts pick up the wrong view.
     */
    @NonNull
    private final android.widget.EditText cnNameEdit;
    @NonNull
    private final android.widget.EditText enNameEdit;
    @NonNull
    private final android.widget.EditText cnTitleEdit;
    @NonNull
    private final android.widget.EditText enTitleEdit;
    @NonNull
    private final android.widget.EditText cnTopicEdit;
    @NonNull
    private final android.widget.EditText enTopicEdit;
    /**
     * dateText and timeText are plain TextViews, yet they take part in two-way binding. Their
     * watchers copy whatever text ends up on them back into date and time.
     */
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.EditText videoUrlEdit;
    @NonNull
    private final android.widget.EditText cnIntroduceEdit;
    @NonNull
    private final android.widget.EditText enIntroduceEdit;
    /**
     * submitButton carries no text binding; executeBindings only gives it the submitGuestForm
     * click listener.
     */
    @NonNull
    private final android.widget.Button submitButton;
    /**
     * meetingNameText, meetingVenueText, belongNameText and belongRoomText are display-only. They
     * are filled from meetingListResp and themesMutableLiveData, and no watcher is attached to
     * them, so nothing flows back from them.
     */
    @NonNull
    private final android.widget.TextView meetingNameText;
    @NonNull
    private final android.widget.TextView meetingVenueText;
    @NonNull
    private final android.widget.TextView belongNameText;
    @NonNull
    private final android.widget.TextView belongRoomText;

    // Inverse Binding Event Handlers
    private InverseBindingListener cnNameTextWatcher = new InverseBindingListener() {
        // Runs after the text of cnNameEdit changes, once executeBindings has attached this
        // listener on a full refresh. It reads the current text as a String with getTextString and
        // stores it in cnName. If the view model or its cnName LiveData is null, the typed text is
        // dropped without error and is overwritten by the next push from a model. Because setValue
        // notifies observers, the store also sets the cnName dirty bit 0x80 and schedules a
        // rebind. That rebind writes the same text back through setText, which leaves the field
        // alone when the text already matches.
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.cnName.getValue()
            //         is chatGroupViewModel.cnName.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel.cnName
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnName = null;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;
            // chatGroupViewModel.cnName != null
            boolean chatGroupViewModelCnNameJavaLangObjectNull = false;
            // cnNameEditandroidTextAttrChanged
            java.lang.String cnNameEditandroidTextJavaLangStringCallbackArg0 = null;



            // cnNameEditandroidTextAttrChanged = callbackArg_0
            cnNameEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnNameEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            // This check handles a form shown before setChatGroupViewModel has been called, or one
            // cleared by passing null. In both cases the typed text stays only in the view.
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.cnName
                chatGroupViewModelCnName = chatGroupViewModel.cnName;
                // chatGroupViewModel.cnName != null
                chatGroupViewModelCnNameJavaLangObjectNull = (chatGroupViewModelCnName) != (null);
                // A view model can exist while its cnName field is null. Testing the LiveData
                // separately avoids a NullPointerException in that case.
                if (chatGroupViewModelCnNameJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. This path is entered from the
                    // EditText's own text-change callback, so it runs there.
                    chatGroupViewModelCnName.setValue(((java.lang.String) (cnNameEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Works like the cnName listener, for enNameEdit and enName. It reads the text with
     * getTextString and stores it only when both the view model and enName exist. The store then
     * sets bit 0x8 and the value comes back through setText unchanged.
     */
    private InverseBindingListener enNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.enName.getValue()
            //         is chatGroupViewModel.enName.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel.enName
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnName = null;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;
            // enNameEditandroidTextAttrChanged
            java.lang.String enNameEditandroidTextJavaLangStringCallbackArg0 = null;
            // chatGroupViewModel.enName != null
            boolean chatGroupViewModelEnNameJavaLangObjectNull = false;



            // enNameEditandroidTextAttrChanged = callbackArg_0
            enNameEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enNameEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.enName
                chatGroupViewModelEnName = chatGroupViewModel.enName;
                // chatGroupViewModel.enName != null
                chatGroupViewModelEnNameJavaLangObjectNull = (chatGroupViewModelEnName) != (null);
                // When enName is null, the text typed into enNameEdit is lost, and the next model
                // push replaces it.
                if (chatGroupViewModelEnNameJavaLangObjectNull) {




                    chatGroupViewModelEnName.setValue(((java.lang.String) (enNameEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Same round trip for cnTitleEdit and cnTitle. A null view model or a null cnTitle leaves the
     * typed text unsaved, and a successful store raises bit 0x200 for the following pass.
     */
    private InverseBindingListener cnTitleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.cnTitle.getValue()
            //         is chatGroupViewModel.cnTitle.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // cnTitleEditandroidTextAttrChanged
            java.lang.String cnTitleEditandroidTextJavaLangStringCallbackArg0 = null;
            // chatGroupViewModel.cnTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnTitle = null;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel.cnTitle != null
            boolean chatGroupViewModelCnTitleJavaLangObjectNull = false;



            // cnTitleEditandroidTextAttrChanged = callbackArg_0
            cnTitleEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnTitleEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.cnTitle
                chatGroupViewModelCnTitle = chatGroupViewModel.cnTitle;
                // chatGroupViewModel.cnTitle != null
                chatGroupViewModelCnTitleJavaLangObjectNull = (chatGroupViewModelCnTitle) != (null);
                // The cnTitle LiveData is read from the view model at each change rather than
                // cached. A model swapped in by setChatGroupViewModel therefore receives text
                // typed after the swap.
                if (chatGroupViewModelCnTitleJavaLangObjectNull) {




                    chatGroupViewModelCnTitle.setValue(((java.lang.String) (cnTitleEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Copies enTitleEdit into enTitle. The locals are declared in a different order than in the
     * other listeners, but the steps run in the same order: read text, check the view model, check
     * the LiveData, setValue. A store raises bit 0x800.
     */
    private InverseBindingListener enTitleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.enTitle.getValue()
            //         is chatGroupViewModel.enTitle.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // chatGroupViewModel.enTitle != null
            boolean chatGroupViewModelEnTitleJavaLangObjectNull = false;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel.enTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnTitle = null;
            // enTitleEditandroidTextAttrChanged
            java.lang.String enTitleEditandroidTextJavaLangStringCallbackArg0 = null;



            // enTitleEditandroidTextAttrChanged = callbackArg_0
            enTitleEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enTitleEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.enTitle
                chatGroupViewModelEnTitle = chatGroupViewModel.enTitle;
                // chatGroupViewModel.enTitle != null
                chatGroupViewModelEnTitleJavaLangObjectNull = (chatGroupViewModelEnTitle) != (null);
                if (chatGroupViewModelEnTitleJavaLangObjectNull) {




                    chatGroupViewModelEnTitle.setValue(((java.lang.String) (enTitleEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Copies cnTopicEdit into cnTopic. A successful store raises bit 0x1, whose refresh mask
     * 0xc001 then pushes the same text back into cnTopicEdit.
     */
    private InverseBindingListener cnTopicTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.cnTopic.getValue()
            //         is chatGroupViewModel.cnTopic.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // chatGroupViewModel.cnTopic != null
            boolean chatGroupViewModelCnTopicJavaLangObjectNull = false;
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel.cnTopic
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnTopic = null;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;
            // cnTopicEditandroidTextAttrChanged
            java.lang.String cnTopicEditandroidTextJavaLangStringCallbackArg0 = null;



            // cnTopicEditandroidTextAttrChanged = callbackArg_0
            cnTopicEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnTopicEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.cnTopic
                chatGroupViewModelCnTopic = chatGroupViewModel.cnTopic;
                // chatGroupViewModel.cnTopic != null
                chatGroupViewModelCnTopicJavaLangObjectNull = (chatGroupViewModelCnTopic) != (null);
                if (chatGroupViewModelCnTopicJavaLangObjectNull) {




                    chatGroupViewModelCnTopic.setValue(((java.lang.String) (cnTopicEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Copies enTopicEdit into enTopic. A store raises bit 0x4, and only the enTopic read and apply
     * blocks (mask 0xc004) run on the resulting pass.
     */
    private InverseBindingListener enTopicTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.enTopic.getValue()
            //         is chatGroupViewModel.enTopic.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // enTopicEditandroidTextAttrChanged
            java.lang.String enTopicEditandroidTextJavaLangStringCallbackArg0 = null;
            // chatGroupViewModel.enTopic != null
            boolean chatGroupViewModelEnTopicJavaLangObjectNull = false;
            // chatGroupViewModel.enTopic
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnTopic = null;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;



            // enTopicEditandroidTextAttrChanged = callbackArg_0
            enTopicEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enTopicEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.enTopic
                chatGroupViewModelEnTopic = chatGroupViewModel.enTopic;
                // chatGroupViewModel.enTopic != null
                chatGroupViewModelEnTopicJavaLangObjectNull = (chatGroupViewModelEnTopic) != (null);
                if (chatGroupViewModelEnTopicJavaLangObjectNull) {




                    chatGroupViewModelEnTopic.setValue(((java.lang.String) (enTopicEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Copies dateText into date. dateText is a TextView, so this fires on any change to its text,
     * including the push from executeBindings itself, not only on user input.
     */
    private InverseBindingListener dateTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.date.getValue()
            //         is chatGroupViewModel.date.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // dateTextandroidTextAttrChanged
            java.lang.String dateTextandroidTextJavaLangStringCallbackArg0 = null;
            // chatGroupViewModel.date
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelDate = null;
            // chatGroupViewModel.date != null
            boolean chatGroupViewModelDateJavaLangObjectNull = false;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;



            // dateTextandroidTextAttrChanged = callbackArg_0
            dateTextandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateText);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.date
                chatGroupViewModelDate = chatGroupViewModel.date;
                // chatGroupViewModel.date != null
                chatGroupViewModelDateJavaLangObjectNull = (chatGroupViewModelDate) != (null);
                if (chatGroupViewModelDateJavaLangObjectNull) {




                    // Storing here raises bit 0x1000. Its refresh mask 0xd000 sets the same string
                    // on dateText again; setText skips that write because the text matches, so the
                    // cycle stops.
                    chatGroupViewModelDate.setValue(((java.lang.String) (dateTextandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Copies timeText into time by the same steps. Any change to timeText's text, whatever its
     * source, is stored, and a store raises bit 0x20.
     */
    private InverseBindingListener timeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.time.getValue()
            //         is chatGroupViewModel.time.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // timeTextandroidTextAttrChanged
            java.lang.String timeTextandroidTextJavaLangStringCallbackArg0 = null;
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;
            // chatGroupViewModel.time != null
            boolean chatGroupViewModelTimeJavaLangObjectNull = false;
            // chatGroupViewModel.time
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelTime = null;



            // timeTextandroidTextAttrChanged = callbackArg_0
            timeTextandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeText);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.time
                chatGroupViewModelTime = chatGroupViewModel.time;
                // chatGroupViewModel.time != null
                chatGroupViewModelTimeJavaLangObjectNull = (chatGroupViewModelTime) != (null);
                if (chatGroupViewModelTimeJavaLangObjectNull) {




                    chatGroupViewModelTime.setValue(((java.lang.String) (timeTextandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Copies videoUrlEdit into videoUrl exactly as typed; no format check happens on this path. A
     * store raises bit 0x100.
     */
    private InverseBindingListener videoUrlTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.videoUrl.getValue()
            //         is chatGroupViewModel.videoUrl.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // chatGroupViewModel.videoUrl != null
            boolean chatGroupViewModelVideoUrlJavaLangObjectNull = false;
            // videoUrlEditandroidTextAttrChanged
            java.lang.String videoUrlEditandroidTextJavaLangStringCallbackArg0 = null;
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel.videoUrl
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelVideoUrl = null;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;



            // videoUrlEditandroidTextAttrChanged = callbackArg_0
            videoUrlEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(videoUrlEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.videoUrl
                chatGroupViewModelVideoUrl = chatGroupViewModel.videoUrl;
                // chatGroupViewModel.videoUrl != null
                chatGroupViewModelVideoUrlJavaLangObjectNull = (chatGroupViewModelVideoUrl) != (null);
                if (chatGroupViewModelVideoUrlJavaLangObjectNull) {




                    chatGroupViewModelVideoUrl.setValue(((java.lang.String) (videoUrlEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Copies cnIntroduceEdit into cnIntroduce. A store raises bit 0x2, and the mask 0xc002 pushes
     * the text back unchanged.
     */
    private InverseBindingListener cnIntroduceTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.cnIntroduce.getValue()
            //         is chatGroupViewModel.cnIntroduce.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // chatGroupViewModel.cnIntroduce != null
            boolean chatGroupViewModelCnIntroduceJavaLangObjectNull = false;
            // cnIntroduceEditandroidTextAttrChanged
            java.lang.String cnIntroduceEditandroidTextJavaLangStringCallbackArg0 = null;
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel.cnIntroduce
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnIntroduce = null;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;



            // cnIntroduceEditandroidTextAttrChanged = callbackArg_0
            cnIntroduceEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnIntroduceEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.cnIntroduce
                chatGroupViewModelCnIntroduce = chatGroupViewModel.cnIntroduce;
                // chatGroupViewModel.cnIntroduce != null
                chatGroupViewModelCnIntroduceJavaLangObjectNull = (chatGroupViewModelCnIntroduce) != (null);
                if (chatGroupViewModelCnIntroduceJavaLangObjectNull) {




                    chatGroupViewModelCnIntroduce.setValue(((java.lang.String) (cnIntroduceEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };
    /**
     * Copies enIntroduceEdit into enIntroduce, the last of the eleven two-way fields. A store
     * raises bit 0x400 and is refreshed under mask 0xc400.
     */
    private InverseBindingListener enIntroduceTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of chatGroupViewModel.enIntroduce.getValue()
            //         is chatGroupViewModel.enIntroduce.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // enIntroduceEditandroidTextAttrChanged
            java.lang.String enIntroduceEditandroidTextJavaLangStringCallbackArg0 = null;
            // chatGroupViewModel.enIntroduce != null
            boolean chatGroupViewModelEnIntroduceJavaLangObjectNull = false;
            // chatGroupViewModel.enIntroduce
            androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnIntroduce = null;
            // chatGroupViewModel != null
            boolean chatGroupViewModelJavaLangObjectNull = false;
            // chatGroupViewModel
            com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;



            // enIntroduceEditandroidTextAttrChanged = callbackArg_0
            enIntroduceEditandroidTextJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enIntroduceEdit);
            // chatGroupViewModel
            chatGroupViewModel = mChatGroupViewModel;
            // chatGroupViewModel != null
            chatGroupViewModelJavaLangObjectNull = (chatGroupViewModel) != (null);
            if (chatGroupViewModelJavaLangObjectNull) {


                // chatGroupViewModel.enIntroduce
                chatGroupViewModelEnIntroduce = chatGroupViewModel.enIntroduce;
                // chatGroupViewModel.enIntroduce != null
                chatGroupViewModelEnIntroduceJavaLangObjectNull = (chatGroupViewModelEnIntroduce) != (null);
                if (chatGroupViewModelEnIntroduceJavaLangObjectNull) {




                    chatGroupViewModelEnIntroduce.setValue(((java.lang.String) (enIntroduceEditandroidTextJavaLangStringCallbackArg0)));
                }
            }
        }
    };

    // Local field ids of the observed LiveData
    private static final int OBSBINDING_0 = 0;
    /**
     * The local ids 0 to 13 are passed to updateLiveDataRegistration in executeBindings and are
     * the keys of the onFieldChange switch. Id n is paired with dirty bit 1 << n; for example, id
     * 12 for date sets 0x1000 and id 13 for meetingListResp sets 0x2000. Renumbering one place
     * without the others would route changes to the wrong views.
     */
    private static final int OBSBINDING_1 = 1;
    private static final int OBSBINDING_2 = 2;
    private static final int OBSBINDING_3 = 3;
    private static final int OBSBINDING_4 = 4;
    private static final int OBSBINDING_5 = 5;
    private static final int OBSBINDING_6 = 6;
    private static final int OBSBINDING_7 = 7;
    private static final int OBSBINDING_8 = 8;
    private static final int OBSBINDING_9 = 9;
    private static final int OBSBINDING_10 = 10;
    private static final int OBSBINDING_11 = 11;
    private static final int OBSBINDING_12 = 12;
    private static final int OBSBINDING_13 = 13;

    /**
     * Bit set of pending work. Bits 0x1 to 0x2000 mirror LiveData ids 0 to 13, 0x4000 means the
     * view model was replaced, and 0x8000 means a full refresh that also attaches the text
     * watchers. The value starts at -1, with every bit set; the constructor's invalidateAll then
     * narrows it to 0x8000. It is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * @param bindingComponent the {@link androidx.databinding.DataBindingComponent} passed on to the mapped views
     * @param root the root view of the layout
     */
    public ActivityGuestEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 27 view slots. The private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root,  27, sIncludes, sViewsWithIds));
    }

    private ActivityGuestEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the base class how many observed LiveData slots to track, matching ids 0 to
        // 13. The listed slots become the superclass's own view fields.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (com.bratalin.dymicticket.weight.RoundImageView) bindings[2]
            , (com.bratalin.dymicticket.weight.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // mapBindings located these views through their layout tags. Once each view is captured
        // its tag is cleared, so the tag no longer holds layout data.
        this.ivPicture.setTag(null);
        this.ivPictureBelong.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cnNameEdit = (android.widget.EditText) bindings[10];
        this.cnNameEdit.setTag(null);
        this.enNameEdit = (android.widget.EditText) bindings[11];
        this.enNameEdit.setTag(null);
        this.cnTitleEdit = (android.widget.EditText) bindings[12];
        this.cnTitleEdit.setTag(null);
        this.enTitleEdit = (android.widget.EditText) bindings[13];
        this.enTitleEdit.setTag(null);
        this.cnTopicEdit = (android.widget.EditText) bindings[14];
        this.cnTopicEdit.setTag(null);
        this.enTopicEdit = (android.widget.EditText) bindings[15];
        this.enTopicEdit.setTag(null);
        this.dateText = (android.widget.TextView) bindings[16];
        this.dateText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[17];
        this.timeText.setTag(null);
        this.videoUrlEdit = (android.widget.EditText) bindings[18];
        this.videoUrlEdit.setTag(null);
        this.cnIntroduceEdit = (android.widget.EditText) bindings[19];
        this.cnIntroduceEdit.setTag(null);
        this.enIntroduceEdit = (android.widget.EditText) bindings[20];
        this.enIntroduceEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[21];
        this.submitButton.setTag(null);
        this.meetingNameText = (android.widget.TextView) bindings[3];
        this.meetingNameText.setTag(null);
        this.meetingVenueText = (android.widget.TextView) bindings[4];
        this.meetingVenueText.setTag(null);
        this.belongNameText = (android.widget.TextView) bindings[7];
        this.belongNameText.setTag(null);
        this.belongRoomText = (android.widget.TextView) bindings[8];
        this.belongRoomText.setTag(null);
        this.rlMeetingBelong.setTag(null);
        this.rlMeetingList.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to its
        // binding object.
        setRootTag(root);
        // Runs last because the rebind it schedules reads every view field, and they must all be
        // assigned first. The text watchers are attached on this first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed with 0x8000, and no pending work is lost: every
        // refresh mask in executeBindings includes 0x8000. The next pass therefore rereads all
        // LiveData, resets the click listeners and reattaches all eleven text watchers.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The rebind is requested after the lock is released; the views are updated later, when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, for example 0x80 after cnName emits, until
        // executeBindings reads and zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, the same id setChatGroupViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setChatGroupViewModel((com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatGroupViewModel(@Nullable com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel ChatGroupViewModel) {
        // The model field is written before the flag is set. executeBindings reads
        // mChatGroupViewModel only after taking the flags, so the next pass sees the new model.
        // Passing null is allowed: the next pass sets every bound text to null, clears the four
        // click listeners and drops all LiveData observations.
        this.mChatGroupViewModel = ChatGroupViewModel;
        synchronized(this) {
            // Bit 0x4000 is part of every refresh mask except the watcher block. A new model
            // therefore rereads every LiveData and swaps observations and click listeners, while
            // the existing watchers stay attached. They pick up the new model because they read
            // mChatGroupViewModel on each change.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that variable 1 changed; the following requestRebind
        // then schedules the refresh.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits, with the id it was registered under in
        // executeBindings. Each known id sets its dirty bit and returns true, which makes the base
        // class schedule a rebind; an unknown id returns false and schedules nothing. For example,
        // date emits as id 12, and onChangeChatGroupViewModelDate sets 0x1000.
        switch (localFieldId) {
            case OBSBINDING_0 :
                return onChangeChatGroupViewModelCnTopic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_1 :
                return onChangeChatGroupViewModelCnIntroduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_2 :
                return onChangeChatGroupViewModelEnTopic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_3 :
                return onChangeChatGroupViewModelEnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_4 :
                return onChangeChatGroupViewModelMeetingPictureUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_5 :
                return onChangeChatGroupViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_6 :
                return onChangeChatGroupViewModelThemesMutableLiveData((androidx.lifecycle.MutableLiveData<com.bratalin.dymicticket.resp.SpeakerSearchResultResp>) object, fieldId);
            case OBSBINDING_7 :
                return onChangeChatGroupViewModelCnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_8 :
                return onChangeChatGroupViewModelVideoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_9 :
                return onChangeChatGroupViewModelCnTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_10 :
                return onChangeChatGroupViewModelEnIntroduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_11 :
                return onChangeChatGroupViewModelEnTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_12 :
                return onChangeChatGroupViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSBINDING_13 :
                return onChangeChatGroupViewModelMeetingListResp((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.bratalin.dymicticket.resp.meeting.MeetingListResp>) object, fieldId);
        }
        return false;
    }
    /**
     * For a LiveData only fieldId 0 counts as a change; any other id is ignored and returns false.
     * A cnTopic change sets 0x1, which selects the cnTopic read and apply blocks (mask 0xc001).
     */
    private boolean onChangeChatGroupViewModelCnTopic(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A cnIntroduce change sets 0x2, which refreshes cnIntroduceEdit alone through mask 0xc002.
     */
    private boolean onChangeChatGroupViewModelCnIntroduce(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An enTopic change sets 0x4, which refreshes enTopicEdit through mask 0xc004.
     */
    private boolean onChangeChatGroupViewModelEnTopic(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An enName change sets 0x8, which refreshes enNameEdit through mask 0xc008.
     */
    private boolean onChangeChatGroupViewModelEnName(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A meetingPictureUrl change sets 0x10, which reloads the ivUserAvatar image through mask
     * 0xc010.
     */
    private boolean onChangeChatGroupViewModelMeetingPictureUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelMeetingPictureUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A time change sets 0x20, which rewrites timeText through mask 0xc020.
     */
    private boolean onChangeChatGroupViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A themesMutableLiveData change sets 0x40, which refreshes the whole belong panel (image,
     * name and room) through mask 0xc040.
     */
    private boolean onChangeChatGroupViewModelThemesMutableLiveData(androidx.lifecycle.MutableLiveData<com.bratalin.dymicticket.resp.SpeakerSearchResultResp> ChatGroupViewModelThemesMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A cnName change sets 0x80, which rewrites cnNameEdit through mask 0xc080.
     */
    private boolean onChangeChatGroupViewModelCnName(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A videoUrl change sets 0x100, which rewrites videoUrlEdit through mask 0xc100.
     */
    private boolean onChangeChatGroupViewModelVideoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A cnTitle change sets 0x200, which rewrites cnTitleEdit through mask 0xc200.
     */
    private boolean onChangeChatGroupViewModelCnTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelCnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * An enIntroduce change sets 0x400, which rewrites enIntroduceEdit through mask 0xc400.
     */
    private boolean onChangeChatGroupViewModelEnIntroduce(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * An enTitle change sets 0x800, which rewrites enTitleEdit through mask 0xc800.
     */
    private boolean onChangeChatGroupViewModelEnTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelEnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A date change sets 0x1000, which rewrites dateText through mask 0xd000.
     */
    private boolean onChangeChatGroupViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ChatGroupViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A meetingListResp change sets 0x2000, which refreshes the meeting panel's image, name and
     * venue through mask 0xe000.
     */
    private boolean onChangeChatGroupViewModelMeetingListResp(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.bratalin.dymicticket.resp.meeting.MeetingListResp> ChatGroupViewModelMeetingListResp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. Changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost. Each later mask combines a field
        // bit with 0x4000 and 0x8000. For example, a pass with only 0x80 set runs just the cnName
        // blocks (0xc080), while a pass with 0x4000 set runs every block except the watcher one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses a single model. If
        // setChatGroupViewModel runs meanwhile, its 0x4000 bit triggers another pass.
        com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
        // Every value starts null. A value stays null only when its read block is skipped, and its
        // apply block tests the same mask, so it is skipped as well.
        java.lang.String chatGroupViewModelMeetingPictureUrlGetValue = null;
        java.lang.String chatGroupViewModelThemesMutableLiveDataValueImgUrl = null;
        android.view.View.OnClickListener chatGroupViewModelChooseMeetingList = null;
        java.lang.String chatGroupViewModelMeetingListRespValueVenueZh = null;
        java.lang.String chatGroupViewModelTimeGetValue = null;
        java.lang.String chatGroupViewModelCnNameGetValue = null;
        java.lang.String chatGroupViewModelMeetingListRespValueNameZh = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnName = null;
        java.lang.String chatGroupViewModelEnNameGetValue = null;
        java.lang.String chatGroupViewModelMeetingListRespValueImgUrl = null;
        android.view.View.OnClickListener chatGroupViewModelUploadAvatar = null;
        java.lang.String chatGroupViewModelCnTopicGetValue = null;
        android.view.View.OnClickListener chatGroupViewModelChooseSpecial = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnName = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.bratalin.dymicticket.resp.meeting.MeetingListResp> chatGroupViewModelMeetingListResp = null;
        java.lang.String chatGroupViewModelEnTopicGetValue = null;
        java.lang.String chatGroupViewModelThemesMutableLiveDataValueNameZh = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnIntroduce = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelMeetingPictureUrl = null;
        android.view.View.OnClickListener chatGroupViewModelSubmitGuestForm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelVideoUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnTopic = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnIntroduce = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelTime = null;
        java.lang.String chatGroupViewModelCnIntroduceGetValue = null;
        java.lang.String chatGroupViewModelCnTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.bratalin.dymicticket.resp.SpeakerSearchResultResp> chatGroupViewModelThemesMutableLiveData = null;
        java.lang.String chatGroupViewModelVideoUrlGetValue = null;
        java.lang.String chatGroupViewModelThemesMutableLiveDataValueRoomZh = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelEnTitle = null;
        java.lang.String chatGroupViewModelDateGetValue = null;
        com.bratalin.dymicticket.resp.SpeakerSearchResultResp chatGroupViewModelThemesMutableLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelDate = null;
        java.lang.String chatGroupViewModelEnIntroduce1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnTitle = null;
        com.bratalin.dymicticket.resp.meeting.MeetingListResp chatGroupViewModelMeetingListRespValue = null;
        java.lang.String chatGroupViewModelEnTitle1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chatGroupViewModelCnTopic = null;

        // 0xffff covers all sixteen bits, so the reads are skipped only when nothing at all is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.cnTopic
                        chatGroupViewModelCnTopic = chatGroupViewModel.cnTopic;
                    }
                    // Registration runs even when the LiveData is null. Passing null drops the
                    // observation of a LiveData from an earlier model, so a replaced model's
                    // changes no longer reach this binding. Registering before getValue keeps the
                    // value read and the observed LiveData the same object.
                    updateLiveDataRegistration(0, chatGroupViewModelCnTopic);


                    if (chatGroupViewModelCnTopic != null) {
                        // read chatGroupViewModel.cnTopic.getValue()
                        chatGroupViewModelCnTopicGetValue = chatGroupViewModelCnTopic.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.cnIntroduce
                        chatGroupViewModelCnIntroduce = chatGroupViewModel.cnIntroduce;
                    }
                    updateLiveDataRegistration(1, chatGroupViewModelCnIntroduce);


                    if (chatGroupViewModelCnIntroduce != null) {
                        // read chatGroupViewModel.cnIntroduce.getValue()
                        chatGroupViewModelCnIntroduceGetValue = chatGroupViewModelCnIntroduce.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.enTopic
                        chatGroupViewModelEnTopic = chatGroupViewModel.enTopic;
                    }
                    updateLiveDataRegistration(2, chatGroupViewModelEnTopic);


                    if (chatGroupViewModelEnTopic != null) {
                        // read chatGroupViewModel.enTopic.getValue()
                        chatGroupViewModelEnTopicGetValue = chatGroupViewModelEnTopic.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.enName
                        chatGroupViewModelEnName = chatGroupViewModel.enName;
                    }
                    updateLiveDataRegistration(3, chatGroupViewModelEnName);


                    if (chatGroupViewModelEnName != null) {
                        // read chatGroupViewModel.enName.getValue()
                        chatGroupViewModelEnNameGetValue = chatGroupViewModelEnName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.meetingPictureUrl
                        chatGroupViewModelMeetingPictureUrl = chatGroupViewModel.meetingPictureUrl;
                    }
                    updateLiveDataRegistration(4, chatGroupViewModelMeetingPictureUrl);


                    if (chatGroupViewModelMeetingPictureUrl != null) {
                        // read chatGroupViewModel.meetingPictureUrl.getValue()
                        chatGroupViewModelMeetingPictureUrlGetValue = chatGroupViewModelMeetingPictureUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.time
                        chatGroupViewModelTime = chatGroupViewModel.time;
                    }
                    updateLiveDataRegistration(5, chatGroupViewModelTime);


                    if (chatGroupViewModelTime != null) {
                        // read chatGroupViewModel.time.getValue()
                        chatGroupViewModelTimeGetValue = chatGroupViewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    // The model's themesMutableLiveData is read and registered under id 6 by the
                    // same steps as the text fields.
                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.themesMutableLiveData
                        chatGroupViewModelThemesMutableLiveData = chatGroupViewModel.themesMutableLiveData;
                    }
                    updateLiveDataRegistration(6, chatGroupViewModelThemesMutableLiveData);


                    if (chatGroupViewModelThemesMutableLiveData != null) {
                        // read chatGroupViewModel.themesMutableLiveData.getValue()
                        chatGroupViewModelThemesMutableLiveDataValue = chatGroupViewModelThemesMutableLiveData.getValue();
                    }


                    // The nested values are read only when themesMutableLiveData holds a value. If
                    // it is empty, the image URL, name and room all stay null and are applied as
                    // null to the belong panel.
                    if (chatGroupViewModelThemesMutableLiveDataValue != null) {
                        // read chatGroupViewModel.themesMutableLiveData.getValue().getImg_url()
                        chatGroupViewModelThemesMutableLiveDataValueImgUrl = chatGroupViewModelThemesMutableLiveDataValue.getImg_url();
                        // read chatGroupViewModel.themesMutableLiveData.getValue().name_zh
                        chatGroupViewModelThemesMutableLiveDataValueNameZh = chatGroupViewModelThemesMutableLiveDataValue.name_zh;
                        // read chatGroupViewModel.themesMutableLiveData.getValue().room_zh
                        chatGroupViewModelThemesMutableLiveDataValueRoomZh = chatGroupViewModelThemesMutableLiveDataValue.room_zh;
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.cnName
                        chatGroupViewModelCnName = chatGroupViewModel.cnName;
                    }
                    updateLiveDataRegistration(7, chatGroupViewModelCnName);


                    if (chatGroupViewModelCnName != null) {
                        // read chatGroupViewModel.cnName.getValue()
                        chatGroupViewModelCnNameGetValue = chatGroupViewModelCnName.getValue();
                    }
            }
            // The four click listeners are plain fields, not LiveData, so they are reread only
            // when the model is replaced or on a full refresh. Assigning a new listener to one of
            // those fields on the same model has no effect on the views until 0x4000 or 0x8000 is
            // set.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.chooseMeetingList
                        chatGroupViewModelChooseMeetingList = chatGroupViewModel.chooseMeetingList;
                        // read chatGroupViewModel.chooseSpecial
                        chatGroupViewModelChooseSpecial = chatGroupViewModel.chooseSpecial;
                        // read chatGroupViewModel.submitGuestForm
                        chatGroupViewModelSubmitGuestForm = chatGroupViewModel.submitGuestForm;
                        // read chatGroupViewModel.uploadAvatar
                        chatGroupViewModelUploadAvatar = chatGroupViewModel.uploadAvatar;
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.videoUrl
                        chatGroupViewModelVideoUrl = chatGroupViewModel.videoUrl;
                    }
                    updateLiveDataRegistration(8, chatGroupViewModelVideoUrl);


                    if (chatGroupViewModelVideoUrl != null) {
                        // read chatGroupViewModel.videoUrl.getValue()
                        chatGroupViewModelVideoUrlGetValue = chatGroupViewModelVideoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.cnTitle
                        chatGroupViewModelCnTitle = chatGroupViewModel.cnTitle;
                    }
                    updateLiveDataRegistration(9, chatGroupViewModelCnTitle);


                    if (chatGroupViewModelCnTitle != null) {
                        // read chatGroupViewModel.cnTitle.getValue()
                        chatGroupViewModelCnTitleGetValue = chatGroupViewModelCnTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.enIntroduce
                        chatGroupViewModelEnIntroduce = chatGroupViewModel.enIntroduce;
                    }
                    updateLiveDataRegistration(10, chatGroupViewModelEnIntroduce);


                    if (chatGroupViewModelEnIntroduce != null) {
                        // read chatGroupViewModel.enIntroduce.getValue()
                        chatGroupViewModelEnIntroduce1GetValue = chatGroupViewModelEnIntroduce.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.enTitle
                        chatGroupViewModelEnTitle = chatGroupViewModel.enTitle;
                    }
                    updateLiveDataRegistration(11, chatGroupViewModelEnTitle);


                    if (chatGroupViewModelEnTitle != null) {
                        // read chatGroupViewModel.enTitle.getValue()
                        chatGroupViewModelEnTitle1GetValue = chatGroupViewModelEnTitle.getValue();
                    }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, so the date value is reread on a full refresh, a
            // model swap or a date change.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.date
                        chatGroupViewModelDate = chatGroupViewModel.date;
                    }
                    updateLiveDataRegistration(12, chatGroupViewModelDate);


                    if (chatGroupViewModelDate != null) {
                        // read chatGroupViewModel.date.getValue()
                        chatGroupViewModelDateGetValue = chatGroupViewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (chatGroupViewModel != null) {
                        // read chatGroupViewModel.meetingListResp
                        chatGroupViewModelMeetingListResp = chatGroupViewModel.meetingListResp;
                    }
                    // meetingListResp is a SingleLiveEvent but is registered like the other
                    // LiveData, under id 13. What is read is its value at the time of this pass.
                    updateLiveDataRegistration(13, chatGroupViewModelMeetingListResp);


                    if (chatGroupViewModelMeetingListResp != null) {
                        // read chatGroupViewModel.meetingListResp.getValue()
                        chatGroupViewModelMeetingListRespValue = chatGroupViewModelMeetingListResp.getValue();
                    }


                    // If meetingListResp holds no value, the image URL, name and venue stay null
                    // and are applied as null to the meeting panel.
                    if (chatGroupViewModelMeetingListRespValue != null) {
                        // read chatGroupViewModel.meetingListResp.getValue().getImg_url()
                        chatGroupViewModelMeetingListRespValueImgUrl = chatGroupViewModelMeetingListRespValue.getImg_url();
                        // read chatGroupViewModel.meetingListResp.getValue().name_zh
                        chatGroupViewModelMeetingListRespValueNameZh = chatGroupViewModelMeetingListRespValue.name_zh;
                        // read chatGroupViewModel.meetingListResp.getValue().venue_zh
                        chatGroupViewModelMeetingListRespValueVenueZh = chatGroupViewModelMeetingListRespValue.venue_zh;
                    }
            }
        }
        // From here on, values are applied to views. Each block tests the same mask as the read
        // block that produced its values.
        if ((dirtyFlags & 0xe000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivPicture, chatGroupViewModelMeetingListRespValueImgUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNameText, chatGroupViewModelMeetingListRespValueNameZh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingVenueText, chatGroupViewModelMeetingListRespValueVenueZh);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivPictureBelong, chatGroupViewModelThemesMutableLiveDataValueImgUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.belongNameText, chatGroupViewModelThemesMutableLiveDataValueNameZh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.belongRoomText, chatGroupViewModelThemesMutableLiveDataValueRoomZh);
        }
        // When the model is null these listeners are null, so the avatar, submit button and both
        // panel rows lose their click handling.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.ivUserAvatar.setOnClickListener(chatGroupViewModelUploadAvatar);
            this.submitButton.setOnClickListener(chatGroupViewModelSubmitGuestForm);
            this.rlMeetingBelong.setOnClickListener(chatGroupViewModelChooseSpecial);
            this.rlMeetingList.setOnClickListener(chatGroupViewModelChooseMeetingList);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // ivUserAvatar shows the meetingPictureUrl value, and the same view receives
            // uploadAvatar as its click listener in the block above.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivUserAvatar, chatGroupViewModelMeetingPictureUrlGetValue, 0);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Text is pushed only for this field's own bit or a model-level bit. Typing in one
            // field therefore never rewrites the other fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnNameEdit, chatGroupViewModelCnNameGetValue);
        }
        // Watchers are attached only under 0x8000, that is, after invalidateAll.
        // setChatGroupViewModel does not reattach them. Only the inverse listener is given; the
        // before, on and after text callbacks are passed as null.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Each EditText and the two TextViews get their own listener, paired by name with the
            // LiveData it writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cnNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnTitleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cnTitleTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enTitleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enTitleTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnTopicEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cnTopicTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enTopicEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enTopicTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videoUrlEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videoUrlTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnIntroduceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cnIntroduceTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enIntroduceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enIntroduceTextWatcher);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enNameEdit, chatGroupViewModelEnNameGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnTitleEdit, chatGroupViewModelCnTitleGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enTitleEdit, chatGroupViewModelEnTitle1GetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnTopicEdit, chatGroupViewModelCnTopicGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enTopicEdit, chatGroupViewModelEnTopicGetValue);
        }
        // Setting new text on dateText fires dateTextWatcher, which stores the same string back
        // into date. That raises 0x1000 once more, and the extra pass finds the text unchanged, so
        // the exchange ends after one round.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, chatGroupViewModelDateGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Same single extra round as dateText: the pushed time text is copied back into time
            // by timeTextWatcher, and the next setText finds it unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, chatGroupViewModelTimeGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The stored videoUrl string is shown as is; any value the model holds, including
            // null, goes straight into videoUrlEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoUrlEdit, chatGroupViewModelVideoUrlGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The local for the English introduce value is named with a trailing 1, but it is
            // filled in the 0xc400 block like every other field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnIntroduceEdit, chatGroupViewModelCnIntroduceGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enIntroduceEdit, chatGroupViewModelEnIntroduce1GetValue);
        }
    }
}
