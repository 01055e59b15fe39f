/*
 * Builds the Me tab from view-model events. initData wires the grids, the tag row and the click
 * handlers, then observes the user, tag, service-config and ticket events. Every visit (onResume,
 * or onHiddenChanged to visible) calls refresh to request them again. refreshGrids rebuilds the
 * three grids from inputs that arrive at different times: the last service config, the login
 * state, and the role flags the view model writes to MMKV before it posts the user. Grid items are
 * plain integer codes, and onGridClick maps each code to a destination; for code 2 it also uses
 * the grid the code came from.
 */
package com.bratalin.dymicticket.busi.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.BR;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.UserGridAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.epidemic.EpidemicActvity;
import com.bratalin.dymicticket.busi.home.pass.ExhibitorPassActivity;
import com.bratalin.dymicticket.busi.login.ForgetPwdActivity;
import com.bratalin.dymicticket.busi.media.AuditIndexActivity;
import com.bratalin.dymicticket.busi.user.childaccount.ChildAccountManagerActivity;
import com.bratalin.dymicticket.busi.user.coupon.CouponListActivity;
import com.bratalin.dymicticket.busi.user.exhibitioncheck.ExhibitionCheckFunctionEnterActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorAdminFileManagerActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerActivity;
import com.bratalin.dymicticket.busi.user.user.UserCenterActivity;
import com.bratalin.dymicticket.databinding.FragmentUserLayoutBinding;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.resp.user.UserServiceConfig;
import com.bratalin.dymicticket.resp.user.UserTagResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.H5Constant;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hms.hmsscankit.ScanUtil;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The "Me" tab: avatar and nickname (tap opens the profile, or login), entry-code and ticket
 * rows, the user's tags, and three grids of entries: the user's own, the exhibitor's (exhibitor
 * accounts only) and the manager's (by admin flag and authority ids stored from GET v2/user/info).
 * Most user entries open H5 pages; exhibitor and manager entries open native screens. Every
 * entry except "about" needs a login.
 */
public class UserFragment extends BaseFragment<FragmentUserLayoutBinding, UserViewModel> {
    /**
     * Prefix that openH5 joins with an H5Constant route to form the page address.
     */
    private static final String H5_BASE_URL = "https://h5.ticket-app.example/";
    /**
     * Online customer service (IM page); BaseWebViewActivity special-cases this address.
     */
    private static final String CUSTOMER_SERVICE_URL = "https://swjoy.udesk.cn/im_client/?web_plugin_id=171991&channel=CJ";
    /**
     * Request codes handed to ScanUtil.startScan. The result goes to the hosting activity, not to
     * this fragment, so the two codes are how the scans are told apart.
     */
    private static final int REQUEST_SCAN = 1001;
    private static final int REQUEST_SCAN_DERIVATIVE = 1002;

    /**
     * Exhibitor account of the signed-in user; sub-accounts are created under it.
     */
    public static String accountId = "";

    /**
     * One adapter per grid. onGridClick compares against mManagerAdapter by identity to pick the
     * destination for code 2.
     */
    private UserGridAdapter mCenterAdapter;
    private UserGridAdapter mExhibitionAdapter;
    private UserGridAdapter mManagerAdapter;
    /**
     * Null until the first successful config response. Until then refreshGrids treats the
     * default-on switches as on and online service as off.
     */
    private UserServiceConfig mServiceConfig;
    /**
     * Titles shown by TagAdapter. They are refilled in place, so the adapter always reads this
     * same list.
     */
    private final List<String> mTags = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_layout;
    }

    @Override
    public int initVariableId() {
        return BR.UserViewModel;
    }

    @Override
    public UserViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // All three grids must exist before any event can reach refreshGrids, which writes to
        // every adapter.
        mCenterAdapter = initGrid(binding.ryCenter);
        mExhibitionAdapter = initGrid(binding.ryExhibition);
        mManagerAdapter = initGrid(binding.ryManager);

        binding.llTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.llTag.setAdapter(new TagAdapter());

        // Opens the profile screen when logged in; otherwise checkLogin starts the login flow
        // instead.
        binding.lyHeader.setOnClickListener(v -> {
            if (checkLogin()) {
                startActivity(new Intent(getContext(), UserCenterActivity.class));
            }
        });
        binding.titleMenu.setOnClickListener(v -> startActivity(new Intent(getContext(), com.bratalin.dymicticket.busi.user.SettingActivity.class)));
        binding.fyTranslate.setOnClickListener(v -> UserUtil.changeLaunage(getContext()));
        binding.fyScan.setOnClickListener(v -> {
            if (checkLogin()) {
                // ScanKit answers the activity: MainActivity.onActivityResult decodes the code.
                ScanUtil.startScan(requireActivity(), REQUEST_SCAN, null);
            }
        });
        binding.llMyTicket.setOnClickListener(v -> openH5(H5Constant.myTickets));
        binding.llBuyTicket.setOnClickListener(v -> openH5(H5Constant.myBuyTicket));
        binding.llPhysicalTicket.setOnClickListener(v -> openH5(H5Constant.souvenir));
        binding.btnEntry.setOnClickListener(v -> openH5(H5Constant.entranceCode));
        binding.lyEntryCode.setOnClickListener(v -> openH5(H5Constant.entranceCode));
        binding.ryVaccin.setOnClickListener(v -> openH5(H5Constant.vaccin));

        viewModel.uiChangeObservable.userEvent.observe(this, new Observer<UserResp>() {
            @Override
            public void onChanged(UserResp userResp) {
                showUser(userResp);
            }
        });
        viewModel.uiChangeObservable.tagEvent.observe(this, new Observer<List<UserTagResp>>() {
            // Keeps only tags that have a tag_info with a non-empty title. The row is hidden when
            // none survive, e.g. three tags with blank titles give an empty, hidden row.
            @Override
            public void onChanged(List<UserTagResp> userTagResps) {
                mTags.clear();
                for (UserTagResp tag : userTagResps) {
                    if (tag.tag_info != null && !TextUtils.isEmpty(tag.tag_info.title)) {
                        mTags.add(tag.tag_info.title);
                    }
                }
                binding.llTag.getAdapter().notifyDataSetChanged();
                binding.llTag.setVisibility(mTags.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        viewModel.uiChangeObservable.serviceConfigEvent.observe(this, new Observer<UserServiceConfig>() {
            @Override
            public void onChanged(UserServiceConfig config) {
                // Stored before the grids are rebuilt, because refreshGrids reads the field rather
                // than the argument.
                mServiceConfig = config;
                refreshGrids();
            }
        });
        viewModel.uiChangeObservable.ticketEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                binding.tvMyTickets.setText(String.valueOf(count));
            }
        });
        // Shows the stored copy at once, after the observers are attached, so the header is filled
        // before any request returns.
        showUser(viewModel.runUserData);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A fragment switched by show/hide does not get onResume on every tab change, so becoming
        // visible also triggers a refresh.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Does nothing while the view model or the binding is still null. When logged out it skips the
     * per-user requests and clears the tag row and ticket count locally.
     */
    private void refresh() {
        if (viewModel == null || binding == null) {
            return;
        }
        // When logged out, requestUserData posts a blank user without a network call. That reaches
        // showUser, which hides the entry-code row and rebuilds the grids.
        viewModel.requestUserData();
        viewModel.requestServiceConfig();
        if (UserUtil.isLogin()) {
            viewModel.requestUserTag();
            viewModel.requestTicketHolder();
        } else {
            // The tag list is emptied without notifying the adapter; the row is hidden in the same
            // step.
            mTags.clear();
            binding.llTag.setVisibility(View.GONE);
            binding.tvMyTickets.setText("");
        }
    }

    private void showUser(UserResp userResp) {
        // Updates the shared accountId first, so screens opened from the grids see the account of
        // the user now shown.
        accountId = userResp == null || userResp.exhibitor_account == null ? "" : userResp.exhibitor_account;
        // The nickname is bound from the view model's runUserData.
        binding.setUserViewModel(viewModel);
        binding.executePendingBindings();
        // Loads the avatar URL when one is present, and otherwise falls back to the app logo. This
        // also covers a blank user after logout.
        if (userResp != null && !TextUtils.isEmpty(userResp.avatar)) {
            GlideUtil.loadImage(userResp.avatar, binding.ivAvatar);
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.app_logo);
        }
        binding.lyEntryCode.setVisibility(UserUtil.isLogin() ? View.VISIBLE : View.GONE);
        // Rebuilt here because the role flags in MMKV were written just before this user was
        // posted.
        refreshGrids();
    }

    /**
     * Creates a four-column grid adapter on the given list. Nested scrolling is turned off so the
     * grid does not take part in nested scrolling. The click lambda captures this adapter so
     * onGridClick knows which grid a code came from.
     */
    private UserGridAdapter initGrid(RecyclerView recyclerView) {
        UserGridAdapter adapter = new UserGridAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onGridClick(adapter, adapter.getData().get(position)));
        return adapter;
    }

    /**
     * Fills the three grids from the stored role flags and the service switches.
     */
    private void refreshGrids() {
        // Rebuilds every grid from scratch on each call, so calling it repeatedly is harmless.
        // With no config yet, the user grid is 11, 12, 13, 14, 15, 17, 20, 21, 18: everything
        // except online service (16).
        MMKVUtil mmkv = MMKVUtil.getInstance();
        boolean login = UserUtil.isLogin();

        List<Integer> center = new ArrayList<>();
        center.add(11);
        // Switches 12, 13 and 15 default to shown when the config is null; 16 defaults to hidden.
        if (mServiceConfig == null || mServiceConfig.show_work_card) {
            center.add(12);
        }
        if (mServiceConfig == null || mServiceConfig.show_apply) {
            center.add(13);
        }
        center.add(14);
        if (mServiceConfig == null || mServiceConfig.show_expo_faq) {
            center.add(15);
        }
        if (mServiceConfig != null && mServiceConfig.show_online_service) {
            center.add(16);
        }
        // Code 18 is placed last and is the only entry onGridClick allows without a login.
        center.add(17);
        center.add(20);
        center.add(21);
        center.add(18);
        mCenterAdapter.setList(center);

        List<Integer> exhibition = new ArrayList<>();
        // The exhibitor grid needs both a login and the stored is_exhibitor flag; otherwise it
        // stays empty and its section is hidden.
        if (login && mmkv.getBoolean(MMKVUtil.is_exhibitor)) {
            exhibition.add(2);
            // Sub-accounts get no sub-account management (code 7). For example, a sub-account with
            // is_group_ticket 1 gets 2, 9, 8, 22, 10.
            if (!mmkv.getBoolean(MMKVUtil.is_sub_account)) {
                exhibition.add(7);
            }
            exhibition.add(9);
            exhibition.add(8);
            UserResp user = viewModel.runUserData;
            // Group-ticket visitors (code 22) are read from the in-memory user, not from MMKV.
            if (user != null && user.is_group_ticket == 1) {
                exhibition.add(22);
            }
            exhibition.add(10);
        }
        mExhibitionAdapter.setList(exhibition);
        binding.lyExhibitor.setVisibility(exhibition.isEmpty() ? View.GONE : View.VISIBLE);

        List<Integer> manager = new ArrayList<>();
        if (login) {
            // The stored authority-id string is tested by substring containment; null is treated
            // as empty.
            String permission = mmkv.getString(MMKVUtil.permission);
            permission = permission == null ? "" : permission;
            boolean admin = mmkv.getBoolean(MMKVUtil.is_admin);
            // Any one of the four admin flags adds the check entry (code 1).
            if (mmkv.getBoolean(MMKVUtil.productAdmin) || mmkv.getBoolean(MMKVUtil.projectAdmin)
                    || mmkv.getBoolean(MMKVUtil.activityAdmin) || mmkv.getBoolean(MMKVUtil.peripheralAdmin)) {
                manager.add(1);
            }
            if (admin) {
                manager.add(2);
            }
            if (mmkv.getBoolean(MMKVUtil.specialAdmin)) {
                manager.add(3);
            }
            if (permission.contains(MMKVUtil.admin_105) || permission.contains(MMKVUtil.admin_106)) {
                manager.add(4);
            }
            if (permission.contains(MMKVUtil.admin_111)) {
                manager.add(19);
            }
        }
        mManagerAdapter.setList(manager);
        binding.lyManager.setVisibility(manager.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Every code except 18 passes through checkLogin first; logged out, it starts the login flow
     * and nothing else happens. Unknown codes do nothing.
     */
    private void onGridClick(UserGridAdapter grid, int code) {
        if (code != 18 && !checkLogin()) {
            return;
        }
        boolean inManagerGrid = grid == mManagerAdapter;
        switch (code) {
            case 11:
                openH5(H5Constant.realNameList);
                break;
            case 12:
                openH5(H5Constant.myJobCard);
                break;
            case 13:
                openH5(H5Constant.myApply);
                break;
            case 14:
                openH5(H5Constant.checkMyData);
                break;
            case 15:
                openH5(H5Constant.myFaq);
                break;
            case 16:
                BaseWebViewActivity.start(getContext(), CUSTOMER_SERVICE_URL);
                break;
            case 17:
                startActivity(new Intent(getContext(), CollectionFolderActivity.class));
                break;
            case 18:
                AboatActivity.start(getContext());
                break;
            case 20:
                openH5(H5Constant.address);
                break;
            case 21:
                openH5(H5Constant.invoice);
                break;
            case 1:
                startActivity(new Intent(getContext(), ExhibitionCheckFunctionEnterActivity.class));
                break;
            case 2:
                // Admins edit any exhibitor; exhibitors edit their own records.
                startActivity(new Intent(getContext(), inManagerGrid ? ExhibitorAdminFileManagerActivity.class : ExhibitorManagerActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), AuditIndexActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), EpidemicActvity.class));
                break;
            case 19:
                // The result of this scan also returns to the activity, tagged with
                // REQUEST_SCAN_DERIVATIVE.
                ScanUtil.startScan(requireActivity(), REQUEST_SCAN_DERIVATIVE, null);
                break;
            case 7:
                startActivity(new Intent(getContext(), ChildAccountManagerActivity.class));
                break;
            case 9:
                // Opens the coupon list with 1 as its argument.
                CouponListActivity.start(getContext(), 1);
                break;
            case 8:
                startActivity(new Intent(getContext(), ExhibitorPassActivity.class));
                break;
            case 22:
                openH5(H5Constant.visitorsList);
                break;
            case 10:
                // Opens ForgetPwdActivity with the exhibitor-password title and true as its flag.
                ForgetPwdActivity.start(getContext(), getString(R.string.mdy_exhibitor_pass), true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether the user is logged in. When not, it starts the login flow as a side effect,
     * so callers only need to return on false.
     */
    private boolean checkLogin() {
        if (UserUtil.isLogin()) {
            return true;
        }
        UserUtil.startLogin();
        return false;
    }

    /**
     * Checks the login itself, so H5 entries reached from the header rows are gated the same way
     * as grid entries.
     */
    private void openH5(String route) {
        if (checkLogin()) {
            BaseWebViewActivity.start(getContext(), H5_BASE_URL.concat(route));
        }
    }

    /**
     * The user's tags as small grey labels in one scrolling row.
     */
    private class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Builds each tag view in code as a plain TextView. Padding and margin are given in dp and
         * converted by density; for example, density 3 gives 18 px of side padding, 6 px top and
         * bottom, and an 18 px right margin.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setTextColor(0xff30118d);
            textView.setBackgroundColor(0x1a30118d);
            textView.setPadding((int) (6 * density), (int) (2 * density), (int) (6 * density), (int) (2 * density));
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = (int) (6 * density);
            textView.setLayoutParams(lp);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mTags.get(position));
        }

        @Override
        public int getItemCount() {
            return mTags.size();
        }
    }
}
