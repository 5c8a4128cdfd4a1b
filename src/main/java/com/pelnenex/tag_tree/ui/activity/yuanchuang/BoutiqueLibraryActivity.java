/*
 * Shows the boutique library screen: a five-column grid of tags above a list of works for the
 * selected tag. initViews requests the tags, sets up the adapters and listeners, and subscribes to
 * RxBoutiqueTagsEvent. When tagsSucc fills the grid, it calls selectItem(0), which posts an
 * RxBoutiqueTagsEvent. The subscription turns that event into load(tagNo), and the works come back
 * through loadSucc. Pull-to-refresh and the refresh icon run the same chain again. Any other code
 * that posts an RxBoutiqueTagsEvent also reloads the list.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BoutiqueLibraryBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerBoutiqueLibraryActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BoutiqueLibraryActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.BoutiqueLibraryActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBoutiqueTagsEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.BoutiqueLibraryAdapter;
import com.pelnenex.tag_tree.ui.adapter.BoutiqueTagsAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 精品库
 */
public class BoutiqueLibraryActivity extends BaseActivity implements BoutiqueLibraryActivityContract.View {

    @BindView(R.id.fl_tags)
    GridRecyclerView flTags;
    @BindView(R.id.lrBoutique)
    LinearRecyclerView lrBoutique;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.boutiqueMoreLayout)
    RefreshLoadMoreLayout boutiqueMoreLayout;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.fl_back)
    RelativeLayout flBack;
    /**
     * Adapter for the tag grid. It is created in initRc, so tagsSucc, selectItem and the refresh
     * listener depend on initRc having run.
     */
    private BoutiqueTagsAdapter tagsAdapter;
    /**
     * Tag number of the last in-range selection, also handed to tagsAdapter so it can render the
     * selected tag.
     */
    private String tagNo;
    /**
     * Index of the selected tag in tagsAdapter. It starts at 0 to match the selectItem(0) that
     * tagsSucc makes, and the refresh listener reuses it.
     */
    private int currentPosition=0;
    private BoutiqueLibraryAdapter libraryAdapter;

    @Inject
    BoutiqueLibraryActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_boutique_library;
    }

    /**
     * Builds the activity's Dagger component from the application-wide component, an
     * ActivityModule holding this activity and a BoutiqueLibraryActivityModule.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) this.getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerBoutiqueLibraryActivityComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .boutiqueLibraryActivityModule(new BoutiqueLibraryActivityModule())
                .build();
    }

    /**
     * The order matters: the presenter is attached before loadTags sends the first request, and
     * the adapters and listeners are set up before results can use them.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        loadTags();
        initRc();
        initListener();
        subscribeEvent();
    }

    /**
     * 订阅事件
     */
    private void subscribeEvent() {
        // Events are delivered on the main thread because load() calls the presenter, whose
        // results update views. The subscription is kept in compositeSubscriptions together with
        // the activity's other subscriptions.
        Subscription eventSub = RxBus.getInstance()
                .toObserverable(RxBoutiqueTagsEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBoutiqueTagsEvent>() {
                    @Override
                    public void call(RxBoutiqueTagsEvent messageEvent) {
                        load(messageEvent.getTagNo());
                    }
                });
        compositeSubscriptions.add(eventSub);
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The rotation animation always plays, but a refresh only starts when SystemUtils reports
        // a network connection. Offline, the icon spins and nothing reloads.
        ivRefresh.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //设置旋转动画
                Animation anim = AnimationUtils.loadAnimation(BoutiqueLibraryActivity.this, R.anim.rotate_refresh);
                ivRefresh.startAnimation(anim);
                if (SystemUtils.isNetWorkAvailable(BoutiqueLibraryActivity.this)) {
                    boutiqueMoreLayout.autoRefresh();
                }
            }
        });
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(BoutiqueLibraryActivity.this,OriginalSearchActivity.class));
            }
        });
        // A refresh asks for the tags again and, when the grid already holds at least
        // currentPosition + 1 tags, re-posts the current tag so its works reload at once. If the
        // tag request succeeds, tagsSucc calls selectItem(0), so the selection goes back to the
        // first tag.
        boutiqueMoreLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTags();
                if (tagsAdapter!=null&&tagsAdapter.getData().size()>0
                        &&currentPosition<tagsAdapter.getData().size()){
                    RxBus.getInstance().post(new RxBoutiqueTagsEvent(tagsAdapter.getItem(currentPosition).getTagNo()));
                }
            }
        });
    }

    private void initRc() {
        tagsAdapter = new BoutiqueTagsAdapter(flTags);
        // Five columns, so for example 12 tags fill three rows (5, 5, 2).
        flTags.setLayoutManager(new GridLayoutManager(this,5));
        flTags.setAdapter(tagsAdapter);
        tagsAdapter.setListener(new BoutiqueTagsAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                selectItem(position);
            }
        });

        libraryAdapter = new BoutiqueLibraryAdapter(lrBoutique);
        lrBoutique.addItemDecoration(new SpaceItemDecoration(0, 20));
        lrBoutique.setAdapter(libraryAdapter);
        // Marks the tapped work as browsed and rebinds only that row with the "notify" payload,
        // then opens the work detail screen.
        libraryAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean boutiqueTagList =
                        libraryAdapter.getItem(position);
                boutiqueTagList.setBrowseUser("yes");
                libraryAdapter.notifyItemChanged(position, "notify");
                Intent intent = new Intent(BoutiqueLibraryActivity.this, NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", boutiqueTagList.getWorksNo());
                // worksType is always sent as an empty string. collect_flag is added only when the
                // work has a non-empty collection id, so the detail screen sees it absent rather
                // than false for uncollected works.
                bundle.putString("worksType", "");

                if (!TextUtils.isEmpty(boutiqueTagList.getCollectionId())) {
                    bundle.putBoolean("collect_flag",true);
                }

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * For an in-range position this posts the tag's event, which triggers load(), and records the
     * tag number. Either way it rebinds the previously selected item so it redraws unselected,
     * then moves currentPosition. For example, going from 0 to 3 rebinds item 0, and
     * currentPosition becomes 3.
     */
    private void selectItem(int position) {
        if (position<tagsAdapter.getItemCount()){
            RxBus.getInstance().post(new RxBoutiqueTagsEvent(tagsAdapter.getItem(position).getTagNo()));
            tagNo = tagsAdapter.getItem(position).getTagNo();
            tagsAdapter.setTagNo(tagNo);
        }
        tagsAdapter.notifyItemChanged(currentPosition);
        currentPosition = position;
    }

    /**
     * Builds {uid, token, tagNo}, encrypts it with DESUtils and passes it, together with the
     * request code "55", to presenter.load. A failure while building or encrypting is only
     * printed, so no request goes out and loadFail is not called.
     */
    private void load(String tagNo) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("tagNo", tagNo);
            String jsonStringOs = json.toString();
            String encode = DESUtils.encode(jsonStringOs);//加密后的字符串
            presenter.load("55", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same payload as load() without tagNo and sends it with request code "52" through
     * presenter.tags_load. Exceptions are printed and swallowed.
     */
    private void loadTags() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            String jsonStringOs = json.toString();
            String encode = DESUtils.encode(jsonStringOs);//加密后的字符串
            presenter.tags_load("52", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void tagsSucc(BoutiqueTagsBean o) {
        // A null body or an empty tag list leaves the current grid and selection untouched.
        // Otherwise the grid is cleared and rebuilt. The tag named "剧情向" goes through append and
        // every other tag through append2. Then the first tag is selected, which loads its works.
        if (o.getBody()!=null&&o.getBody().getBoutiqueTagList().size()>0){
            tagsAdapter.clear();//清空标签，重新赋值
            for (int i = 0; i < o.getBody().getBoutiqueTagList().size(); i++) {
                BoutiqueTagsBean.BodyBean.BoutiqueTagListBean boutiqueTagList = o.getBody().getBoutiqueTagList().get(i);
                if ("剧情向".equals(boutiqueTagList.getTagName())) {
                    tagsAdapter.append(boutiqueTagList);
                } else {
                    tagsAdapter.append2(boutiqueTagList);
                }
            }
            selectItem(0);
        }
    }

    @Override
    public void tagsFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void loadSucc(BoutiqueLibraryBean o) {
        // Both the refresh and load-more indicators are stopped before the result is checked, so
        // they stop on empty results too.
        boutiqueMoreLayout.finishRefresh();
        boutiqueMoreLayout.finishLoadMore();
        // A non-empty result replaces the list contents. An empty result or a null body only hides
        // the list and leaves the old items in the adapter.
        if (o.getBody()!=null&&o.getBody().getBoutiqueWorksList().size()>0){
            libraryAdapter.clear();
            libraryAdapter.append(o.getBody().getBoutiqueWorksList());
            lrBoutique.setVisibility(View.VISIBLE);
        }else {
            lrBoutique.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(String error) {
        ToastUtils.showToast(error);
    }
}
