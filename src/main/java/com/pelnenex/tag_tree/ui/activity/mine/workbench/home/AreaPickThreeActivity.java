/*
 * Lists the areas returned for a given parent area and hands the chosen one back to the
 * personal-info editing screen. When the launching intent carries id 7, the parent id from extra
 * "areaId2" is packed with the login uid and token into JSON, DES-encoded and sent through the
 * injected presenter. The presenter's areaSucc or areaFail callback then fills the list or shows a
 * toast. Tapping a row posts that row's id and name on RxBus, returns to the editing screen and
 * finishes this activity.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAreaPickThreeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickThreeModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AreaPickThreeContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxAreaEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.AreaAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 功能描述：选择第三级地址
 */

public class AreaPickThreeActivity extends BaseActivity implements AreaPickThreeContract.View{

    @BindView(R.id.fl_back)
    FrameLayout flBack;

    @BindView(R.id.lrvArea)
    LinearRecyclerView lrvArea;

    /**
     * Parent area id sent in the request; stays "" when the intent has no extras.
     */
    private String areaId = "";

    /**
     * Mode flag from the intent; stays 0 without extras, which takes the redirect branch below.
     */
    private int id;

    private AreaAdapter adapter;

    @Inject
    AreaPickThreeContract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_area_pick_three;
    }

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // The presenter field is only set once inject(this) runs, so this must happen before
        // initViews uses it.
        DaggerAreaPickThreeComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .areaPickThreeModule(new AreaPickThreeModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching lets the presenter deliver areaSucc or areaFail back to this activity.
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            areaId = bundle.getString("areaId2");
            id = bundle.getInt("id");
        }
        // Only id 7 loads areas; any other value, including a missing one, goes straight back to
        // the editing screen.
        if (id==7){
            load(areaId);
        }else {
            Intent intent = new Intent(AreaPickThreeActivity.this, EditPersonalInfoActivity.class);
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing
            // EditPersonalInfoActivity and hands the intent to that instance rather than creating
            // a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        initRc();
        initListener();


    }

    private void initRc() {


        adapter = new AreaAdapter(lrvArea);

        lrvArea.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, final AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                AreaBean.BodyBean.AddressBean addressBean = adapter.getItem(position);
                // The choice is posted before navigating so subscribers on the editing screen
                // already hold it when it resumes.
                RxBus.getInstance().post(new RxAreaEvent(addressBean.getId(),addressBean.getName()));
                Intent intent = new Intent(AreaPickThreeActivity.this, EditPersonalInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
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




    private void load(String id){
        // Any exception while building or encoding is only printed, so no request is sent and no
        // error toast appears.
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
        // A null body or an empty or missing list leaves the rows already shown unchanged.
        if (areaBean.getBody()!=null&&areaBean.getBody().getAddress()!=null&&areaBean.getBody().getAddress().size()>0){
            // Clearing first makes each successful response replace the rows instead of adding to
            // them.
            adapter.clear();
            adapter.append(areaBean.getBody().getAddress());
        }
    }

    @Override
    public void areaFail(String msg) {
        ToastUtils.showToast(msg);
    }

}
