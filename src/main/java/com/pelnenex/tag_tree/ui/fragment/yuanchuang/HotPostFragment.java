/*
 * Shows a vertical list of posts for one inspiration, ten per page, and opens a post's detail
 * screen when it is tapped. initViews reads the inspiration id, subscribes to refresh events, sets
 * up the list and sends the first request. Load-more and the refresh event both go through
 * loadData and share mPage and isRefresh. The presenter replies through loadSucc, which appends or
 * replaces posts and manages the no-data footer, or through loadFail, which steps the page back.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPostHotActiveComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostHotActiveModule;
import com.pelnenex.tag_tree.mvp.contract.PostHotActiveContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshHotPostEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.PostActiveAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HotPostFragment extends BaseFragment implements PostHotActiveContract.View{
    /**
     * Inspiration id sent with every request; it comes from the arguments at start and is replaced
     * by each refresh event.
     */
    private String mInspirationId="";
    private String dataType="essence";
    @BindView(R.id.xrv)
    ByRecyclerView xrv;

    @Inject
    PostHotActiveContract.Presenter presenter;
    private int mPage=1;
    /**
     * Set by the refresh event so the next non-empty success clears the list before appending;
     * load-more clears it.
     */
    private boolean isRefresh=false;
    /**
     * Whether the no-data footer has been added; it is inflated once and only re-enabled on later
     * empty first pages.
     */
    private boolean isAddFooter=false;

    public static HotPostFragment newInstance(String inspirationId) {

        Bundle args = new Bundle();
        HotPostFragment fragment = new HotPostFragment();
        args.putString("inspirationId",inspirationId);
        fragment.setArguments(args);
        return fragment;
    }
    private PostActiveAdapter adapter;
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        DaggerPostHotActiveComponent.builder().applicationComponent(component)
                .activityModule(new ActivityModule(getActivity()))
                .postHotActiveModule(new PostHotActiveModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_hot_post;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        Bundle arguments = getArguments();
        // Without arguments the id stays empty and is still sent.
        if (null!=arguments){
            mInspirationId=arguments.getString("inspirationId");
        }

        subscribeEvent();
        initRc();
        // initRc runs before the first request, so the adapter already exists when loadSucc uses
        // it.
        loadData(mInspirationId,dataType);
        initListener();
    }

    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxRefreshHotPostEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRefreshHotPostEvent>() {
                    @Override
                    public void call(RxRefreshHotPostEvent event) {
                        // The event carries its own inspiration id, so it can switch the list to
                        // another inspiration as well as reload. The page resets to 1, and
                        // isRefresh makes the next success replace the list.
                        mInspirationId=event.getmInspirationId();
                        isRefresh=true;
                        mPage=1;//重置页码
                        loadData(mInspirationId,dataType);
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initRc() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter=new PostActiveAdapter(xrv,getActivity());
        xrv.setLayoutManager(layoutManager);
        xrv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                PostDetailBean.BodyEntity.PostsListMapEntity item = adapter.getItem(position);
                // A null item or an empty post id shows a toast and opens nothing.
                if (null==item || TextUtils.isEmpty(item.getPostsId())){
                    ToastUtils.showToast("帖子异常");
                    return;
                }
                Intent intent = new Intent(getContext(), InspirationDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the id under the "postId" key.
                bundle.putString("postId", item.getPostsId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initListener() {
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before loading; loadFail steps it back on failure.
                mPage++;
                isRefresh=false;
                loadData(mInspirationId,dataType);
            }
        }, 500L);
    }
    /**
     * Builds the JSON request, encodes it with DESUtils.encode and passes it to presenter.load
     * under "155". Page is sent as a number, rows as the string "10" and dataType as "essence".
     * Exceptions are printed and swallowed.
     */
    private void loadData(String inspirationId, String dataType){
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid",LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("page",mPage);
            jsonObject.put("rows","10");
            jsonObject.put("inspirationId",inspirationId);
            jsonObject.put("dataType","essence");
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.load("155", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(PostDetailBean postDetailBean) {
        xrv.setRefreshing(false);
        // Empty means a null body, a null list or zero posts. Page 1 clears the list and shows the
        // no-data footer; later pages mark load-more as ended.
        if (null==postDetailBean.getBody()||null==postDetailBean.getBody().getPostsListMap() || 0 >= postDetailBean.getBody().getPostsListMap().size()){
            if (mPage==1){
                adapter.clear();
                if (!isAddFooter){
                    View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, (ViewGroup) xrv.getRootView(), false);
                    xrv.addFooterView(footView);
                    isAddFooter=true;
                }
                else {
                    xrv.setFootViewEnabled(true);

                }
            }
            else {
                xrv.loadMoreEnd();
            }
            return;
        }
        xrv.setFootViewEnabled(false);
        xrv.loadMoreComplete();
        // Clears only after data arrives, so a failed refresh keeps the current list on screen.
        if (isRefresh){
            adapter.clear();
            isRefresh=false;
        }
        // Posts are appended as soon as they are received, with no per-item requests.
        adapter.append(postDetailBean.getBody().getPostsListMap());
    }

    @Override
    public void loadFail(String err) {
        xrv.setRefreshing(false);
        xrv.loadMoreComplete();
        // Any page above 1 is stepped back; e.g. a failed page 4 returns mPage to 3, so the next
        // load-more asks for 4 again. isRefresh is left unchanged, so after a failed refresh the
        // next success still clears the list.
        if (mPage>1){
            mPage--;
        }
        ToastUtils.showToast(err);
    }
}
