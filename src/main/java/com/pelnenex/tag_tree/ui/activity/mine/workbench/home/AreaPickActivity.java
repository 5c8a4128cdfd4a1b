/*
 * Shows a list of areas fetched from the server and sends the chosen one back to
 * EditPersonalInfoActivity. The presenter field stays null until initInjector has run, so
 * injection must come before initViews. initViews attaches this view to the presenter, registers a
 * broadcast receiver that fills tvAddress from values kept in SPUtils, requests the area list,
 * then wires the list and the back button. The presenter answers through areaSucc or areaFail. A
 * tapped row is posted on RxBus as an RxAreaEvent before the screen closes.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAreaPickComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AreaPickContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxAreaEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.AreaAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 功能描述：地区选择
 */

public class AreaPickActivity extends BaseActivity implements AreaPickContract.View{

    @BindView(R.id.fl_back)
    FrameLayout flBack;

    @BindView(R.id.lrvArea)
    LinearRecyclerView lrvArea;

    @Inject
    AreaPickContract.Presenter presenter;



    /**
     * Created in initRc; areaSucc clears and refills it, so it must exist before any area response
     * is delivered.
     */
    private AreaAdapter adapter;



    @BindView(R.id.tv_address)
    TextView tvAddress;

    private String simplifiedAddress = "";



    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_area_pick;
    }

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds a component from the application-wide component plus this activity's modules, and
        // inject assigns the presenter field through AreaPickActivity_MembersInjector.
        DaggerAreaPickComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .areaPickModule(new AreaPickModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);

        // Paired with unregisterReceiver in onDestroy; the two must stay matched, because Android
        // throws IllegalArgumentException when a receiver that was never registered is
        // unregistered.
        registerReceiver(locationReceiver, new IntentFilter("LOCATION_GET_COMPELETE"));

        // The request goes out before initRc creates the adapter, so the reply must not reach
        // areaSucc until initRc has run.
        load();
        initRc();
        initListener();

    }

    /**
     * Ignores the intent's contents and re-reads the stored address parts on every broadcast, so
     * the text always reflects the latest saved values.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String address = SPUtils.getString("address");
            String province = SPUtils.getString("province");
            String city = SPUtils.getString("city");
            // Each part is shown only if every earlier part is non-empty. For example, address
            // "A", province "" and city "C" display just "A", because city is checked only inside
            // the province branch.
            if (!TextUtils.isEmpty(address)){
                tvAddress.setText(address);
                if (!TextUtils.isEmpty(province)){
                    tvAddress.setText(address+" "+province);
                    if (!TextUtils.isEmpty(city)){
                        tvAddress.setText(address+" "+province+" "+city);
                    }
                }
            }
        }
    };

    private void initRc() {


        adapter = new AreaAdapter(lrvArea);

        lrvArea.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, final AbsRecyclerViewAdapter.ClickableViewHolder holder) {

                // Takes the row's AreaBean.BodyBean.AddressBean from the adapter's current list,
                // so the position must refer to the list last appended in areaSucc.
                AreaBean.BodyBean.AddressBean addressBean = adapter.getItem(position);
                // The id and name are posted before the activity switch, so any RxBus subscriber
                // to RxAreaEvent gets the choice before EditPersonalInfoActivity is brought
                // forward.
                RxBus.getInstance().post(new RxAreaEvent(addressBean.getId(),addressBean.getName()));
                Intent intent = new Intent(AreaPickActivity.this, EditPersonalInfoActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing EditPersonalInfoActivity to the
                // front, closes anything stacked above it, and hands it this intent through
                // onNewIntent instead of creating a new copy.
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




    /**
     * Requests the top-level list by sending level "0" and areaId "0" with the login uid and
     * token. The JSON text is passed through DESUtils.encode and handed to presenter.area together
     * with "46". Any exception is only printed, so a failure here leaves the list empty and shows
     * no toast.
     */
    private void load(){
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("level","0");
            obj.put("areaId","0");
            String b = obj.toString();
            String destr = DESUtils.encode(b);
            presenter.area("46",destr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void areaSucc(AreaBean areaBean) {
        // The list is replaced only when the body has at least one address; a null body, a null
        // list or an empty list keeps whatever rows were already shown.
        if (areaBean.getBody()!=null&&areaBean.getBody().getAddress()!=null&&areaBean.getBody().getAddress().size()>0){
            adapter.clear();
            adapter.append(areaBean.getBody().getAddress());
        }
    }

    @Override
    public void areaFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that every path that closes this screen, including a row tap
        // and the back button, plays the same exit animation.
        overridePendingTransition(R.anim.bottom_silent,R.anim.bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initViews so that it cannot be called after the
        // activity has been destroyed.
        unregisterReceiver(locationReceiver);
    }
}
