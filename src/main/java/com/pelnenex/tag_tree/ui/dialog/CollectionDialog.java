/*
 * Builds and at once shows a bottom-sheet dialog where the user picks which long-form collection
 * ("长篇") an article belongs to, in one of three regions: "original", "slash" or "draw". Both
 * public constructors run the same setup steps. The region string picks the title text and which
 * create or edit activity a tap opens. The initial list fills a CollectAdapter. Paging and refresh
 * post an RxCollectEvent carrying that adapter, a page number and the region, and the final choice
 * leaves as an RxSelectCollectEvent. The adapter's check callback keeps mPos and the confirm
 * button's enabled state in step.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCollectEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectCollectEvent;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileDrawCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileOriCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateDrawCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateOriCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateSlashCollectionActivity;
import com.pelnenex.tag_tree.ui.adapter.CollectAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 创作长篇弹窗
 */
public class CollectionDialog {

    /**
     * Views looked up from dialog_collection once the content view is set; all are assigned before
     * the constructor returns.
     */
    private TextView tv_collect_title, tvConfirm;
    private FrameLayout fl_new_collect;
    private LinearRecyclerView rc_collect;
    private RefreshLoadMoreLayout refreshLayout;
    private LinearLayout ll_nodata,ll_parent;

    private AlertDialog dialog;
    private Activity context;
    private CollectAdapter adapter;

    /**
     * Adapter position last reported by the check callback; it starts at 0, so a confirm before
     * any check acts on the first row.
     */
    private int mPos;
    /**
     * Page last requested: load-more increments it before posting, and refresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * Set true by pull-to-refresh and false by load-more.
     */
    private boolean isRefresh=false;

    /**
     * Exposes the AlertDialog, which is already showing when the constructor returns.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Image-list variant; constructing it shows the dialog, so there is no separate show call.
     */
    public CollectionDialog(Activity context, String region, List<CollectBean.BodyBean.ResultBean.ListBean> list, String type, ArrayList<String> imageList, String content) {
        initImageData(context, region, list, type, imageList, content);
    }

    /**
     * Creates, shows and lays out the dialog, then wires the adapter, paging and button listeners.
     * list must not be null, because its size is read for the empty-state check further down.
     */
    private void initImageData(final Activity context, final String region, final List<CollectBean.BodyBean.ResultBean.ListBean> list, String type, ArrayList<String> imageList, String content) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        // Shown before setContentView so the custom layout replaces the one AlertDialog installs
        // while showing.
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);

        window.setContentView(R.layout.dialog_collection);
        //取消白色边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = DensityUtil.getScreenHeight(context);
        // A cap used only for long lists: for example, a 2000 px screen gives (int)(2000 * 0.75) =
        // 1500 px.
        int maxHeight = (int) (height * 0.75);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window itself always wraps its content; the height limit is applied to the inner
        // container below.
        window.setAttributes(lp);

        tv_collect_title = window.findViewById(R.id.tv_collect_title);
        tvConfirm = window.findViewById(R.id.tvConfirm);
        fl_new_collect = window.findViewById(R.id.fl_new_collect);
        rc_collect = window.findViewById(R.id.rc_collect);
        refreshLayout = window.findViewById(R.id.refreshLayout);
        ll_nodata = window.findViewById(R.id.ll_nodata);
        ll_parent=window.findViewById(R.id.ll_parent);

        // With 10 or more rows the container is fixed at maxHeight, so the list scrolls inside
        // three quarters of the screen; with 9 rows or fewer it wraps its content.
        ViewGroup.LayoutParams layoutParams = ll_parent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (list!=null && list.size()>=10){
            layoutParams.height=maxHeight;
        }else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ll_parent.setLayoutParams(layoutParams);

        // Any other region leaves the layout's own title text in place.
        if ("original".equals(region)) {
            tv_collect_title.setText("选择文章所属的长篇（原创区）");
        } else if ("slash".equals(region)) {
            tv_collect_title.setText("选择文章所属的长篇（二创区）");
        } else if ("draw".equals(region)) {
            tv_collect_title.setText("选择文章所属的长篇（绘画区）");
        }

        // A list of exactly one row with an empty collectionId is treated as the empty state: the
        // no-data hint shows, and that row is still appended to the adapter below.
        if (list.size() == 1 && TextUtils.isEmpty(list.get(0).getCollectionId())) {
            ll_nodata.setVisibility(View.VISIBLE);
        }else {
            ll_nodata.setVisibility(View.GONE);
        }

        // type is passed through to the adapter unchanged.
        adapter = new CollectAdapter(rc_collect, context,type);
        rc_collect.setAdapter(adapter);
        if (isRefresh){
            adapter.clear();
            isRefresh=false;
        }
        adapter.append(list);
        // The adapter reports the checked position, with -1 meaning nothing is checked; confirm is
        // enabled and given the active background only while a row is checked.
        adapter.setOnCheckedListener(new CollectAdapter.OnCheckedListener() {
            @Override
            public void onCheck(int position) {
                mPos = position;
                if (mPos!=-1){
                    tvConfirm.setEnabled(true);
                    tvConfirm.setBackgroundResource(R.drawable.shape_nocreate_btn);
                }else {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackgroundResource(R.drawable.shape_nologin_btn);
                }
            }
        });

        // Edit action for a row: opens the region's edit activity with the row's id as the
        // "collectionId" extra, or shows the "长篇异常" toast when the id is empty. The dialog closes
        // in every case, including an unrecognised region where nothing opens.
        adapter.setOnCompileListener(new CollectAdapter.OnCompileListener() {
            @Override
            public void onCompile(int position) {
                String collectionId = adapter.getItem(position).getCollectionId();
                if (!TextUtils.isEmpty(collectionId)) {
                    if ("original".equals(region)) {
                        Intent intent = new Intent(context, CompileOriCollectionActivity.class);
                        intent.putExtra("collectionId", collectionId);
                        context.startActivity(intent);
                    } else if ("slash".equals(region)) {
                        Intent intent = new Intent(context, CompileSlashCollectionActivity.class);
                        intent.putExtra("collectionId", collectionId);
                        context.startActivity(intent);
                    } else if ("draw".equals(region)) {
                        Intent intent = new Intent(context, CompileDrawCollectionActivity.class);
                        intent.putExtra("collectionId", collectionId);
                        context.startActivity(intent);
                    }
                }else {
                    ToastUtils.showToast("长篇异常");
                }
                dismiss();
            }
        });

        // Neither paging callback changes the list here: they post an RxCollectEvent that hands
        // the adapter on, and close the indicator after a fixed 350 ms rather than when data
        // arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before posting so the event asks for the next page: after the
                // initial page 1, the first load-more requests 2, then 3.
                mPage++;
                RxBus.getInstance().post(new RxCollectEvent(adapter,mPage,region,false));
                isRefresh=false;
                refreshLayout.finishLoadMore(350);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1; the true flag marks this event as a refresh, unlike
                // load-more's false.
                mPage=1;
                RxBus.getInstance().post(new RxCollectEvent(adapter,1,region,true));
                isRefresh=true;
                // Confirm stays disabled until the check callback reports a checked row again.
                tvConfirm.setEnabled(false);
                tvConfirm.setTextColor(0xFFFFFFFF);
                refreshLayout.finishRefresh(350);
            }
        });

        //确认
        tvConfirm.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Reads the row at mPos. A null title is sent as "不收入长篇", and the collectionId is
                // passed as the row holds it.
                String collectionTitle = adapter.getItem(mPos).getCollectionTitle() == null ? "不收入长篇" : adapter.getItem(mPos).getCollectionTitle();
                RxBus.getInstance().post(new RxSelectCollectEvent(adapter.getItem(mPos).getCollectionId(), collectionTitle));
                dismiss();
            }
        });

        //创建新的
        fl_new_collect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Opens the region's create activity with no extras and closes the dialog; the new
                // collection is not added to this list.
                if ("original".equals(region)) {
                    context.startActivity(new Intent(context, CreateOriCollectionActivity.class));
                } else if ("slash".equals(region)) {
                    context.startActivity(new Intent(context, CreateSlashCollectionActivity.class));
                } else if ("draw".equals(region)) {
                    context.startActivity(new Intent(context, CreateDrawCollectionActivity.class));
                }
                dismiss();
            }
        });

    }

    /**
     * File-path variant; it builds the same dialog as the image-list constructor.
     */
    public CollectionDialog(Activity context, String region, List<CollectBean.BodyBean.ResultBean.ListBean> list, String type, String filePath, String content) {
        initArticleData(context, region, list, type, filePath, content);
    }

    /**
     * Same steps as initImageData, one for one, so a change to either must be copied to the other
     * to keep the two entry points alike.
     */
    private void initArticleData(final Activity context, final String region, final List<CollectBean.BodyBean.ResultBean.ListBean> list, String type, String filePath, String content) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);

        window.setContentView(R.layout.dialog_collection);
        //取消白色边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = DensityUtil.getScreenHeight(context);
        int maxHeight = (int) (height * 0.75);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_collect_title = window.findViewById(R.id.tv_collect_title);
        tvConfirm = window.findViewById(R.id.tvConfirm);
        fl_new_collect = window.findViewById(R.id.fl_new_collect);
        rc_collect = window.findViewById(R.id.rc_collect);
        refreshLayout = window.findViewById(R.id.refreshLayout);
        ll_nodata = window.findViewById(R.id.ll_nodata);
        ll_parent=window.findViewById(R.id.ll_parent);

        ViewGroup.LayoutParams layoutParams = ll_parent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Same 10-row threshold as the image variant: 10 rows fix the height, and 9 wrap it.
        if (list!=null && list.size()>=10){
            layoutParams.height=maxHeight;
        }else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ll_parent.setLayoutParams(layoutParams);

        if ("original".equals(region)) {
            tv_collect_title.setText("选择文章所属的长篇（原创区）");
        } else if ("slash".equals(region)) {
            tv_collect_title.setText("选择文章所属的长篇（二创区）");
        } else if ("draw".equals(region)) {
            tv_collect_title.setText("选择文章所属的长篇（绘画区）");
        }

        // The empty-state hint depends only on the initial list; paging does not update it.
        if (list.size() == 1 && TextUtils.isEmpty(list.get(0).getCollectionId())) {
            ll_nodata.setVisibility(View.VISIBLE);
        }else {
            ll_nodata.setVisibility(View.GONE);
        }

        adapter = new CollectAdapter(rc_collect, context,type);
        rc_collect.setAdapter(adapter);
        if (isRefresh){
            adapter.clear();
            isRefresh=false;
        }
        adapter.append(list);
        adapter.setOnCheckedListener(new CollectAdapter.OnCheckedListener() {
            @Override
            public void onCheck(int position) {
                mPos = position;
                if (mPos!=-1){
                    tvConfirm.setEnabled(true);
                    tvConfirm.setBackgroundResource(R.drawable.shape_nocreate_btn);
                }else {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackgroundResource(R.drawable.shape_nologin_btn);
                }
            }
        });

        adapter.setOnCompileListener(new CollectAdapter.OnCompileListener() {
            @Override
            public void onCompile(int position) {
                String collectionId = adapter.getItem(position).getCollectionId();
                // An empty id toasts instead of opening an edit screen, and the dialog still
                // closes below.
                if (!TextUtils.isEmpty(collectionId)){
                    if ("original".equals(region)) {
                        Intent intent = new Intent(context, CompileOriCollectionActivity.class);
                        intent.putExtra("collectionId", collectionId);
                        context.startActivity(intent);
                    } else if ("slash".equals(region)) {
                        Intent intent = new Intent(context, CompileSlashCollectionActivity.class);
                        intent.putExtra("collectionId", collectionId);
                        context.startActivity(intent);
                    } else if ("draw".equals(region)) {
                        Intent intent = new Intent(context, CompileDrawCollectionActivity.class);
                        intent.putExtra("collectionId", collectionId);
                        context.startActivity(intent);
                    }
                }else {
                    ToastUtils.showToast("长篇异常");
                }
                dismiss();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Shares mPage with refresh, so a refresh followed by a load-more asks for page 2.
                mPage++;
                RxBus.getInstance().post(new RxCollectEvent(adapter,mPage,region,false));
                isRefresh=false;
                refreshLayout.finishLoadMore(350);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage=1;
                RxBus.getInstance().post(new RxCollectEvent(adapter,1,region,true));
                isRefresh=true;
                tvConfirm.setEnabled(false);
                tvConfirm.setTextColor(0xFFFFFFFF);
                refreshLayout.finishRefresh(350);
            }
        });

        //确认
        tvConfirm.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The row at mPos decides both the id and the title that are posted.
                String collectionTitle = adapter.getItem(mPos).getCollectionTitle() == null ? "不收入长篇" : adapter.getItem(mPos).getCollectionTitle();
                RxBus.getInstance().post(new RxSelectCollectEvent(adapter.getItem(mPos).getCollectionId(), collectionTitle));
                dismiss();
            }
        });

        //创建新的
        fl_new_collect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if ("original".equals(region)) {
                    context.startActivity(new Intent(context, CreateOriCollectionActivity.class));
                } else if ("slash".equals(region)) {
                    context.startActivity(new Intent(context, CreateSlashCollectionActivity.class));
                } else if ("draw".equals(region)) {
                    context.startActivity(new Intent(context, CreateDrawCollectionActivity.class));
                }
                dismiss();
            }
        });
    }

    /**
     * Taps on edit, confirm and create all end here.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
