/*
 * Shows a paged list of the user's liked posts with pull-to-refresh and load-more. Each load
 * builds a JSON request for the current page, encrypts it with DESUtils and hands it to the
 * presenter, which answers through loadSucc. The fields mPage and isRefresh are shared between the
 * refresh and load-more listeners and loadSucc. Together they decide whether a result replaces the
 * list, extends it, ends paging or shows the empty layout. Tapping a row opens
 * InspirationDetailActivity with that post's postsId.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.GetPostLikeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerGetPostLikeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetPostLikeModule;
import com.pelnenex.tag_tree.mvp.contract.GetPostLikeContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.GetPostLikeAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagTreeLoadMoreView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class GetPostLikeActivity extends BaseActivity implements GetPostLikeContract.View {
    @Inject
    GetPostLikeContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private GetPostLikeAdapter adapter;

    /**
     * The page to request next. Pull-to-refresh resets it to 1 and load-more raises it before
     * loading. loadSucc reads it to tell an empty first page from an exhausted list.
     */
    private int mPage = 1;
    /**
     * Set by pull-to-refresh so that the next non-empty result clears the adapter before
     * appending. It is reset there so that later pages append.
     */
    private boolean isRefresh = false;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerGetPostLikeComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .getPostLikeModule(new GetPostLikeModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_get_post_like;
    }

    @Override
    protected void initViews() {
        // The view must be attached before load() runs, since the presenter replies by calling
        // loadSucc on this activity.
        presenter.attachView(this);
        initRc();
        load();

        initListener();

    }


    /**
     * The request carries uid, token, page and size as strings. It is encrypted and sent with the
     * fixed code "172". If any step throws, the exception is printed and no request is sent.
     */
    private void load(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mPage +"");
            // The page size of 20 must match the 20 that loadSucc uses to detect the last page.
            jsonObject.put("size", "20");
            String result = jsonObject.toString();
            String des = DESUtils.encode(result);
            presenter.load("172",des );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        xrv.setLoadingMoreView(new TagTreeLoadMoreView(this));
        adapter = new GetPostLikeAdapter(xrv);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                GetPostLikeBean.BodyEntity.ListEntity entity = adapter.getItem(position);
                // A missing entity or an empty postsId shows a toast instead of opening the detail
                // screen.
                if (null != entity && !TextUtils.isEmpty(entity.getPostsId())) {
                    Intent intent2tagtreedetail = new Intent(BaseApplication.getContext(), InspirationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("postId", entity.getPostsId());
                    intent2tagtreedetail.putExtras(bundle);
                    startActivity(intent2tagtreedetail);
                } else {
                    ToastUtils.showToast("帖子异常");
                }
            }
        });
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page reset and reload run 300 ms after the swipe.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                }, 300);

            }
        });
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The page is raised before load() reads it, so after page 1 the next request asks
                // for page 2.
                mPage++;
                load();
            }
        }, 500);
    }

    @Override
    public void loadSucc(GetPostLikeBean bean) {
        srl.setRefreshing(false);
        if (null != bean.getBody() && null != bean.getBody().getList() &&  bean.getBody().getList().size() > 0) {
            // A short page means no more data. For example, 12 items call loadMoreEnd. Exactly 20
            // call loadMoreComplete, so another page may be requested; if it comes back empty, the
            // else branch with mPage > 1 ends paging.
            if (bean.getBody().getList().size() < 20) {
                xrv.loadMoreEnd();
            }else {
                xrv.loadMoreComplete();
            }
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getList());
        }else {
            // An empty first page clears the list and swaps in the no-data header. Existing
            // headers are removed first so that repeated empty refreshes do not stack them.
            if (mPage == 1) {
                adapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_like_nodata);
            }else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String message) {

    }
}
