/*
 * Shows a five-column grid of tags above a list of works, and loads the works for whichever tag is
 * picked. Every request goes through the injected presenter, which answers through
 * tagsSucc/tagsFail and loadSucc/loadFail. Picking a tag is routed through RxBus. selectItem and
 * pull-to-refresh post an RxBoutiqueTagsEvent, and the subscription made in subscribeEvent turns
 * each event into a load call on the main thread. currentPosition survives tag reloads, so a
 * refresh selects the same tag again while it still exists.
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
import com.pelnenex.tag_tree.ui.adapter.NewBoutiqueTagsAdapter;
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

public class NewBoutiqueLibraryActivity extends BaseActivity implements BoutiqueLibraryActivityContract.View {

    @Inject
    BoutiqueLibraryActivityContract.Presenter presenter;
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

    private NewBoutiqueTagsAdapter tagsAdapter;
    private BoutiqueLibraryAdapter libraryAdapter;
    /**
     * Tag number of the last selected tag. It is also pushed into tagsAdapter so the adapter can
     * draw the selected state.
     */
    private String tagNo;

    /**
     * Index of the selected tag in tagsAdapter. Because it starts at 0, the first tag list that
     * arrives selects its first tag.
     */
    private int currentPosition = 0;

    /**
     * Builds the activity component from the application-wide component and injects presenter.
     * initViews dereferences presenter, so this injection has to have happened before it runs.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerBoutiqueLibraryActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .boutiqueLibraryActivityModule(new BoutiqueLibraryActivityModule())
                .build().inject(this);
    }

    /**
     * The tag request is sent first. Its answer reaches tagsSucc, which calls selectItem, whose
     * posted event finally triggers the works request.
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
     * Every RxBoutiqueTagsEvent, whoever posts it, becomes a works load for that event's tag
     * number. observeOn moves the call to the main thread, so the presenter call and the later
     * view updates happen there. The subscription is kept in the base class's
     * compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxBoutiqueTagsEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBoutiqueTagsEvent>() {
                    @Override
                    public void call(RxBoutiqueTagsEvent event) {
                        load(event.getTagNo());
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The icon always spins when tapped, but the refresh only starts when the network is
        // available. Otherwise the animation is the only effect.
        ivRefresh.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Animation refreshAnim = AnimationUtils.loadAnimation(NewBoutiqueLibraryActivity.this, R.anim.rotate_refresh);
                ivRefresh.startAnimation(refreshAnim);
                if (SystemUtils.isNetWorkAvailable(NewBoutiqueLibraryActivity.this)) {
                    boutiqueMoreLayout.autoRefresh();
                }
            }
        });

        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(NewBoutiqueLibraryActivity.this, OriginalSearchActivity.class));
            }
        });

        // Reloads the tag list and re-posts the current tag so the works list reloads too. The
        // size checks keep currentPosition inside the old tag list. When the new tags arrive,
        // tagsSucc posts once more for the selected tag.
        boutiqueMoreLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTags();

                if (tagsAdapter != null && tagsAdapter.getData().size() > 0) {
                    if (currentPosition < tagsAdapter.getData().size()) {
                        RxBus.getInstance().post(new RxBoutiqueTagsEvent(tagsAdapter.getItem(currentPosition).getTagNo()));
                    }
                }
            }
        });
    }

    /**
     * Sets up both lists. The tag grid uses 5 columns with spacing 15 and 12, the works list uses
     * spacing 0 and 20. A tag tap goes to selectItem.
     */
    private void initRc() {
        tagsAdapter = new NewBoutiqueTagsAdapter(flTags);
        flTags.addItemDecoration(new SpaceItemDecoration(15, 12));
        flTags.setLayoutManager(new GridLayoutManager(this, 5));
        flTags.setAdapter(tagsAdapter);
        tagsAdapter.setListener(new NewBoutiqueTagsAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                selectItem(position);
            }
        });

        libraryAdapter = new BoutiqueLibraryAdapter(lrBoutique);
        lrBoutique.addItemDecoration(new SpaceItemDecoration(0, 20));
        lrBoutique.setAdapter(libraryAdapter);
        // Marks the tapped work as browsed and redraws only that row, passing the payload
        // "notify". It then opens the detail screen with worksNo and an empty worksType.
        // collect_flag is put in only when the work has a non-empty collectionId; otherwise it is
        // absent and the receiver's default applies.
        libraryAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean libraryBean = libraryAdapter.getItem(position);
                libraryBean.setBrowseUser("yes");//修改成点击过的颜色
                libraryAdapter.notifyItemChanged(position, "notify");
                Intent intent = new Intent(NewBoutiqueLibraryActivity.this, NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", libraryBean.getWorksNo());
                //worksType的默认值为""
                bundle.putString("worksType", "");
                if (!TextUtils.isEmpty(libraryBean.getCollectionId())) {
                    bundle.putBoolean("collect_flag", true);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Posting the event is what starts the works load, through subscribeEvent. The old row at
     * currentPosition is redrawn so it loses its selected look, and only then is currentPosition
     * moved. Example: with 0 selected, tapping 3 posts item 3's tag, redraws row 0, and sets
     * currentPosition to 3. An out-of-range position skips the post but still updates
     * currentPosition.
     */
    private void selectItem(int position) {
        if (position < tagsAdapter.getItemCount()) {
            RxBus.getInstance().post(new RxBoutiqueTagsEvent(tagsAdapter.getItem(position).getTagNo()));

            tagNo = tagsAdapter.getItem(position).getTagNo();
            tagsAdapter.setTagNo(tagNo);
        }
        tagsAdapter.notifyItemChanged(currentPosition);
        currentPosition = position;
    }

    /**
     * Sends uid, token and tagNo as JSON, DES-encoded, to presenter.load with the code "55". If
     * building or encoding throws, the error is only printed, and no request or callback follows.
     */
    private void load(String tagNo) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("tagNo", tagNo);
            String s = obj.toString();
            String des = DESUtils.encode(s);
            presenter.load("55", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme as load but without a tag number, sent to presenter.tags_load with the code
     * "52".
     */
    private void loadTags() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            String s = obj.toString();
            String des = DESUtils.encode(s);
            presenter.tags_load("52", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null body or an empty list leaves the current tags untouched. Otherwise the tags are
     * rebuilt. The tag named "剧情向" goes through append and all others through append2, which gives
     * them a different look. The old selection is kept if it is still in range, else the first tag
     * is chosen. Example: index 6 was selected and 4 tags come back, so index 0 is selected.
     */
    @Override
    public void tagsSucc(BoutiqueTagsBean beans) {
        if (beans.getBody() != null && beans.getBody().getBoutiqueTagList().size() > 0) {
            tagsAdapter.clear();

            for (int i = 0; i < beans.getBody().getBoutiqueTagList().size(); i++) {
                BoutiqueTagsBean.BodyBean.BoutiqueTagListBean listBean = beans.getBody().getBoutiqueTagList().get(i);
                //剧情向标签和其他标签的UI区分
                if ("剧情向".equals(listBean.getTagName())) {
                    tagsAdapter.append(listBean);
                } else {
                    tagsAdapter.append2(listBean);
                }
            }
            selectItem(currentPosition < tagsAdapter.getData().size() ? currentPosition : 0);
        }
    }

    @Override
    public void tagsFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Both the refresh and load-more indicators are stopped first, whatever the result. A
     * non-empty list replaces the adapter contents. An empty one only hides the list and leaves
     * the old items in the adapter.
     */
    @Override
    public void loadSucc(BoutiqueLibraryBean beans) {
        boutiqueMoreLayout.finishRefresh();
        boutiqueMoreLayout.finishLoadMore();

        if (beans.getBody() != null && beans.getBody().getBoutiqueWorksList().size() > 0) {
            libraryAdapter.clear();

            libraryAdapter.append(beans.getBody().getBoutiqueWorksList());

            lrBoutique.setVisibility(View.VISIBLE);
        } else {
            lrBoutique.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the indicators here too, so a failed request does not leave the spinner running.
     */
    @Override
    public void loadFail(String error) {
        boutiqueMoreLayout.finishRefresh();
        boutiqueMoreLayout.finishLoadMore();
        ToastUtils.showToast(error);
    }

    /**
     * ButterKnife.bind looks views up in the window's decor view, so it has to run after
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_boutique_library_new;
    }
}
