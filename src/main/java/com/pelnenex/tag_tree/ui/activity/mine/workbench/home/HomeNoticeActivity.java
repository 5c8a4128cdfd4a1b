/*
 * Edits one home-page notice in a rich-text editor and saves it through the injected presenter. If
 * the launching intent carries a notice under "noticeData", initViews asks the presenter to load
 * it, and loadSucc fills the editor from that same bean. Without one, a save is sent as an "add"
 * with notice id 0. The editor's text-change listener keeps mContent, the word count and the save
 * button in step. The save click checks the plain-text length before update builds, encodes and
 * sends the request, and updateSucc closes the screen shortly after success.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHomeNoticeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeNoticeModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HomeNoticeContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxLinkEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.dialog.LinkDialog;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 主页-主页管理-编辑公告
 */
@SuppressWarnings("all")
public class HomeNoticeActivity extends BaseActivity implements HomeNoticeContract.View {


    /**
     * Filled by the Dagger component in initInjector, so it can be used only after that has run,
     * since initViews calls attachView and load on it.
     */
    @Inject
    HomeNoticeContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.editor)
    RichEditor richEditor;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sw_top)
    SwitchButton swTop;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_link)
    ImageView ivLink;

    /**
     * Latest HTML from the editor's text-change listener, or the loaded notice's content after
     * loadSucc; the save click measures and sends this value.
     */
    private String mContent;//内容
    /**
     * Notice passed in the intent; null means a new notice, which makes update send type "add"
     * with noticeId 0 instead of "update".
     */
    private HomeNoticeBean.BodyBean.NoticeListBean mNoticeBean = null;
    /**
     * Link and name from the most recent RxLinkEvent, overwritten by each new event.
     */
    private String link;
    private String name;

    @Override
    protected void initInjector() {//注入
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        // The component depends on the application-wide component and adds the activity and notice
        // modules; inject then fills the presenter field.
        DaggerHomeNoticeComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .homeNoticeModule(new HomeNoticeModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {//初始化
        presenter.attachView(this);

        // getExtras returns null when the activity was started without extras, so the lookup is
        // guarded and mNoticeBean stays null in that case.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mNoticeBean = (HomeNoticeBean.BodyBean.NoticeListBean) getIntent().getExtras().getSerializable("noticeData");
        }

        // Only an existing notice triggers a load; the id is turned into a string because load
        // puts it into the JSON as given.
        if (mNoticeBean != null) {
            load(mNoticeBean.getNoticeId() + "", mNoticeBean.getContent());
        }

        initRx();
        initEditor();
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                HomeNoticeActivity.this.finish();
            }
        });

        swTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    swTop.setChecked(true);
                }else{
                    swTop.setChecked(false);
                }
            }
        });

        tvSave.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The limit counts the text SystemUtils.returnOnlyText extracts from the HTML, not
                // the markup. Empty text does nothing and shows no toast. Example: 1500 extracted
                // characters are saved, 1501 show the toast.
                if(!TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent))){
                    if(SystemUtils.returnOnlyText(mContent).length()<=1500){
                        // A new notice has no id yet, so 0 is sent together with type "add".
                        update(mNoticeBean==null?0: mNoticeBean.getNoticeId(),mContent);

                    }else{
                        ToastUtils.showToast("最多输入1500字公告");
                    }
                }
            }
        });

        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mContent=text;

                // The same empty-text rule as the save click decides the button state. The count
                // is filled into the notice_word_count string, and empty text resets it to
                // "0/1500".
                if(!TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent))){
                    tvSave.setEnabled(true);
                    tvCount.setText(String.format(BaseApplication.getContext().getString(R.string.notice_word_count),SystemUtils.returnOnlyText(mContent).length()+""));
                    tvSave.setTextColor(Color.parseColor("#ff3bb2bf"));
                }else{
                    tvSave.setEnabled(false);
                    tvCount.setText("0/1500");
                    tvSave.setTextColor(Color.parseColor("#ffb7b7bb"));

                }
            }
        });

    }

    private void initRx() {
        // Listens for RxLinkEvent posts on RxBus and delivers them on the main thread because the
        // handler touches the editor view. The subscription is kept in compositeSubscriptions,
        // which is held by BaseActivity.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxLinkEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLinkEvent>() {
                    @Override
                    public void call(RxLinkEvent rxLinkEvent) {
                        link=rxLinkEvent.getLink();
                        name=rxLinkEvent.getName();
                        if(TextUtils.isEmpty(name)){
                            richEditor.insertLink("http://"+link, "http://"+link);
                        }else{
                            richEditor.insertLink("http://"+link, name);
                        }
                    }
                });
        compositeSubscriptions.add(subscribe);
    }

    private void initEditor() {
        richEditor= (RichEditor) findViewById(R.id.editor);
        richEditor.setEditorFontSize(15);
        richEditor.setEditorFontColor(Color.parseColor("#ff363638"));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPlaceholder("在此添加公告…");

        // The editor reports the styles active at the cursor. Their enum names are collected so
        // the bold icon shows the selected image only while BOLD is among them.
        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                ArrayList<String> typesSet = new ArrayList<>();

                for(int i=0;i<types.size();i++){
                    typesSet.add(types.get(i).name());
                }

                if(typesSet.contains("BOLD")){
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_sel_v2);
                }else{
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_v2);
                }


            }
        });

    }

    /**
     * 保存
     * @param noticeId
     * @param mContent
     */
    private void update(int noticeId, String mContent) {
        // The request's type follows mNoticeBean, isUp follows the top switch, and noticeId is
        // sent as a string. The JSON text is passed through DESUtils.encode and handed to
        // presenter.update with code "92". Any exception is only printed, so the user sees no
        // message.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("type", mNoticeBean==null?"add":"update");
            jsonObject.put("content", mContent);
            jsonObject.put("isUp", swTop.isChecked()?"yes":"no");
            jsonObject.put("noticeId", noticeId+"");

            String json = jsonObject.toString();
            //3 需要把json加密
            String des = DESUtils.encode(json);

            presenter.update("92", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载公告
     * @param noticeId
     * @param content
     */
    private void load(String noticeId, String content) {
        // Builds the same fields as update but always with type "update", and sends them under
        // code "62". The result arrives in loadSucc or loadFail.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("type", "update");
            jsonObject.put("content", content);
            jsonObject.put("isUp", swTop.isChecked()?"yes":"no");
            jsonObject.put("noticeId", noticeId);

            String json = jsonObject.toString();
            //3 需要把json加密
            String des = DESUtils.encode(json);

            presenter.load("62", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife wires both buttons here. Bold focuses the editor first so that setBold acts on
     * it, and the link button constructs a LinkDialog for this activity.
     */
    @OnClick({R.id.iv_bold, R.id.iv_link})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bold://加粗
                againEdit();
                richEditor.setBold();
                break;
            case R.id.iv_link://超链接
                LinkDialog linkDialog = new LinkDialog(HomeNoticeActivity.this);
                break;
        }
    }


    /**
     * 重新编辑
     */
    private void againEdit() {
        richEditor.focusEditor();
    }

    @Override
    public void loadSucc(Bean baseBean) {
        // The response bean is not read. The editor is filled from the intent's notice content,
        // and the save button follows the same empty-text rule as the text-change listener.
        if(mNoticeBean!=null){
            mContent= mNoticeBean.getContent();
            richEditor.setHtml(mContent);
            tvCount.setText(String.format(BaseApplication.getContext().getString(R.string.notice_word_count),SystemUtils.returnOnlyText(mContent).length()+""));
            if(!TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent))){
                //编辑状态
                tvSave.setEnabled(true);
                tvSave.setTextColor(Color.parseColor("#ff3bb2bf"));
            }else{
                //编辑状态
                tvSave.setEnabled(false);
                tvSave.setTextColor(Color.parseColor("#ffb7b7bb"));
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateSucc(Bean baseBean) {
        ToastUtils.showToast("保存成功");

        // The Handler uses the calling thread's looper and finishes the activity 400 ms after the
        // success toast is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeNoticeActivity.this.finish();
            }
        },400);
    }

    @Override
    public void updateFail(String msg) {
        // The server message is ignored and a fixed text is shown instead, unlike loadFail, which
        // shows msg.
        ToastUtils.showToast("保存失败");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and the @OnClick method here, after
        // super.onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        // Layout resource returned to BaseActivity for this screen.
        return R.layout.activity_home_notice;
    }

}
