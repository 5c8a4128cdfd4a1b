/*
 * Shows a bottom sheet listing the user's book lists so a work can be collected into one or more
 * of them. The first page comes from the constructor argument. The adapter reports the selected
 * ids as one string, and that string turns the confirm button on or off. Pull-to-refresh and
 * load-more fetch nothing themselves: they post an `RxBooksEvent` carrying the page and a refresh
 * flag. The resulting page comes back through `setNewData`, which replaces or extends the list and
 * resizes the sheet. Confirming posts an `RxStarEvent` with the selected ids and closes the sheet
 * 350 ms later.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBooksEvent;
import com.pelnenex.tag_tree.rxbus.event.RxStarEvent;
import com.pelnenex.tag_tree.ui.adapter.BookmarkRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 收藏书单弹窗选择
 */
public class StartToDialog {

    private Activity context;
    private AlertDialog dialog;
    private BookmarkRecyclerViewAdapter adapter;
    private RefreshLoadMoreLayout refreshLayout;
    private LinearRecyclerView lrvBookmark;
    private TextView tvConfirmStarring;
    private ImageView flClose;
    private LinearLayout ll_parent;
    /**
     * Height cap applied by `setNewData` once 10 or more lists are shown.
     */
    private int maxHeight;
    /**
     * Latest selection string from the adapter. It stays empty until something is checked, and
     * confirm is only enabled while it is non-empty.
     */
    private String ids = "";
    /**
     * Page number of the most recent request; the data passed to the constructor counts as page 1.
     */
    private int mPage = 1;
    /**
     * Set by a refresh and consumed by the next `setNewData`, which then replaces the list instead
     * of appending to it.
     */
    private boolean isRefresh = false;

    /**
     * All book lists received so far across pages; the adapter is refilled from this list on every
     * update.
     */
    private List<BookListBean.BodyBean.BooklistsBean> mList = new ArrayList<>();

    public StartToDialog(Activity context, BookListBean.BodyBean data) {
        init(context, data);
    }

    private void init(Activity context, BookListBean.BodyBean data) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_star_to);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 60% of the screen height, so a 2000 px tall screen gives a cap of 1200 px.
        maxHeight = (int) (DensityUtil.getScreenHeight(context) * 0.6);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        flClose = window.findViewById(R.id.flClose);
        refreshLayout = window.findViewById(R.id.refreshLayout);
        lrvBookmark = window.findViewById(R.id.lrvBookmark);
        tvConfirmStarring = window.findViewById(R.id.tvConfirmStarring);
        ll_parent = window.findViewById(R.id.ll_parent);
        adapter = new BookmarkRecyclerViewAdapter(lrvBookmark);
        lrvBookmark.setAdapter(adapter);

        // `addAll` throws if `getBooklists()` is null, so the first page must be a list, even an
        // empty one.
        mList.addAll(data.getBooklists());
        adapter.append(mList);

        adapter.setListener(new BookmarkRecyclerViewAdapter.OnCheckedChangedListener() {
            @Override
            public void changed(String ids) {
                StartToDialog.this.ids = ids;
                Log.e("qqqqqqqqqqqq", "选中 = " + StartToDialog.this.ids);
                // Whenever at least one id is selected, confirm is enabled with the outlined
                // style; when nothing is selected it reverts to the disabled style.
                if (!TextUtils.isEmpty(StartToDialog.this.ids)) {
                    tvConfirmStarring.setEnabled(true);
                    tvConfirmStarring.setBackgroundResource(R.drawable.bg_item_darft_line_v6);
                    tvConfirmStarring.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    tvConfirmStarring.setEnabled(false);
                    tvConfirmStarring.setBackgroundResource(R.drawable.shape_nologin_btn);
                    tvConfirmStarring.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before posting, so the first load-more after the initial data
                // asks for page 2. The indicator is finished after 350 ms whether or not data has
                // arrived.
                isRefresh = false;
                mPage = mPage + 1;
                RxBus.getInstance().post(new RxBooksEvent(mPage, false));
                refreshLayout.finishLoadMore(350);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 and marks the next `setNewData` call as a
                // replacement.
                isRefresh = true;
                mPage = 1;
                RxBus.getInstance().post(new RxBooksEvent(mPage, true));
                refreshLayout.finishRefresh(350);
            }
        });
        tvConfirmStarring.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                //发送收藏Id
                RxBus.getInstance().post(new RxStarEvent(ids));
                // The event is posted first and the sheet closes 350 ms later. The `Handler` is
                // bound to the thread of the click, which is the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 350);
            }
        });
    }

    /**
     * Builds the list for one page of results. After a refresh, the old items are dropped first;
     * otherwise the page is appended. For example, 10 shown items plus an 8-item load-more page
     * gives 18, while a refresh returning 8 gives 8. The adapter is then cleared and refilled from
     * the full list. The sheet height is capped at `maxHeight` at 10 or more items and wraps its
     * content below that.
     */
    public void setNewData(List<BookListBean.BodyBean.BooklistsBean> list) {
        if (isRefresh) {
            mList.clear();
            isRefresh = false;
        }
        mList.addAll(list);

        if (adapter != null) {
            adapter.clear();
            adapter.append(mList);
        }

        ViewGroup.LayoutParams params = ll_parent.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (adapter.getData().size() >= 10) {
            params.height = maxHeight;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ll_parent.setLayoutParams(params);
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss(){
        dialog.dismiss();
    }
}
