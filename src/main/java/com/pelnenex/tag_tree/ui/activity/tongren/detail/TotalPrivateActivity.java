/*
 * Lets the user search authors by name and open a private-letter screen to one of them, passing
 * along any work, book, tag or post data from the launching intent. On start it asks the presenter
 * for the user's membership flags. Each text change or pull-to-refresh sends a page-1 search, and
 * load-more sends the next page; results come back through the contract callbacks, which clear or
 * append the list. Tapping an author first queries that author's hide entries, and loadUserSucc
 * decides whether to open the letter screen. Every request is a JSON object with uid and token,
 * encoded by DESUtils before reaching the presenter.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerTotalPrivateComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TotalPrivateModule;
import com.pelnenex.tag_tree.mvp.contract.TotalPrivateContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivateLetterActivity;
import com.pelnenex.tag_tree.ui.adapter.TotalPrivateAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.GuideDialog;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

public class TotalPrivateActivity extends BaseActivity implements TotalPrivateContract.View {


    @Inject
    TotalPrivateContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tvText)
    EditText tvText;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rc_private)
    LinearRecyclerView rcPrivate;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    private TotalPrivateAdapter adapter;
    /**
     * Page number sent with the next search: reset to 1 on new text or refresh, incremented on
     * load-more.
     */
    private int mPage=1;
    /**
     * Trimmed current query, reused by refresh and load-more so they repeat the last search.
     */
    private String content;
    /**
     * Tells searchSucc whether to clear the list before appending, so true means replace and false
     * means add a page.
     */
    private boolean isRefresh=false;
    /**
     * Extras from the launching intent, forwarded unchanged to PrivateLetterActivity; any of them
     * may be null.
     */
    private WorkDetailBean.BodyBean.WorksDetailBean detailBean;
    private BookDetailBean.BodyBean.ResultBean bookData;
    private SingleTagBean.BodyBean.ContentBean tagData;
    private InsDetailBean.BodyEntity.PostsMapEntity postData;
    private boolean isVIP=false;
    /**
     * Gates the letter screen: false until memberSucc reports otherwise, so a tap before the
     * membership reply arrives shows the guide dialog.
     */
    private boolean isAnswer=false;
    /**
     * The author last tapped, forwarded as "totalData" once the hide check passes.
     */
    private SearchUserBean.BodyBean.ListBean totalData;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the component and injects presenter; presenter stays null until this runs.
        DaggerTotalPrivateComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .totalPrivateModule(new TotalPrivateModule())
                .build()
                .inject(this);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_total_private;
    }

    @Override
    protected void initViews() {
        // Attached before any request so the success and fail callbacks have a view to call.
        presenter.attachView(this);
        if (getIntent() != null) {
            detailBean = (WorkDetailBean.BodyBean.WorksDetailBean) getIntent().getSerializableExtra("worksData");
            bookData = (BookDetailBean.BodyBean.ResultBean) getIntent().getSerializableExtra("booksData");
            tagData = ((SingleTagBean.BodyBean.ContentBean) getIntent().getSerializableExtra("tagsData"));
            postData=((InsDetailBean.BodyEntity.PostsMapEntity)getIntent().getSerializableExtra("postData"));
        }

        // The membership request goes out first so isAnswer is likely set before the user can tap
        // an author.
        member();
        initListener();
        initRc();

    }

    private void member() {

        try {
            JSONObject jsonObject = new JSONObject();


            jsonObject.put("uid", LoginInfoUtils.getUID());

            jsonObject.put("token", LoginInfoUtils.getTOKEN());

            String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            // The first argument is a fixed request code passed as-is; the payload is the encoded
            // JSON.
            presenter.member("29", des);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initRc() {
        adapter = new TotalPrivateAdapter(rcPrivate,this);
        rcPrivate.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                SearchUserBean.BodyBean.ListBean data = adapter.getItem(position);
                totalData=data;
                // Skips entries with no author id and the user's own entry, so tapping oneself
                // does nothing.
                if(data!=null&&!TextUtils.isEmpty(data.getAuthorId())) {
                    if(!LoginInfoUtils.getUID().equals(data.getAuthorId())) {
                        loadHideUser(data.getAuthorId());
                    }
                }
            }
        });
    }

    private void initListener() {
        tvText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a fresh page-1 search; emptying the box only hides the
                // list without sending a request.
                content = s.toString().trim();
                mPage = 1;
                isRefresh = true;
                if (!TextUtils.isEmpty(content)) {
                    rcPrivate.setVisibility(View.VISIBLE);

                    loadUser(content);

                } else {
                    rcPrivate.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Incremented before the request, e.g. after page 1 the next load-more asks for
                // page 2.
                mPage++;

                loadUser(content);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;

                loadUser(content);
            }
        });

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadUser(String content) {

        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorName",content);
            // Page is sent as a string, and page size is fixed at 10.
            jsonObject.put("page", mPage + "");
            jsonObject.put("size", "10");


            String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            presenter.search("7", des);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the hide entries of the tapped author; the reply arrives in loadUserSucc, which
     * reads totalData set just before this call.
     */
    private void loadHideUser(String authorId) {
        try {
            JSONObject jsonObject = new JSONObject();


            jsonObject.put("uid", LoginInfoUtils.getUID());

            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("hideType", "author");
            jsonObject.put("authorId", authorId);


            String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            presenter.loadUser("99", des);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void memberSucc(MineBean bean) {
        if(bean==null||bean.getBody()==null||bean.getBody().getMyPageInfoMap()==null) {
            return;
        }
        // The flags from this reply are copied into isVIP and isAnswer.
        MineBean.BodyBean.MyPageInfoMapBean.UserMapBean data=bean.getBody().getMyPageInfoMap().getUserMap();
        if(data.isVip()) {
            isVIP=true;
        }else{
            isVIP=false;
        }
        if(data.isAnswer()) {
            isAnswer=true;
        }else{
            isAnswer=false;
        }
    }

    @Override
    public void memberFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void searchSucc(SearchUserBean bean) {
        // Both finishers run on every reply, because this callback answers both refresh and
        // load-more.
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        // A refresh replaces the list even when the new page is empty; load-more only appends
        // non-empty pages.
        if(isRefresh) {
            adapter.clear();
        }
        if(bean.getBody()!=null&&bean.getBody().getList()!=null&&bean.getBody().getList().size()>0) {
            adapter.append(bean.getBody().getList());

        }
    }

    @Override
    public void searchFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadUserSucc(HideUserBean bean) {
        boolean isHide=false;
        // The author is treated as hidden from this user when any returned entry's userId equals
        // the current uid.
        if(bean.getBody()!=null&&bean.getBody().getResultMaps()!=null&&bean.getBody().getResultMaps().size()>0) {
            for(int i=0;i<bean.getBody().getResultMaps().size();i++) {
                HideUserBean.BodyBean.ResultMapsBean data=bean.getBody().getResultMaps().get(i);
                if(LoginInfoUtils.getUID().equals(data.getUserId())) {
                isHide=true;
                }
            }
        }
        // Users without isAnswer get the guide dialog; others open the letter screen unless the
        // author is hidden.
        if(isAnswer) {
            if(!isHide) {
                Intent intent = new Intent(TotalPrivateActivity.this, PrivateLetterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("totalData", totalData);
                bundle.putSerializable("worksData", detailBean);
                bundle.putSerializable("booksData", bookData);
                bundle.putSerializable("tagsData", tagData);
                bundle.putSerializable("postData", postData);

                intent.putExtras(bundle);
                startActivity(intent);
            }else{
                // Shows a fixed message instead of opening the letter screen.
                ToastUtils.showToast("\u7531\u4e8e\u7528\u6237\u8bbe\u7f6e\uff0c\u60a8\u4e0d\u80fd\u7ed9\u5176\u53d1\u9001\u6d88\u606f");
            }
        }else{
            new GuideDialog(TotalPrivateActivity.this,true);
        }
    }

    @Override
    public void loadUserFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves every @BindView field against the window; each lookup throws if its id is
        // absent, so the content view has to be in place by now.
        ButterKnife.bind(this);

    }
}
