/*
 * Shows a bottom sheet listing book lists the user can pick as targets for moving works, with
 * pull-to-refresh and load-more paging driven through RxBus. The dialog does not fetch data
 * itself: refresh and load-more post an RxMoveCountEvent with the page number, and the code that
 * handles it is expected to feed the page back through setNewData. setNewData replaces or appends
 * depending on isRefresh. Confirm gathers the checked items' booklistId values, joins them with
 * commas and posts them in an RxMoveBookWorkEvent before closing.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxMoveBookWorkEvent;
import com.pelnenex.tag_tree.rxbus.event.RxMoveCountEvent;
import com.pelnenex.tag_tree.ui.adapter.BookMoveAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MoveBookDialog {
    private AlertDialog dialog;
    private Context context;
    private TextView tvConfirm;
    private FrameLayout flClose;
    private RefreshLoadMoreLayout rl_fresh;
    private LinearRecyclerView rc_move;
    private BookMoveAdapter adapter;

    /**
     * Page number sent with each RxMoveCountEvent; the constructor's list counts as page 1, so the
     * first load-more asks for page 2.
     */
    private int mPage = 1;
    /**
     * Set by onRefresh so the next setNewData call replaces the list instead of appending to it;
     * cleared again after that one replacement.
     */
    private boolean isRefresh = false;
    /**
     * Holds the same items as the adapter: filled from the constructor list and from each
     * setNewData call, and cleared together with the adapter on refresh.
     */
    private List<MyCreateBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();

    public MoveBookDialog(Context mContext, List<MyCreateBean.BodyBean.ResultBean.ListBean> list) {
        init(mContext, list);
    }

    private void init(Context mContext, List<MyCreateBean.BodyBean.ResultBean.ListBean> list) {
        this.context = mContext;
        dialog = new AlertDialog.Builder(mContext, R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setContentView(R.layout.dialog_move_book);
        // Zero decor padding plus the MATCH_PARENT width below let the sheet span the full screen
        // width, anchored to the bottom by the gravity set above.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        flClose = (FrameLayout) window.findViewById(R.id.flClose);
        rl_fresh = (RefreshLoadMoreLayout) window.findViewById(R.id.rl_fresh);
        rc_move = (LinearRecyclerView) window.findViewById(R.id.rc_move);
        tvConfirm = (TextView) window.findViewById(R.id.tvConfirm);
        adapter = new BookMoveAdapter(rc_move);
        rc_move.setAdapter(adapter);
        mList.addAll(list);
        adapter.append(mList);
        rl_fresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: from page 1, two load-mores post pages 2 and 3; a refresh then posts
                // page 1 again.
                mPage++;
                RxBus.getInstance().post(new RxMoveCountEvent(mPage));
                // The spinner stops after 350 ms whether or not the page has arrived through
                // setNewData.
                rl_fresh.finishLoadMore(350);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;
                RxBus.getInstance().post(new RxMoveCountEvent(mPage));
                rl_fresh.finishRefresh(350);
            }
        });
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                ArrayList<String> booklistIds = new ArrayList<>();
                // Scans the adapter's current data; an item counts as a target only when its
                // isChecked() is true.
                List<MyCreateBean.BodyBean.ResultBean.ListBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    MyCreateBean.BodyBean.ResultBean.ListBean bean = data.get(i);
                    if (bean.isChecked()) {
                        booklistIds.add(bean.getBooklistId());
                    }
                }
                // With nothing checked, a toast asks the user to pick a target list and the dialog
                // stays open.
                if (booklistIds.isEmpty()) {
                    ToastUtils.showToast("请选择要移动到的书单!");
                } else {
                    RxBus.getInstance().post(new RxMoveBookWorkEvent(convertListToString(booklistIds)));
                    // The dialog closes 400 ms after the event is posted rather than at once; the
                    // Handler is bound to the thread running this click callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 400);
                }
            }
        });
    }

    // Joins the ids with commas; an empty or null list gives "".
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String s : list) {
                sb.append(s).append(",");
            }
            String listStr = sb.toString();
            // Drops the trailing comma: ["7", "9"] builds "7,9," and becomes "7,9".
            listStr = listStr.substring(0, listStr.length() - 1);
            Log.e("listStr", "listStr=" + listStr);
            return listStr;
        } else {
            return "";
        }
    }

    public void setNewData(List<MyCreateBean.BodyBean.ResultBean.ListBean> list) {
        // A refresh result replaces both lists once; later calls, such as load-more pages, just
        // append.
        if (isRefresh) {
            mList.clear();
            adapter.clear();
            isRefresh = false;
        }
        mList.addAll(list);
        adapter.append(list);
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
