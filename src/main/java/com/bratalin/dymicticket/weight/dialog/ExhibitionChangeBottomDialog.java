/*
 * Shows a bottom sheet for picking an exhibition area. The list starts with entries the caller
 * supplies, and for admins it grows page by page from the exhibition list endpoint when the user
 * pulls to load more. onCreate builds the adapter and sets the load-more listener. Each pull
 * raises page, and loadMore appends the results to that adapter, so loadMore depends on onCreate
 * having run first. Item taps go to the listener the caller sets, which gets the adapter and
 * position so it can look up the chosen entry.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorChooseListAdapter;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 切换展区
 */
public class ExhibitionChangeBottomDialog extends BottomPopupView {

    /**
     * Called for every row tap; when it is null, taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private ExhibitorChooseListAdapter exhibitorChooseListAdapter;
    /**
     * Entries added to the adapter once in onCreate, before any extra page is fetched.
     */
    private List<ExhibitionResp> ExhibitionResps;
    private SmartRefreshLayout smlHome;

    /**
     * Starts at 1 because the list passed to the constructor already holds the first page.
     * onLoadMore increments it before each request.
     */
    private int page = 1;
    /**
     * Decides whether load more is turned on; refresh is off either way.
     */
    private boolean isAdmin;

    public ExhibitionChangeBottomDialog(Context context, List<ExhibitionResp> ExhibitionResps, boolean isAdmin) {
        super(context);
        this.ExhibitionResps = ExhibitionResps;
        this.isAdmin = isAdmin;
    }

    private void loadMore(){
        // The page size is the caller's first page (500) and the three trailing filters are sent
        // empty. total_count below is compared against this paging.
        RetrofitUtils.getInstance().create().queryExhibitionList(String.valueOf(page), "500", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {
                    @Override
                    public void onError(String errorMsg) {
                        // Rolls page back on failure so the next pull asks for the same page
                        // again. For example, if page 2 fails, page returns to 1 and the next pull
                        // raises it to 2 again. The > 1 check keeps page from going below 1.
                        smlHome.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> mPageRespBaseResp) {
                        smlHome.finishLoadMore();
                        // Checks for the end by comparing the rows already shown with the server's
                        // total before appending. For example, with a total of 620 and 500 rows
                        // shown, page 2 appends 120; the next pull sees 620 == 620, turns load
                        // more off and appends nothing from that reply.
                        if (exhibitorChooseListAdapter.getData().size()==mPageRespBaseResp.data.total_count){
                            smlHome.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多数据了！");
                        }else{
                            // Appends rows one at a time in the server's order, after the rows
                            // already in the list.
                            for (int i=0;i<mPageRespBaseResp.data.list.size();i++){
                                exhibitorChooseListAdapter.addData(mPageRespBaseResp.data.list.get(i));
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        smlHome.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView ry_list = findViewById(R.id.ry_list);
        smlHome = findViewById(R.id.sml_home);
        // Only admins get load more. Other users see just the list that was passed in.
        if (isAdmin){
            smlHome.setEnableRefresh(false);
            smlHome.setEnableLoadMore(true);
            smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    loadMore();
                }
            });
        }else{
            smlHome.setEnableRefresh(false);
            smlHome.setEnableLoadMore(false);
        }
        ry_list.setLayoutManager(new LinearLayoutManager(getContext()));
        exhibitorChooseListAdapter = new ExhibitorChooseListAdapter();
        // The supplied list goes into the adapter before the adapter is attached, so the first
        // layout already shows it.
        exhibitorChooseListAdapter.addData(ExhibitionResps);
        ry_list.setAdapter(exhibitorChooseListAdapter);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(MMKVUtil.getInstance().translate("Switch to other exhibitors", "切换其他展区"));

        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        exhibitorChooseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               // Forwards the tap unchanged; the caller looks up the entry from the adapter and
               // position.
               if(onItemClickListener != null){
                   onItemClickListener.onItemClick(adapter, view, position);
               }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ry_exhibition_choose_bottom_dialog;
    }
}
