/*
 * Shows one collection's detail and its chapter list, and lets the user reorder the chapters and
 * save the new order. initViews reads the extras and asks the injected presenter for the work
 * detail and the first chapter page; the presenter answers through the loadSucc, loadChapterSucc,
 * loadChapterNoPageSucc and sortChapterSucc callbacks. The paged list in rcChapter is driven by
 * mPage and isRefresh. Tapping llChapter fetches the full list into data and shows the editable
 * rcChapter2. Saving sends data's order as a map, then reloads page one and switches back to the
 * paged view. Each request is a JSON object encoded by DESUtils before it reaches the presenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LoadChapterBean;
import com.pelnenex.tag_tree.api.bean.UpdateSortBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerUpdateChapterComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.UpdateChapterModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.UpdateChapterContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileDrawCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileOriCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity;
import com.pelnenex.tag_tree.ui.adapter.LoadChapter_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.UpdateChapter_v2Adapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class UpdateChapterActivity extends BaseActivity implements UpdateChapterContract.View{

    @Inject
    UpdateChapterContract.Presenter presenter;
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;
    @BindView(R.id.ll_parent1)
    LinearLayout llParent1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.rc_chapter)
    LinearRecyclerView rcChapter;
    @BindView(R.id.rc_chapter2)
    LinearRecyclerView rcChapter2;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ll_chapter)
    LinearLayout llChapter;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_save_parent)
    LinearLayout llSaveParent;
    @BindView(R.id.ll_edit_parent)
    LinearLayout llEditParent;
    @BindView(R.id.ll_update_parent)
    LinearLayout llUpdateParent;
    @BindView(R.id.ll_img_parent)
    LinearLayout llImgParent;
    @BindView(R.id.ll_collect_parent)
    LinearLayout llCollectParent;


    /**
     * Filled from the launching intent in initViews; any extra that is absent becomes null.
     */
    private String worksNo="";
    private String collectionId = "";
    /**
     * Chooses which collection editor llUpdateParent opens: original, slash or draw.
     */
    private String region="";
    private String worksType="";
    /**
     * Sent as the sort parameter of paged requests, either asc or desc; the sort toggle flips it.
     */
    private String sort = "asc";
    /**
     * Set when a save succeeds, so the next loadChapterSucc also switches the screen from edit
     * mode back to the paged list.
     */
    private boolean isSort = false;

    /**
     * Editable copy of the full chapter list, filled only by loadChapterNoPageSucc; the reorder
     * callbacks swap its entries and save reads its order.
     */
    private List<LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity> data = new ArrayList<>();
    private LoadChapter_v2Adapter adapter;//列表1
    private UpdateChapter_v2Adapter v2Adapter;//列表2

    /**
     * LinkedHashMap so the JSON keeps data's order; chapters A, B, C become {"A":1,"B":2,"C":3}.
     */
    private HashMap<String,Integer> worksSortMap;

    /**
     * One-based page index for loadChapterData; refresh, sort and save reset it to 1, and
     * load-more increments it.
     */
    private int mPage = 1;
    /**
     * Tells loadChapterSucc whether to clear the paged adapter before appending (true) or just
     * append (false).
     */
    private boolean isRefresh = false;

    /**
     * Builds the Dagger component from the application component and injects presenter, which must
     * exist before initViews uses it.
     */
    @Override
    protected void initInjector() {
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerUpdateChapterComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .updateChapterModule(new UpdateChapterModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaches first so the responses to the requests below can reach this view.
        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent!=null){
            worksNo = intent.getStringExtra("worksNo");
            collectionId = intent.getStringExtra("collectionId");
            region = intent.getStringExtra("region");
            worksType = intent.getStringExtra("worksType");
            if ("img".equals(worksType)){
                ivType.setImageResource(R.mipmap.ic_item_darft4);
            }else {
                ivType.setImageResource(R.mipmap.ic_item_darft2);
            }
        }
        load(worksNo);//获取作品详情
        // Without a collectionId no chapter request is made, here or in any later handler.
        if (!TextUtils.isEmpty(collectionId)){
            loadChapterData();//获取章节
        }
        initRc();
        initListener();
    }

    private void initListener(){
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });

        llChapter.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                loadNoPageChapterData();
            }
        });

        // Save is a no-op while data is empty, which is always the case until the full list has
        // been loaded by tapping llChapter.
        llSaveParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Resets paging so that the reload triggered by sortChapterSucc replaces the list
                // instead of appending to it.
                isRefresh = true;
                mPage = 1;
                worksSortMap = new LinkedHashMap<>();
                if (data.size()>0){
                    for (int i=0;i<data.size();i++){
                        LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity entity = data.get(i);
                        // Positions are one-based: the entry at index 0 is stored with value 1.
                        worksSortMap.put(entity.getWorksNo(),i+1);
                    }

                    String workSortStr = JSON.toJSONString(worksSortMap);
                    Log.e("workSortStr","----------------------"+workSortStr);
                    sortChapterData(workSortStr);
                }
            }
        });

        // The mode is read from the label text, not from sort; while the ascending label shows, a
        // tap switches to desc and the reverse icon.
        llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("正序排列".equals(tvSort.getText().toString())){
                    sort = "desc";
                    tvSort.setText("倒序排列");
                    ivSort.setImageResource(R.mipmap.ic_book_reverse);
                }else {
                    sort = "asc";
                    tvSort.setText("正序排列");
                    ivSort.setImageResource(R.mipmap.ic_book_positive);
                }
                // Any change of order restarts at page one and clears the old rows when the
                // response arrives.
                mPage = 1;
                isRefresh = true;
                if (!TextUtils.isEmpty(collectionId)){
                    loadChapterData();//获取章节
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                mPage++;
                if (!TextUtils.isEmpty(collectionId)){
                    loadChapterData();//获取章节
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;
                if (!TextUtils.isEmpty(collectionId)){
                    loadChapterData();//获取章节
                }
            }
        });


        llUpdateParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Nothing opens unless both collectionId and region are set, and only the three
                // listed regions open an editor.
                if (!TextUtils.isEmpty(collectionId) && !TextUtils.isEmpty(region)){
                    if ("original".equals(region)){
                        Intent intent = new Intent(v.getContext(), CompileOriCollectionActivity.class);
                        intent.putExtra("collectionId",collectionId);
                        v.getContext().startActivity(intent);

                    }else if ("slash".equals(region)){
                        Intent intent = new Intent(v.getContext(), CompileSlashCollectionActivity.class);
                        intent.putExtra("collectionId",collectionId);
                        v.getContext().startActivity(intent);
                    }else if ("draw".equals(region)){
                        Intent intent = new Intent(v.getContext(), CompileDrawCollectionActivity.class);
                        intent.putExtra("collectionId",collectionId);
                        v.getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Two lists: rcChapter shows the paged chapters through adapter; rcChapter2 shows the editable
     * full list through v2Adapter, and the ItemTouchHelper is attached to it.
     */
    private void initRc(){
        adapter = new LoadChapter_v2Adapter(rcChapter,this);
        adapter.setHasStableIds(true);
        rcChapter.setAdapter(adapter);


        v2Adapter = new UpdateChapter_v2Adapter(rcChapter,this);
        rcChapter2.setAdapter(v2Adapter);

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Both flag sets are zero, so no drag or swipe direction is declared.
                final int dragFlags = 0;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            // Only upward moves change anything: when the target lies below the source it returns
            // false untouched; otherwise it swaps the two data entries and reports the move to
            // v2Adapter.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                Log.e("flags","viewHolder = "+viewHolder.getAdapterPosition()+"，target = "+target.getAdapterPosition());
                if (target.getAdapterPosition()>viewHolder.getAdapterPosition()){//下方交换不成功，
                    return false;
                }
                Collections.swap(data, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                v2Adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }
        };

        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rcChapter2);

        // The adapter calls this to move a row up by one; e.g. the row at position 3 swaps with
        // position 2 in data and in the view.
        v2Adapter.setOnChangeCollectionListener(new UpdateChapter_v2Adapter.OnChangeCollectionListener() {
            @Override
            public void onChange(int position, RecyclerView.ViewHolder holder) {
                if (helper!=null){
                    helper.startDrag(holder);
                    Log.e("flags","viewHolder = "+holder.getAdapterPosition()+"，target = "+(holder.getAdapterPosition()-1));
                    // 与上一章交换位置
                    if (holder.getAdapterPosition() != 0 && holder.getAdapterPosition()-1<v2Adapter.getItemCount()) {
                        Collections.swap(data, holder.getAdapterPosition(), holder.getAdapterPosition() - 1);
                        v2Adapter.notifyItemMoved(holder.getAdapterPosition(), holder.getAdapterPosition() - 1);
                    }else {
                        ToastUtils.showToast("已经是首章了");
                    }
                }
            }
        });

    }

    /**
     * Requests the collection's title, creation time and synopsis for worksNo; any encoding or
     * request error is only printed, so the header stays blank.
     */
    private void load(String worksNo){
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("worksNo",worksNo);
            String s1 = params.toString();
            String encode = DESUtils.encode(s1);

            presenter.load("18",encode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks for the page mPage of collectionId in the current sort order, 10 items per page, with
     * page and size sent as strings.
     */
    private void loadChapterData(){
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("collectionId",collectionId);
            params.put("sort",sort);
            params.put("page",""+mPage);
            params.put("size","10");
            String s1 = params.toString();
            String encode = DESUtils.encode(s1);

            presenter.loadChapter("149",encode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Always asks in ascending order with numeric page and size of 0, independent of the paged
     * sort; the reply goes to loadChapterNoPageSucc, which treats it as the full editable list.
     */
    private void loadNoPageChapterData(){
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("collectionId",collectionId);
            params.put("sort","asc");
            params.put("page",0);
            params.put("size",0);
            String s1 = params.toString();
            String encode = DESUtils.encode(s1);

            presenter.loadChapterNoPage("149",encode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Sends workSortStr, the JSON map built from data, as the worksSort value for collectionId.
     */
    private void sortChapterData(String workSortStr){
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("collectionId",collectionId);
            params.put("worksSort",workSortStr);
            String s1 = params.toString();
            String encode = DESUtils.encode(s1);

            presenter.sortchapter("150",encode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void loadSucc(WorkDetailBean response) {
        // Leaves the header untouched when the body or detail is missing; an empty synopsis shows
        // a placeholder text.
        if (response.getBody()!=null&&response.getBody().getWorksDetail()!=null){
            WorkDetailBean.BodyBean.WorksDetailBean worksDetail = response.getBody().getWorksDetail();
            tvTitle.setText(worksDetail.getCollectionTitle());
            tvTime.setText(formatDate(worksDetail.getCreateTime()));
            tvSummary.setText(TextUtils.isEmpty(worksDetail.getSynopsis())?"暂无简介":worksDetail.getSynopsis());
        }
    }

    @Override
    public void loadFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void loadChapterSucc(LoadChapterBean response) {
        // Both spinners are stopped before the body is checked, so a response with no result still
        // ends the refresh or load-more animation.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (response.getBody()!=null&&response.getBody().getResult()!=null){
            // isRefresh is cleared only here, after a result arrives; if a refresh returns no
            // result, the flag stays set for the next response.
            if (isRefresh){
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(response.getBody().getResult().getWorksList());
        }

        // After a save, the 350 ms delay lets the reloaded page settle before edit mode is hidden
        // and the paged list is shown again; isSort is cleared at once so later pages don't repeat
        // this.
        if (isSort){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llSaveParent.setVisibility(View.GONE);
                    rcChapter2.setVisibility(View.GONE);
                    llEditParent.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            },350);
            isSort = false;
        }

    }

    @Override
    public void loadChapterFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void loadChapterNoPageSucc(LoadChapterBean response) {
        // Switches to edit mode even when the body is empty, hiding the paged list and showing the
        // save bar and rcChapter2.
        llEditParent.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        llSaveParent.setVisibility(View.VISIBLE);
        rcChapter2.setVisibility(View.VISIBLE);
        if (response.getBody()!=null&&response.getBody().getResult()!=null){
            //同步数据
            List<LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity> worksList = response.getBody().getResult().getWorksList();
            data.clear();
            // Skips entries data already contains, as judged by the entity's equals, so repeated
            // entries in the response are dropped from data.
            if (worksList!=null&&worksList.size()>0){
                for (int i=0;i<worksList.size();i++){
                    LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity entity = worksList.get(i);
                    if (!data.contains(entity)){
                        data.add(entity);
                    }
                }
            }
            v2Adapter.clear();
            // v2Adapter gets the response list as is, not the de-duplicated data, so the two can
            // differ when the response repeats an entry.
            v2Adapter.append(response.getBody().getResult().getWorksList());
        }
    }

    @Override
    public void loadChapterNoPageFail(String s) {
        ToastUtils.showToastLong(s);
    }

    @Override
    public void sortChapterSucc(UpdateSortBean response) {
        ToastUtils.showToast("保存成功");
        // Marks the coming loadChapterSucc as the one that leaves edit mode; isRefresh and mPage
        // were already reset when save was tapped.
        isSort = true;
        if (!TextUtils.isEmpty(collectionId)) {
            loadChapterData();//获取章节
        }
    }

    @Override
    public void sortChapterFail(String s) {
        ToastUtils.showToast(s);

    }

    /**
     * 时间戳格式化
     */
    private String formatDate(long time){
        SimpleDateFormat format = new SimpleDateFormat("M-dd HH:mm");
        return format.format(new Date(Long.parseLong(String.valueOf(time))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in the layout from attachLayoutRes; the listeners
        // and adapters in initViews use these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_update_chapter;
    }

}
