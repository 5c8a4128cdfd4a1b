/*
 * Manages the user's hidden tags and hidden authors in two tabs, each with a list whose rows can
 * be un-hidden. After Dagger injects the presenter, initViews attaches the view, styles the tab
 * dividers, sets up both adapters and loads the tag list. Switching tabs loads the matching list
 * and swaps which panel is visible. Each request is a JSON object with the logged-in uid and
 * token, turned into a string, encoded by DESUtils and passed to the presenter with a request
 * code; results come back through the Succ and Fail callbacks. A successful cancel reloads
 * whichever tab is selected.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HideTagBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHiddenComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HiddenModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HiddenContract;
import com.pelnenex.tag_tree.ui.adapter.HideTagAdapter;
import com.pelnenex.tag_tree.ui.adapter.HideUserAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class HiddenManagerActivity extends BaseActivity implements HiddenContract.View {

    @Inject
    HiddenContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tl_layout)
    TabLayout tlLayout;
    @BindView(R.id.rc_hide)
    LinearRecyclerView rcHide;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_parent1_nodata)
    LinearLayout llParent1Nodata;
    @BindView(R.id.ll_hide_tag)
    LinearLayout llHideTag;
    @BindView(R.id.rc_hide_user)
    LinearRecyclerView rcHideUser;
    @BindView(R.id.ll_parent2)
    LinearLayout llParent2;
    @BindView(R.id.ll_parent2_nodata)
    LinearLayout llParent2Nodata;
    @BindView(R.id.ll_hide_user)
    LinearLayout llHideUser;

    private HideTagAdapter tagAdapter;
    private HideUserAdapter userAdapter;

    private String hideType = "tag"; // tag  author

    @Override
    protected void initInjector() {
        // Builds a component from the application-wide component plus this activity's modules;
        // presenter stays null until this inject call has run, and initViews uses it.
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();

        DaggerHiddenComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(component)
                .hiddenModule(new HiddenModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first, so results of the loadTag call below have a view to report to.
        presenter.attachView(this);

        initTabLine();

        initRc();

        initListener();

        // 获取屏蔽标签列表
        loadTag();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });

        // Only positions 0 and 1 are handled; each selection fetches its list again rather than
        // reusing the last result, and reselecting the current tab does nothing.
        tlLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) { // 屏蔽标签  hideType
                    hideType = "tag";
                    loadTag();
                    llHideTag.setVisibility(View.VISIBLE);
                    llHideUser.setVisibility(View.GONE);
                } else if (position == 1) { // 屏蔽人  author
                    hideType = "author";
                    loadUser();
                    llHideUser.setVisibility(View.VISIBLE);
                    llHideTag.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTabLine() {
        //修改分割线
        LinearLayout linearLayout = (LinearLayout) tlLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(20);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
    }

    private void initRc() {

        tagAdapter = new HideTagAdapter(rcHide);
        rcHide.setAdapter(tagAdapter);
        // Each cancel callback reads the row's key from its adapter, and rows with an empty tag
        // number or user id send nothing.
        tagAdapter.setCancelListener((position, holder) -> {
            String tagNo = tagAdapter.getItem(position).getTagNo();
            if (!TextUtils.isEmpty(tagNo)) {
                cancel("tag", "", tagNo);
            }
        });

        userAdapter = new HideUserAdapter(rcHideUser);
        rcHideUser.setAdapter(userAdapter);
        userAdapter.setCancelListener((position, holder) -> {
            String userId = userAdapter.getItem(position).getUserId();
            if (!TextUtils.isEmpty(userId)) {
                cancel("author", userId, "");
            }
        });

    }

    //1 加载数据
    private void loadTag() {
        // Both uid and authorId are the current user's uid, so this fetches the logged-in user's
        // hidden tags; any exception, including one from encoding, is only printed, leaving the
        // list unchanged and showing no message.
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("hideType", "tag");
            object.put("authorId", LoginInfoUtils.getUID());
            String strSourceData = object.toString(); // 源数据

            //2 des加密 请求
            String desEncrypt = DESUtils.encode(strSourceData);

            // 发送请求
            presenter.loadTag("99", desEncrypt);

        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    //1 加载数据
    private void loadUser() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("hideType", "author");
            object.put("authorId", LoginInfoUtils.getUID());
            String strSourceData = object.toString(); // 源数据

            //2 des加密 请求
            String desEncrypt = DESUtils.encode(strSourceData);

            // 发送请求
            presenter.loadUser("99", desEncrypt);

        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    //1 取消屏蔽
    private void cancel(String hideType, String userId, String tagNo) {
        // Fills only the field that matches hideType and sends the other empty; for example,
        // cancelling author "42" sends hideType "author", authorId "42" and tagNo "", encoded and
        // sent with code "100".
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("hideType", hideType);
            object.put("authorId", userId);
            object.put("tagNo", tagNo);
            String strSourceData = object.toString(); // 源数据

            //2 des加密 请求
            String desEncrypt = DESUtils.encode(strSourceData);

            // 发送请求
            presenter.cancel("100", desEncrypt);

        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    @Override
    public void loadTagSucc(HideTagBean bean) {
        // A null body, a null list or an empty list all show the empty panel and clear the
        // adapter; otherwise old rows are cleared before new ones are appended, so repeated loads
        // never duplicate rows.
        if (bean.getBody() != null && bean.getBody().getResultMaps() != null && bean.getBody().getResultMaps().size() > 0) {
            llParent1Nodata.setVisibility(View.GONE);
            tagAdapter.clear();
            tagAdapter.append(bean.getBody().getResultMaps());
        } else {
            llParent1Nodata.setVisibility(View.VISIBLE);
            tagAdapter.clear();
        }
    }

    @Override
    public void loadTagFail(String bean) {
        // A failure only shows the message; the rows already shown stay as they were.
        ToastUtils.showToast(bean);
    }

    @Override
    public void loadUserSucc(HideUserBean bean) {
        if (bean.getBody() != null && bean.getBody().getResultMaps() != null && bean.getBody().getResultMaps().size() > 0) {
            llParent2Nodata.setVisibility(View.GONE);
            userAdapter.clear();
            userAdapter.append(bean.getBody().getResultMaps());
        } else {
            llParent2Nodata.setVisibility(View.VISIBLE);
            userAdapter.clear();
        }
    }

    @Override
    public void loadUserFail(String bean) {
        ToastUtils.showToast(bean);
    }

    @Override
    public void cancelSucc(Bean bean) {
        ToastUtils.showToast("取消成功");
        // The reload follows the tab selected now, not the list the cancel came from; any position
        // other than 0 reloads the author list.
        int position = tlLayout.getSelectedTabPosition();
        if (position == 0) { // 标签
            loadTag();
        } else { // 人
            loadUser();
        }
    }

    @Override
    public void cancelFail(String bean) {
        ToastUtils.showToast(bean);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_hidden_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound after super.onCreate so that the content view's views can be found.
        ButterKnife.bind(this);
    }
}
