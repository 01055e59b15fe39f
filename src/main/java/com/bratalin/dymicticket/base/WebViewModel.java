/*
 * Builds its HttpModel with itself as the HttpRespCallBack and overrides none of its methods, so
 * every result that reaches it lands in an empty default; requestUserAuth relies on what HttpModel
 * does with the answer.
 */
package com.bratalin.dymicticket.base;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.bratalin.dymicticket.resp.verify.VerifyResp;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of the H5 screens (BaseWebViewActivity, CommWebViewActivity, the exhibitor web views).
 * Holds the record being edited in the page (meetingListResp) and its manage type, and refreshes
 * the user's data and role flags when the page says the user's tags changed.
 */
public class WebViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    /** The item (product / project / activity) the page edits; null when none. */
    public MutableLiveData<VerifyResp> meetingListResp = new MutableLiveData<>();
    /** The "manageType" the page was opened with, -1 when none. */
    public MutableLiveData<Integer> type = new MutableLiveData<>();

    public WebViewModel(Application application) {
        super(application);
        // Created in the constructor so that model is ready before any request method is called.
        model = new HttpModel(this);
    }

    /**
     * Reloads the user info (v2/user/info); HttpModel stores the user and the exhibitor / admin
     * flags in MMKV. Safe to call from any thread.
     */
    public void requestUserAuth() {
        model.userInfo();
    }
}
