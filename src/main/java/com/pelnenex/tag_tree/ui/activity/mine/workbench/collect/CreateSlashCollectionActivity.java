/*
 * Screen for creating a collection in the "slash" region. The user types a title and summary, and
 * the confirm button sends them to the injected presenter, whose outcome comes back through
 * createSucc or createFail. initInjector builds the Dagger component that fills presenter, and
 * onCreate binds views with ButterKnife. initViews attaches this view to the presenter before
 * wiring listeners, so no click can reach presenter.create before attachView. The request body is
 * a JSON object holding the login uid and token plus region, title and summary, DES-encoded as one
 * string.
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
import com.pelnenex.tag_tree.injector.components.DaggerCreateSlashCollectionComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateSplashCollectionModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CreateSlashCollectionContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.SomeMonitorWhiteEditText;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class CreateSlashCollectionActivity extends BaseActivity implements CreateSlashCollectionContract.View{
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Inject
    CreateSlashCollectionContract.Presenter presenter;
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // The component is built from the application-wide component, an ActivityModule over this
        // activity and a CreateSplashCollectionModule. inject(this) is what assigns presenter, so
        // presenter stays null until this chain runs.
        DaggerCreateSlashCollectionComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .createSplashCollectionModule(new CreateSplashCollectionModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_create_collection_slash_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        initListener();

    }

    /**
     * Builds the request from the current login and the given texts. If building or encoding
     * throws, the exception is only printed and presenter.create is never called.
     */
    private void create(String titile,String summary){
        try
        {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());

            object.put("region","slash");
            object.put("title",titile);
            object.put("summary",summary);

            String jsonString= object.toString();
            String des = DESUtils.encode(jsonString);
            presenter.create("32",des);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });


        SomeMonitorWhiteEditText editText = new SomeMonitorWhiteEditText();
        editText.setMonitorEditText(tvOk,etTitle,etSummary);
        tvOk.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                SystemUtils.hideSoftKeyBoard2(CreateSlashCollectionActivity.this);
                // The texts are read at tap time, so whatever the inputs hold then is sent, empty
                // strings included.
                String title = etTitle.getText().toString();
                String summary = etSummary.getText().toString();
                create(title,summary);
            }
        });
    }


    @Override
    public void createSucc(Bean bean) {
        // The toast shows at once. finish is posted to a new Handler on the calling thread's
        // looper, so the screen stays open for another 500 ms.
        ToastUtils.showToast("创建成功");
        //延迟500ms
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void createFail(String info) {
        // The presenter's failure text is shown unchanged and the screen stays open, so the user
        // can edit and tap again.
        ToastUtils.showToast(info);
    }
}
