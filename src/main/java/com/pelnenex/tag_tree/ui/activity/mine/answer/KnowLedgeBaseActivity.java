/*
 * Shows four knowledge-region tiles, lets the user pick one, then asks the injected presenter for
 * that region's question data and opens KnowLedgeSubjectActivity with the result. initInjector has
 * to run before initViews, because initViews attaches this view to the presenter that injection
 * supplies. A tile tap stores its region key in knowledgeRegion and highlights only that tile. The
 * start button reads that field and builds an encoded request in load, and the presenter answers
 * through loadSucc or loadFail. The two back controls either finish this screen or return to
 * MainActivity.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerKnowLedgeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.KnowLedgeModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.KnowLedgeContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class KnowLedgeBaseActivity extends BaseActivity implements KnowLedgeContract.View {

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ctv_gc)
    TextView ctvGc;
    @BindView(R.id.ll_gc)
    LinearLayout llGc;
    @BindView(R.id.ctv_om)
    TextView ctvOm;
    @BindView(R.id.ll_om)
    LinearLayout llOm;
    @BindView(R.id.ctv_rb)
    TextView ctvRb;
    @BindView(R.id.ctv_hw)
    TextView ctvHw;
    @BindView(R.id.ll_hw)
    LinearLayout llHw;
    @BindView(R.id.ll_rb)
    LinearLayout llRb;
    @BindView(R.id.btn_start)
    TextView btnStart;
    @BindView(R.id.tv_back)
    TextView tvBack;

    /**
     * Filled in by initInjector through DaggerKnowLedgeComponent and null until then; initViews
     * uses it at once, so injection must come first.
     */
    @Inject
    KnowLedgeContract.Presenter presenter;

    /**
     * Region key of the selected tile, one of domestic, west, comic or overseas, and empty while
     * nothing is chosen. loadSucc also reads it to title the next screen, so the title follows the
     * tile selected when the response arrives, which may differ from the one selected when the
     * request was sent.
     */
    private String knowledgeRegion = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_know_ledge_base;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the component on top of the application-wide component plus this activity's
        // modules, then injects presenter into this instance.
        DaggerKnowLedgeComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .knowLedgeModule(new KnowLedgeModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Registers this activity as the presenter's view so the loadSucc and loadFail callbacks
        // have a target, before any listener can trigger a request.
        presenter.attachView(this);
        initListener();
    }

    /**
     * 请求知识点信息
     *
     * @param region domestic：国产知识点  west：欧美知识点  comic：日本动漫知识点 overseas:海外游戏知识点
     */
    private void load(String region) {
        try {
            // The payload is a JSON object holding the login uid, the token and the chosen region.
            // It is serialised to a string and passed through DESUtils.encode, and only the
            // encoded string goes to the presenter, together with the fixed code "122".
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("knowledgeRegion", region);
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.load( "122", des);
        } catch (Exception e) {
            // Any exception while building or encoding the payload is only printed. The presenter
            // is then never called, so neither loadSucc nor loadFail runs and the screen shows no
            // message.
            e.printStackTrace();
        }
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                KnowLedgeBaseActivity.this.finish();
            }
        });

        // Returns to MainActivity. CLEAR_TOP removes every activity above an existing
        // MainActivity, and SINGLE_TOP makes that instance receive the intent instead of being
        // recreated. finish then also closes this screen.
        tvBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跳转首页
                Intent intent = new Intent(KnowLedgeBaseActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

        // All four tile handlers follow one pattern: store the region key, enable the start button
        // and recolour its text, give the tapped tile the answer background and reset the other
        // three to white, so exactly one tile looks selected. Adding a tile means updating every
        // handler.
        llGc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                knowledgeRegion = "domestic";
                btnStart.setEnabled(true);
                btnStart.setTextColor(Color.parseColor("#FF008CC2"));
                llGc.setBackgroundResource(R.drawable.corners_12dp_solid_answer_background);
                llOm.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
                llRb.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
                llHw.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
            }
        });

        llOm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                knowledgeRegion = "west";
                btnStart.setEnabled(true);
                btnStart.setTextColor(Color.parseColor("#FF008CC2"));
                llOm.setBackgroundResource(R.drawable.corners_12dp_solid_answer_background);
                llGc.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
                llRb.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
                llHw.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
            }
        });

        llRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                knowledgeRegion = "comic";
                btnStart.setEnabled(true);
                btnStart.setTextColor(Color.parseColor("#FF008CC2"));
                llRb.setBackgroundResource(R.drawable.corners_12dp_solid_answer_background);
                llGc.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
                llOm.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
                llHw.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);

            }
        });

        llHw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                knowledgeRegion = "overseas";
                btnStart.setEnabled(true);
                btnStart.setTextColor(Color.parseColor("#FF008CC2"));
                llHw.setBackgroundResource(R.drawable.corners_12dp_solid_answer_background);
                llGc.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
                llOm.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
                llRb.setBackgroundResource(R.drawable.corners_12dp_solid_white_background);
            }
        });

        btnStart.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // knowledgeRegion starts empty, so a tap before any tile is chosen sends nothing.
                if(!TextUtils.isEmpty(knowledgeRegion)){
                    load(knowledgeRegion);
                }
            }
        });

    }

    /**
     * Opens the subject screen only when the response has a body with resultMaps; otherwise it
     * returns silently. The extras carry the current region's display title under subTitle and the
     * whole bean under subData.
     */
    @Override
    public void loadSucc(AnswerLedgeBean answerLedgeBean) {
        if (answerLedgeBean.getBody() != null && answerLedgeBean.getBody().getResultMaps() != null) {
            Intent intent = new Intent(KnowLedgeBaseActivity.this, KnowLedgeSubjectActivity.class);
            Bundle bundle = new Bundle();

            bundle.putString("subTitle",getKnowledgeRegion(knowledgeRegion));

            bundle.putSerializable("subData", answerLedgeBean);
            intent.putExtras(bundle);
            KnowLedgeBaseActivity.this.startActivity(intent);
        }
    }

    /**
     * Maps a region key to its fixed display title; an unknown or empty key yields an empty
     * string, for example "" gives "" and "comic" gives the third title.
     */
    private String  getKnowledgeRegion(String knowledgeRegion){
        if("domestic".equals(knowledgeRegion)){
            return "国产专区";
        }
        if("west".equals(knowledgeRegion)){
            return "欧美专区";
        }
        if("comic".equals(knowledgeRegion)){
            return "日本动漫";
        }
        if("overseas".equals(knowledgeRegion)){
            return "海外游戏";
        }
        return "";
    }

    @Override
    public void loadFail(String msg) {
        // Shows the presenter's failure text as a toast; nothing is reset, so the chosen tile
        // stays selected and the start button can be tapped again.
        ToastUtils.showToast(msg);
    }
}
