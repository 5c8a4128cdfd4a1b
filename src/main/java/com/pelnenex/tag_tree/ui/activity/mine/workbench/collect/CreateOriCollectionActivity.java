/*
 * Creates a new collection in the "original" region from a title and summary typed by the user.
 * initViews attaches this view to the injected presenter and wires the back and confirm buttons.
 * On confirm, both fields are read and combined with the stored uid and token into JSON, which
 * goes through DESUtils.encode and is sent with presenter.create under code "32". createSucc shows
 * a message and closes the screen after 500 ms; createFail only shows the message it receives,
 * leaving the typed text in place for another try.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.collect;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCreateOriCollectionComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateOriCollectionModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CreateOriCollectionContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.SomeMonitorWhiteEditText;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class CreateOriCollectionActivity extends BaseActivity implements CreateOriCollectionContract.View {

    /**
     * Set through the Dagger component in initInjector; package-private so the members injector
     * can assign it.
     */
    @Inject
    CreateOriCollectionContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerCreateOriCollectionComponent.builder().applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .createOriCollectionModule(new CreateOriCollectionModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);

        initListener();
    }

    /**
     * Matches the draw screen's request except that region is "original". If building or encoding
     * throws, the trace is printed and no request is sent, so neither createSucc nor createFail
     * runs.
     */
    private void create( String title, String summary) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "original");
            jsonObject.put("title", title);
            jsonObject.put("summary", summary);
            String jsonString = jsonObject.toString();
            String desJson = DESUtils.encode(jsonString);
            presenter.create("32", desJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        SomeMonitorWhiteEditText someMonitorEditText = new SomeMonitorWhiteEditText();
        someMonitorEditText.setMonitorEditText(tvOk, etTitle, etSummary);
        tvOk.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                SystemUtils.hideSoftKeyBoard2(CreateOriCollectionActivity.this);
                // Read at tap time, after hiding the keyboard, so the latest text is used; empty
                // input goes out as empty strings.
                String title = etTitle.getText().toString();
                String summary = etSummary.getText().toString();

                create(title, summary);
            }
        });
    }

    @Override
    public void createSucc(Bean bean) {
        ToastUtils.showToast("创建成功");
        // finish() is posted on the main thread's Handler, so the screen closes 500 ms after the
        // toast is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void createFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window decor view, so the layout must already be set when this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_create_collection_ori_v2;
    }
}
