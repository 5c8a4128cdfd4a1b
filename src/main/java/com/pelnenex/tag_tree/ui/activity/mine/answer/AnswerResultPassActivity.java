/*
 * Result screen that reports the current login to the presenter as soon as its views are set up,
 * then lets the user return to MainActivity. initInjector builds the Dagger component that fills
 * presenter. initViews relies on that injection already being done, because it attaches this
 * activity to the presenter and immediately calls update. The presenter answers through
 * updateSucc, which records the answer flag in LoginInfoUtils, or through updateFail, which shows
 * the message.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AnswerUpdateBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAnswerResultComponents;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AnswerResultModule;
import com.pelnenex.tag_tree.mvp.contract.AnswerResultContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class AnswerResultPassActivity extends BaseActivity implements AnswerResultContract.View {
    @BindView(R.id.tv_home)
    TextView tvHome;
    @Inject
    AnswerResultContract.Presenter presenter;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerAnswerResultComponents.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .answerResultModule(new AnswerResultModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching before update lets the presenter call updateSucc or updateFail on this view
        // when the request finishes.
        presenter.attachView(this);
        update();
        tvHome.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(AnswerResultPassActivity.this, MainActivity.class);
                // Carries MainActivity.Constants.ID_MINE under fragment_flag; the flags bring an
                // existing MainActivity forward rather than stacking a new one.
                intent.putExtra("fragment_flag", MainActivity.Constants.ID_MINE);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }


    private void update() {
        JSONObject jsonObject = null;

        // The uid and token are packed into one JSON string, encoded by DESUtils.encode, and sent
        // with the fixed first argument. Any exception from building, encoding or sending is only
        // printed, and the user is shown nothing for it.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String plain = jsonObject.toString();
            String des = DESUtils.encode(plain);
            presenter.update("123", des);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_answer_result;
    }

    @Override
    public void updateSucc(AnswerUpdateBean answerUpdateBean) {
        LoginInfoUtils.setAnswer("yes");
    }

    @Override
    public void updateFail(String s) {
        ToastUtils.showToast(s);
    }
}
