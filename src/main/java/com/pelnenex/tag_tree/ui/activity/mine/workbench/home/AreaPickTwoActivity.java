/*
 * Handles the second-level area choice. It reads "areaId" and "id" from the intent extras and
 * always requests the areas under that areaId, showing them through areaSucc. The back button
 * finishes the screen. The presenter stays null until initInjector runs, so injection must precede
 * initViews. onCreate also binds the annotated views with ButterKnife after the base class's
 * setup.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAreaPickTwoComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickTwoModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AreaPickTwoContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.AreaAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;

import javax.inject.Inject;

/**
 * 功能描述：选择第二级地址
 */

public class AreaPickTwoActivity extends BaseActivity implements AreaPickTwoContract.View{

    @BindView(R.id.fl_back)
    FrameLayout flBack;

    @BindView(R.id.lrvArea)
    LinearRecyclerView lrvArea;

    private String areaId = "";

    private int id;

    private AreaAdapter adapter;

    @Inject
    AreaPickTwoContract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_area_pick_two;
    }

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerAreaPickTwoComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .areaPickTwoModule(new AreaPickTwoModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // This screen reads the key "areaId", while AreaPickThreeActivity reads "areaId2", so
            // callers must use the key that matches the target screen.
            areaId = bundle.getString("areaId");
            id = bundle.getInt("id");
        }
        // Unlike the third-level screen, the request is sent whatever the id. With no extras,
        // areaId keeps its "" default.
        load(areaId);
        initRc();
        initListener();

    }

    private void initRc() {


        adapter = new AreaAdapter(lrvArea);

        lrvArea.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, final AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                adapter.getItem(position);
            }
        });

    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
    }




    /**
     * The parameter is the parent area id string, placed under "areaId" with level "0". It is then
     * passed through DESUtils.encode and sent with "46". Exceptions are only printed, so nothing
     * reaches the user.
     */
    private void load(String id){
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("level","0");
            obj.put("areaId",id);
            String b = obj.toString();
            String destr = DESUtils.encode(b);
            presenter.area("46",destr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void areaSucc(AreaBean areaBean) {
        // Rows are replaced only when at least one address comes back; otherwise the previous list
        // stays.
        if (areaBean.getBody()!=null&&areaBean.getBody().getAddress()!=null&&areaBean.getBody().getAddress().size()>0){
            adapter.clear();
            adapter.append(areaBean.getBody().getAddress());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup searches the window decor view, so it only succeeds once a content view
        // holding fl_back and lrvArea is in place; otherwise findRequiredViewAsType throws.
        ButterKnife.bind(this);
    }

    @Override
    public void areaFail(String msg) {

    }
    
}
