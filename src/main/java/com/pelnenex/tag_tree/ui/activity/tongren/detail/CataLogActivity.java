/*
 * Screen that asks the presenter for the catalog of one author's collection, named by the authorId
 * and collectionId extras of its intent. initViews attaches this activity as the presenter's view,
 * reads the extras and then sends one encoded request; results come back through loadSucc and
 * loadFail. presenter is used in initViews, so initInjector has to set it first.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCataLogActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CataLogActivityModule;
import com.pelnenex.tag_tree.mvp.contract.CataLogActivityContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;

import javax.inject.Inject;

public class CataLogActivity extends BaseActivity implements CataLogActivityContract.View {

    @Inject
    CataLogActivityContract.Presenter presenter;

    /**
     * Stay empty when the intent has no extras; if extras exist but lack a key, Bundle.getString
     * sets the field to null instead.
     */
    private String authorId = "";
    private String collectionId = "";

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = ((BaseApplication) getApplication());
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerCataLogActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .cataLogActivityModule(new CataLogActivityModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_work_details;
    }

    @Override
    protected void initViews() {
        // Attached before loadData so the presenter has a view to report the result to.
        presenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            authorId = extras.getString("authorId");
            collectionId = extras.getString("collectionId");
        }
        loadData();
    }

    private void loadData() {
        // Packs the user's uid and token, both ids, ascending sort and the first page of up to 100
        // rows into JSON, encodes the text with DESUtils and hands it to presenter.load with "27";
        // any exception is printed and no request is sent.
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);
            object.put("collectionId", collectionId);
            object.put("sort", "asc");
            object.put("page", "1");
            object.put("rows", "100");
            String s = object.toString();
            String encrypt = DESUtils.encode(s);
            presenter.load("27", encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(CataLogBean dataList) {

    }

    @Override
    public void loadFail(String errInfo) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back goes on to the superclass like every other key, so it closes the screen.
            case KeyEvent.KEYCODE_BACK:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
