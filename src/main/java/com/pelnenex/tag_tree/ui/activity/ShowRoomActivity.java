/*
 * Lets the user pick a head frame to draw around their avatar and save that choice. initViews
 * attaches this view to the injected presenter, wires the clicks, builds two grids and requests
 * both the user's owned frames, which are paged, and the full catalogue. Results come back through
 * hasSucc and allSucc, and failures come back through the *Fail callbacks, which show a toast.
 * Clicking an owned frame previews it in ivBorder and records headFrameId, which tvOk sends to the
 * presenter; updateSucc then closes the screen. mPage, isMore and headFrameId are the state these
 * callbacks share.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.RoomAllBean;
import com.pelnenex.tag_tree.api.bean.RoomHasBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerShowRoomComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ShowRoomModule;
import com.pelnenex.tag_tree.mvp.contract.ShowRoomContract;
import com.pelnenex.tag_tree.ui.adapter.RoomHasAdapter;
import com.pelnenex.tag_tree.ui.adapter.RoomHeadAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.SectionedSpanSizeLookup;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

public class ShowRoomActivity extends BaseActivity implements ShowRoomContract.View {


    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rc_has)
    GridRecyclerView rcHas;
    @BindView(R.id.rc_all)
    GridRecyclerView rcAll;
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Filled by ShowRoomActivity_MembersInjector when initInjector runs, and null before that, so
     * every call on it must come after injection.
     */
    @Inject
    ShowRoomContract.Presenter presenter;
    private RoomHasAdapter hasAdapter;
    private RoomHeadAdapter allAdapter;
    /**
     * Current page of owned frames. loadHas and loadAll both read it, but only loadHas is called
     * again with later pages.
     */
    private int mPage = 1;
    /**
     * Rows per page of owned frames, and also the count hasSucc compares against to hide tvMore.
     */
    private int mSize = 5;
    /**
     * Set once the user asks for a further page. From then on hasSucc stops prepending the "no
     * frame" entry, so that entry appears only once, at the top.
     */
    private boolean isMore = false;
    /**
     * Id of the frame to save. It is set from the entry marked in use on load and overwritten on
     * each click, and it becomes null after the "no frame" entry is picked.
     */
    private String headFrameId = "";

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds this screen's component from the application-wide one and injects it, which
        // assigns presenter.
        DaggerShowRoomComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(ShowRoomActivity.this))
                .showRoomModule(new ShowRoomModule())
                .build().inject(ShowRoomActivity.this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_show_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields by looking them up in the window's decor view (see
        // ShowRoomActivity_ViewBinding), so the layout must already be set by super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // Attaches the view before any request so the presenter has a view to deliver results to.
        presenter.attachView(this);
        initListener();
        initRc();
        loadHas();
        loadAll();
    }

    private void initListener() {
        flBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        tvOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null or empty id is sent as "", for example after choosing the "no frame"
                // entry, whose id is null.
                update(TextUtils.isEmpty(headFrameId) ? "" : headFrameId);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances the page and fetches only owned frames; hasSucc appends the new rows
                // after those already shown.
                isMore = true;
                mPage++;
                loadHas();

            }
        });
    }

    private void initRc() {
        hasAdapter = new RoomHasAdapter(rcHas);
        rcHas.setHasFixedSize(true);
        rcHas.setNestedScrollingEnabled(false);
        rcHas.setAdapter(hasAdapter);
        hasAdapter.setListener(new RoomHasAdapter.OnHeadClickListener() {
            @Override
            public void onHeadClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // position indexes hasAdapter's items, which start with the "no frame" entry that
                // hasSucc prepends on the first load.
                RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean bean = hasAdapter.getItem(position);
                headFrameId = bean.getHeadFrameId();
                String headFrameUrl = bean.getHeadFrameUrl();
                if (!TextUtils.isEmpty(headFrameUrl)) {
                    SystemUtils.loadPic3(ShowRoomActivity.this, headFrameUrl, ivBorder);
                } else {
                    // Resource 0 clears the preview, so entries without an image, such as the "no
                    // frame" entry, show no border.
                    ivBorder.setImageResource(0);
                }
            }
        });
        allAdapter = new RoomHeadAdapter(this);
        rcAll.setHasFixedSize(true);
        rcAll.setNestedScrollingEnabled(false);
        // The catalogue grid has three columns, and span sizes come from allAdapter through
        // SectionedSpanSizeLookup rather than being fixed at one per cell.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(allAdapter, manager));
        rcAll.setLayoutManager(manager);
        rcAll.setAdapter(allAdapter);
    }

    private void loadHas() {
        try {
            // The request body is a JSON object with the login uid and token plus paging. It is
            // encoded by DESUtils.encode and sent with code "37". Any exception is only printed,
            // so no request goes out and no callback fires.
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mPage);
            object.put("rows", mSize);
            String str = object.toString();
            str = DESUtils.encode(str);
            presenter.hasLoad("37", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAll() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mPage);
            // The catalogue always asks for 10 rows, passed as a string, at the current mPage,
            // which is 1 when called from initViews.
            String s = "10";
            object.put("rows", s);
            String str = object.toString();
            str = DESUtils.encode(str);
            presenter.allLoad("128", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void update(String headId) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            // Request "129" carries the chosen frame id, or "" when none is chosen.
            object.put("headFrameId", headId);
            String str = object.toString();
            str = DESUtils.encode(str);
            presenter.update("129", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void hasSucc(RoomHasBean bean) {
        if (bean.getBody().getResMap() != null) {
            if (bean.getBody().getResMap().getUserInfo() != null) {
                RoomHasBean.BodyBean.ResMapBean.UserInfoBean userInfo = bean.getBody().getResMap().getUserInfo();
                SystemUtils.loadPic3(ShowRoomActivity.this, userInfo.getHeadImg(), civAvatar);
                if (!TextUtils.isEmpty(userInfo.getHeadFrame())) {
                    SystemUtils.loadPic3(ShowRoomActivity.this, userInfo.getHeadFrame(), ivBorder);
                }
                List<RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean> list = bean.getBody().getResMap().getUserHadHeadFrame();
                if (list != null) {
                    // Every owned frame whose useState is "yes" overwrites headFrameId, so the
                    // last such entry wins. If no entry is "yes", the previous value stays.
                    for (RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean bean1 : list) {
                        if ("yes".equals(bean1.getUseState())) {
                            headFrameId = bean1.getHeadFrameId();
                        }
                    }
                }
            }
            if (bean.getBody().getResMap().getUserHadHeadFrame() != null) {
                // Placeholder for removing the frame, with a null id and the "无头像框" label.
                // Clicking it clears the preview and makes tvOk save "".
                RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean bean1 = new RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean();
                bean1.setHeadFrameId(null);
                bean1.setHeadFrameName("无头像框");
                // Worked cases: page 1 with 3 frames hides tvMore, and page 1 with 5 frames shows
                // it. Any later page always shows it, because the size check only applies when
                // mPage is 1.
                if (bean.getBody().getResMap().getUserHadHeadFrame().size() < 5 && mPage == 1) {
                    tvMore.setVisibility(View.GONE);
                } else {
                    tvMore.setVisibility(View.VISIBLE);
                }
                if (!isMore) {
                    hasAdapter.append(bean1);
                }
                // Appends rather than replaces, so pages build up in the order they arrive.
                hasAdapter.append(bean.getBody().getResMap().getUserHadHeadFrame());
            }
        }
    }

    @Override
    public void hasFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void allSucc(RoomAllBean bean) {
        if (bean.getBody() != null && bean.getBody().getResMap() != null) {
            allAdapter.setData(bean.getBody().getResMap());
        }
    }

    @Override
    public void allFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateSucc(Bean bean) {
        // Closes the screen 350 ms after a successful save, using a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 350);
    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }
}
