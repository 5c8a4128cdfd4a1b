/*
 * Lets the user edit the title and summary of one collection in the "original" region, or delete
 * it, using CompileCollectionContract. Setup reads the "collectionId" intent extra, subscribes to
 * delete events, loads the current details through the presenter and then wires the buttons. Each
 * request is a fastjson object with the uid, token, collectionId and action fields, serialized and
 * passed through DESUtils.encode before it goes to the presenter with a code string. Results come
 * back through the View callbacks; updateSucc shows its success toast only for result "10000" but
 * still closes the screen after 500 ms.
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
import com.pelnenex.tag_tree.injector.components.DaggerCompileOriCollectionComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompileOriCollectionModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CompileCollectionContract;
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

public class CompileOriCollectionActivity extends BaseActivity implements CompileCollectionContract.View {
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
    @Inject
    CompileCollectionContract.Presenter presenter;
    /**
     * Empty until initViews copies the "collectionId" extra into it; load, update and delete all
     * send this value, so it must be set before load() runs.
     */
    private String collectionId = "";
    /**
     * The last DeleteCollectDialog opened from tvDismiss, kept so onDestroy can dismiss it.
     */
    private DeleteCollectDialog dialog;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = application.getApplicationComponent();
        // inject(this) fills presenter, which initViews needs before it calls attachView.
        DaggerCompileOriCollectionComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .compileOriCollectionModule(new CompileOriCollectionModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_compile_collection_ori_v2;
    }

    @Override
    protected void initViews() {
        // Attaching the view first gives the presenter somewhere to deliver the loadSucc or
        // loadFail that answers load(), and the id is read before load() so the request carries
        // it.
        presenter.attachView(this);
        if (getIntent()!=null){
            collectionId = getIntent().getStringExtra("collectionId");
        }
        subscribeEvent();
        load();
        initListener();
    }

    //订阅删除收藏事件
    private void subscribeEvent() {
        // Every RxDelCollectEvent, regardless of contents, calls delete() for this screen's
        // collection on the main thread; the subscription is kept in the inherited
        // compositeSubscriptions set.
        Subscription subscription = RxBus.getInstance().toObserverable(RxDelCollectEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelCollectEvent>() {
                    @Override
                    public void call(RxDelCollectEvent event) {
                        delete();
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    /**
     * Sends code "117" with doWhat "select"; exceptions while building or encoding are printed and
     * dropped, so no callback follows.
     */
    private void load() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("collectionId", collectionId);
            json.put("doWhat", "select");
            String s = json.toString();
            String des = DESUtils.encode(s);
            presenter.load("117", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares code "117" with load() and differs only in doWhat "delete"; its answer goes to
     * delSucc or delFail.
     */
    private void delete() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("collectionId", collectionId);
            json.put("doWhat", "delete");
            String s = json.toString();
            String des = DESUtils.encode(s);
            presenter.delCollect("117", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends code "116" with the edited text, an empty subject and collectionRegion "original",
     * which is the only field that differs from the draw screen's update.
     */
    private void update(String collectionId, String title, String summary) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("collectionId", collectionId);
            json.put("collectionTitle", title);
            json.put("summary", summary);
            json.put("subject", "");
            json.put("collectionRegion", "original");
            String s = json.toString();
            String des = DESUtils.encode(s);
            presenter.update("116", des);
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

        new SomeMonitorWhiteEditText().setMonitorEditText(tvOk, etTitle, etSummary);

        tvOk.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //关闭键盘
                SystemUtils.hideSoftKeyBoard2(CompileOriCollectionActivity.this);
                // Empty inputs are sent as empty strings; nothing here checks them.
                String title = etTitle.getText().toString();
                String summary = etSummary.getText().toString();
                update(collectionId, title, summary);
            }
        });

        tvDismiss.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // This only constructs the dialog; the delete request is sent by the
                // RxDelCollectEvent subscription, not by this listener.
                dialog = new DeleteCollectDialog(CompileOriCollectionActivity.this);
            }
        });
    }

    @Override
    public void loadSucc(CollectDetailBean bean) {
        // A null body or a null obj leaves the fields unchanged, so an empty response keeps the
        // form as it was.
        if (bean.getBody() == null) return;
        if (bean.getBody().getObj() != null) {
            CollectDetailBean.BodyBean.ObjBean obj = bean.getBody().getObj();
            etTitle.setText(obj.getCollectionTitle());
            etSummary.setText(obj.getSummary());
        }
    }

    @Override
    public void loadFail(String erroMsg) {
        ToastUtils.showToast(erroMsg);
    }

    @Override
    public void delSucc(WrapBean bean) {
        ToastUtils.showToast("删除成功");
        // finish() runs 500 ms after the toast, on the main-thread Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void delFail(String erroMsg) {
        ToastUtils.showToast(erroMsg);
    }

    @Override
    public void updateSucc(WrapBean bean) {
        // A null body returns without closing the screen. For a non-null body, the toast appears
        // only when result equals "10000", yet the delayed finish runs either way, so any other
        // result closes the screen with no message.
        if (bean.getBody()==null) return;
        if (bean.getBody().getResult().equals("10000")) {
            ToastUtils.showToast("修改成功");
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void updateFail(String erroMsg) {
        ToastUtils.showToast(erroMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null unless tvDismiss was tapped; only the most recent dialog is dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields to views in this activity's window.
        ButterKnife.bind(this);
    }
}
