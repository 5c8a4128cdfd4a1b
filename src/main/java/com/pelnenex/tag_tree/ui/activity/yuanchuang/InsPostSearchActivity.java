/*
 * Drives a post-title search screen for one inspiration area. Text typed into the search bar is
 * sent as a paged request through the injected presenter, and the presenter's callbacks either
 * fill the list adapter or switch to a no-data or history panel. Search history is stored through
 * SystemUtils and redrawn as clickable tags after each search, and whenever a delete-history event
 * arrives on RxBus. The fields content and mPage tie these paths together: typing resets the page
 * to 1, searches and tag clicks send content, and load-more raises the page before requesting
 * again.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.PostSearchDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSearchPostActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SearchPostActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.SearchPostActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelPostHisEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.SearchPostAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.BackHidingSettingsEditorSearchBar;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InsPostSearchActivity extends BaseActivity implements SearchPostActivityContract.View {

    /**
     * Query handed in by the launching Intent under "content"; getStringExtra replaces the empty
     * default, so this is null when the extra is absent.
     */
    private String mSearchContent="";
    @BindView(R.id.back)
    BackHidingSettingsEditorSearchBar back;
    /**
     * Not bound by annotation: initViews takes it from the search bar, so it stays null until
     * then.
     */
    EditText etContent;
    @BindView(R.id.tl_search)
    View tlSearch;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_noHistory)
    TextView tvNoHistory;
    @BindView(R.id.flex_history)
    FlexBoxLayoutMaxLines flexHistory;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;

    @Inject
    SearchPostActivityContract.Presenter presenter;
    /**
     * Trimmed current query, rewritten on every text change; requests, history saving and the
     * return to the history panel all read it.
     */
    private String content="";
    /**
     * Sent as inspirationId with every search; like mSearchContent it comes from the Intent and
     * may be null.
     */
    private String mInspirationId = "";
    private SearchPostAdapter adapter;
    @BindView(R.id.cl_history)
    ConstraintLayout clHistory;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * 1-based page sent with each search; loadSucc reads it to choose between replacing and
     * appending results.
     */
    private int mPage = 1 ;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_ins_post_search;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();


        // Builds the component from the application-wide component plus activity and search
        // modules, then injects presenter; initViews dereferences presenter, so this must run
        // first.
        DaggerSearchPostActivityComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .searchPostActivityModule(new SearchPostActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first so that the load and member callbacks below reach this activity.
        presenter.attachView(this);

        back.setText("在灵感区搜索帖子标题…");
        // The edit field lives inside the custom search bar; the prefill and every listener below
        // work on it.
        etContent = back.getTvText();

        if (getIntent()!=null){
            mSearchContent = getIntent().getStringExtra("content");
            mInspirationId = getIntent().getStringExtra("inspirationId");
            // The text watcher is only added later in initListener, so content is copied by hand
            // here; a prefilled query shows the keyboard with the cursor at the end but starts no
            // search.
            if (!TextUtils.isEmpty(mSearchContent)){
                content = mSearchContent;
                etContent.setText(content);
                SystemUtils.showSoftInputFromWindow(this, etContent);
                etContent.setSelection(mSearchContent.length());
            }
        }
        subscribeEvent();
        flexHistory.setMaxLine(2);

        initRc();
        initHistoryData();

        initListener();
    }

    private void initRc() {
        adapter = new SearchPostAdapter(xrv,this);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(adapter);

        // Opens the inspiration post detail with the item's postsId; a missing item or empty id
        // shows an error toast instead.
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                PostSearchDetailBean.BodyEntity.ListEntity item = adapter.getItem(position);
                if (item!=null&&!TextUtils.isEmpty(item.getPostsId())){
                    Intent intent = new Intent(InsPostSearchActivity.this,InspirationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("postId",item.getPostsId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    ToastUtils.showToast("帖子异常");
                }
            }
        });
    }

    //删除搜索历史事件
    private void subscribeEvent() {
        // Delete-history events clear the stored post history and redraw the tags on the main
        // thread; the subscription is kept in compositeSubscriptions rather than dropped.
        Subscription s = RxBus.getInstance()
                .toObserverable(RxDelPostHisEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelPostHisEvent>() {
                    @Override
                    public void call(RxDelPostHisEvent rxDelPostHisEvent) {
                        SystemUtils.clearPostHistory();
                        initHistoryData();
                    }
                });
        compositeSubscriptions.add(s);
    }

    /**
     * 搜索帖子
     */
    private void loadData(String s) {
        // Builds JSON with the login uid and token, the inspiration id, the title text, the
        // current mPage and a page size of 10, encodes it through DESUtils and passes it to
        // presenter.load with the "167" code; the answer arrives in loadSucc or loadFail. Any
        // exception is only printed, so nothing is sent and nothing is shown.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("inspirationId",mInspirationId);
            jsonObject.put("postsTitle" , s );
            jsonObject.put("page",mPage);
            jsonObject.put("size","10");
            String json = jsonObject.toString();

            String des = DESUtils.encode(json);
            presenter.load("167", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void member() {
        // Same envelope with only uid and token, sent through presenter.member; the answer reaches
        // memberSucc or memberFail.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String json = jsonObject.toString();

            String des = DESUtils.encode(json);
            presenter.member("29", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFT() {
        // Sends content as FTCODE; ftLoadSucc reads content again rather than the reply, so the
        // works number it opens is whatever content holds when the answer arrives.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("FTCODE", content);
            String json = jsonObject.toString();

            String des = DESUtils.encode(json);
            presenter.ftLoad("9", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        ivDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Only opens the delete-history dialog; the history itself is cleared in the
                // RxDelPostHisEvent subscriber.
                showDlgAction.deleteHistoryDialog("", InsPostSearchActivity.this);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit resets paging so the next search starts at page 1. A field left empty
                // or only whitespace, since the text is trimmed, clears the results and brings
                // back the history panel; a non-empty edit does not search on its own.
                mPage = 1 ;
                content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    adapter.clear();
                    xrv.setVisibility(View.GONE);
                    llNoData.setVisibility(View.GONE);
                    clHistory.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden on every editor action, but a search runs only for the
                // IME search action with non-empty content. In that case the adapter gets the
                // keyword, page mPage is requested (1 after any edit), and the query is saved and
                // the tags redrawn. Returning false leaves the event to default handling.
                SystemUtils.hideSoftKeyBoard2(InsPostSearchActivity.this);
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(content)) {
                    adapter.setKeyContent(content);
                    loadData(content);
                    SystemUtils.savePostHistory(content);
                    initHistoryData();
                }
                return false;
            }
        });

        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the check, so it also grows when content is empty and
                // no request is sent; for example, two load-mores from page 1 request page 3.
                mPage++;
                if(!TextUtils.isEmpty(content)){
                    loadData(content);
                }
            }
        }, 500);
    }

    private void initHistoryData() {
        // With stored history the delete icon shows; with none, the empty-history text shows
        // instead.
        if (SystemUtils.getPostHistory().size() > 0) {
            ivDelete.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.VISIBLE);
        }
        List<String> searchHistoryList = SystemUtils.getPostHistory();
        showTagView(flexHistory, searchHistoryList);
    }


    /**
     * Rebuilds the flex layout from scratch, one inflated tag per entry, with a 20 px right and 15
     * px bottom margin on each. Only String entries get text, rendered through Html.fromHtml, so
     * markup in a saved query is shown formatted. Entries of other types give blank tags whose
     * click runs no search.
     */
    private <T> void showTagView(FlexboxLayout flexboxLayout, List<T> s) {
        flexboxLayout.removeAllViews();
        for (int i = 0; i < s.size(); i++) {
            View inflate = View.inflate(flexboxLayout.getContext(), R.layout.layout_navi_tag2, null);
            TextView textView = inflate.findViewById(R.id.tv_tag);
            LinearLayout flName = inflate.findViewById(R.id.fl_name);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 20, 15);
            flName.setLayoutParams(layoutParams);
            T bean = s.get(i);
            if (bean instanceof String) {
                textView.setText(Html.fromHtml((String) bean));
            }
            flexboxLayout.addView(inflate);

            inflate.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Setting the tag text fires the text watcher, which resets mPage to 1 and
                    // sets content to the trimmed text, so the setSelection and setKeyContent
                    // calls below read the updated content.
                    String keyContent = "";
                    if (bean instanceof String) {
                        keyContent = (String) bean;
                        back.getTvText().setText(keyContent);
                        back.getTvText().setSelection(content.length());
                    }
                    if (!TextUtils.isEmpty(keyContent)) {
                        adapter.setKeyContent(content);
                        loadData(keyContent);
                    }
                    SystemUtils.savePostHistory(keyContent);
                    initHistoryData();
                    SystemUtils.hideSoftKeyBoard2(InsPostSearchActivity.this);
                }
            });
        }
    }

    @Override
    public void memberSucc(MineBean bean) {
        if (bean.getBody()!=null){
            if (bean.getBody().getMyPageInfoMap()!=null){
                bean.getBody().getMyPageInfoMap().getUserMap();
            }
        }
    }

    @Override
    public void memberFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void ftLoadSucc(FTBean bean) {
        // A null bean or body, or a success code other than "10000", shows the not-found toast;
        // otherwise the works detail opens with content as worksNo and an empty worksType.
        if (bean == null || bean.getBody() == null || !"10000".equals(bean.getBody().getWorksDetail().getSucesscode())) {
            ToastUtils.showToast("作品不存在");
        } else {
            Intent intent = new Intent(InsPostSearchActivity.this, NewWorksDetail_v2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("worksNo", content);
            bundle.putString("worksType", "");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void ftLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(PostSearchDetailBean bean) {
        // The refresh indicator is always stopped. A non-empty page shows the list, hides the
        // other panels, replaces the items on page 1 and appends them on later pages. An empty or
        // missing list on page 1 clears the list and shows the no-data panel, and on later pages
        // it ends load-more. Example: page 1 returns 10 and page 2 returns 4, giving 14 items; an
        // empty page 3 then calls loadMoreEnd.
        xrv.setRefreshing(false);
        if(bean.getBody()!=null&&bean.getBody().getList()!=null&&bean.getBody().getList().size()>0){
            xrv.loadMoreComplete();
            xrv.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            clHistory.setVisibility(View.GONE);
            if(mPage==1){
                adapter.clear();
            }
            adapter.append(bean.getBody().getList());
        }else {
            if(mPage==1){
                adapter.clear();
                llNoData.setVisibility(View.VISIBLE);
                xrv.setVisibility(View.GONE);
                clHistory.setVisibility(View.GONE);
            }else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        // Only shows the message; the list, the panels and mPage are left as they are.
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the @BindView ids up in the window's views, so it comes after the
        // superclass has set up the activity.
        ButterKnife.bind(this);
    }
}
