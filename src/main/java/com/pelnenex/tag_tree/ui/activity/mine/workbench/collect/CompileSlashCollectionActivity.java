/*
 * Lets the user edit or delete one existing collection, identified by the "collectionId" intent
 * extra. initViews attaches this view to the injected presenter, subscribes to delete events,
 * requests the current title and summary, then wires the buttons. Every request is a JSON object
 * carrying the stored uid and token, passed through DESUtils.encode and handed to the presenter
 * with a fixed string code. Results return through the Contract.View callbacks: a load fills the
 * two fields, and a successful update or delete closes the screen half a second later. The delete
 * button only opens DeleteCollectDialog; the delete request is sent when an RxDelCollectEvent
 * reaches the bus subscription.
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
import com.pelnenex.tag_tree.api.bean.CollectDetailBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCompileSlashCollectionComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompileSlashCollectionModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CompileSlashCollectionContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelCollectEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.dialog.DeleteCollectDialog;
import com.pelnenex.tag_tree.ui.widget.SomeMonitorWhiteEditText;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CompileSlashCollectionActivity extends BaseActivity implements CompileSlashCollectionContract.View {

    /**
     * Set by the component built in initInjector; the field is package-private because the members
     * injector assigns it directly.
     */
    @Inject
    CompileSlashCollectionContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Starts empty and is replaced in initViews only when an intent exists; getStringExtra returns
     * null if that intent has no "collectionId" extra, and the null is then sent in every request.
     */
    private String collectionId = "";

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Combines the application-wide component with this activity's modules, then injects
        // presenter into this instance.
        DaggerCompileSlashCollectionComponent.builder().applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .compileSlashCollectionModule(new CompileSlashCollectionModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching comes first so the presenter has a view to call back before load() issues the
        // first request.
        presenter.attachView(this);

        if (getIntent() != null) {
            collectionId = getIntent().getStringExtra("collectionId");
        }

        subscribeEvent();

        load();

        initListener();
    }

    private void subscribeEvent() {
        // Any RxDelCollectEvent posted on RxBus, whatever posted it, runs delete() for this
        // screen's collectionId. Events are observed on the main thread, and the subscription is
        // kept in compositeSubscriptions with the others.
        Subscription subscription = RxBus.getInstance().toObserverable(RxDelCollectEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelCollectEvent>() {
                    @Override
                    public void call(RxDelCollectEvent rxDelCollectEvent) {
                        delete();
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    /**
     * Builds the same payload shape as load(), differing only in doWhat "delete", and sends it
     * under the same code "117". If building or encoding throws, the trace is printed and no
     * request goes out, so neither delSucc nor delFail runs.
     */
    private void delete() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("collectionId", collectionId);
            jsonObject.put("doWhat", "delete");
            String jsonString = jsonObject.toString();
            String desJson = DESUtils.encode(jsonString);
            presenter.delCollect("117", desJson);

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
                SystemUtils.hideSoftKeyBoard2(CompileSlashCollectionActivity.this);
                // Both fields are read at tap time, so the request carries whatever the user last
                // typed; an empty field is sent as an empty string, since this listener does no
                // check of its own.
                String title = etTitle.getText().toString();
                String summary = etSummary.getText().toString();
                update(collectionId, title, summary);
            }
        });
        tvDismiss.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Each tap builds a new dialog and keeps only the latest one in dialog, which
                // onDestroy dismisses; the deletion waits for the RxDelCollectEvent handled in
                // subscribeEvent.
                dialog = new DeleteCollectDialog(CompileSlashCollectionActivity.this);
            }
        });
    }

    /**
     * Asks for the current collection with doWhat "select" under code "117"; the answer arrives in
     * loadSucc or loadFail.
     */
    private void load() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("collectionId", collectionId);
            jsonObject.put("doWhat", "select");
            String jsonString = jsonObject.toString();
            String desJson = DESUtils.encode(jsonString);
            presenter.load("117", desJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses code "116" and a different key set from load and delete: collectionTitle, summary, an
     * empty subject, and collectionRegion fixed to "slash". The collectionId parameter shadows the
     * field, but the only caller passes the field's value.
     */
    private void update(String collectionId, String title, String summary) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("collectionId", collectionId);
            jsonObject.put("collectionTitle", title);
            jsonObject.put("summary", summary);
            jsonObject.put("subject", "");
            jsonObject.put("collectionRegion", "slash");
            String jsonString = jsonObject.toString();
            String desJson = DESUtils.encode(jsonString);
            presenter.update("116", desJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DeleteCollectDialog dialog;

    @Override
    public void loadSucc(CollectDetailBean bean) {
        // The fields are filled only when both body and obj are present; otherwise they keep their
        // current text, which is empty on the first load.
        if (bean.getBody() != null && bean.getBody().getObj() != null) {
            CollectDetailBean.BodyBean.ObjBean obj = bean.getBody().getObj();
            etTitle.setText(obj.getCollectionTitle());
            etSummary.setText(obj.getSummary());
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void delSucc(WrapBean bean) {
        ToastUtils.showToast("删除成功");
        // The Handler is built on the main thread, so finish() runs there 500 ms after the toast
        // is shown; updateSucc follows the same pattern.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void delFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateSucc(WrapBean bean) {
        ToastUtils.showToast("修改成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dialog stays null unless the delete button was tapped at least once.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks the views up in the window's decor view, so the layout must already be
        // in the window when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_compile_collection_slash_v2;
    }
}
