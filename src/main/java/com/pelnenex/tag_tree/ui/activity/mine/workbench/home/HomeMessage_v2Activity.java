/*
 * Message center with two pages in a ViewPager backed by MessageAndLetterPagerAdapter. Two tab
 * rows stay in step with the pager in both directions: tapping a row sets the current page, and
 * every page change restyles the tabs through selectTab. Each onResume asks the presenter for
 * new-message counts using the encoded uid and token, and msgLoadSucc writes them into the two
 * badge labels. notifyFlag, read once from SPUtils, decides whether ordinary letters count toward
 * the second badge. Only msgLoad is ever requested from here, so the other contract callbacks are
 * empty.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHomeMessageComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeMessageModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HomeMessageContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.MessageAndLetterPagerAdapter;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 消息中心（新版）：两页，“消息”（MessageMsg_v2Fragment）和“私信”（MessageLetter_v2Fragment），
 * 标签上显示新消息条数。intent 的 position 为 "1" 时直接打开私信页。HomeMessageActivity 是它的旧版。
 */
public class HomeMessage_v2Activity extends BaseActivity implements HomeMessageContract.View {
    /**
     * Injected by the DaggerHomeMessageComponent built in initInjector; attachView runs before
     * onResume issues the first request.
     */
    @Inject
    HomeMessageContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.vp_message)
    ViewPager vpMessage;
    /**
     * Read only once in initViews, so a change to the stored notify_flag shows up only after the
     * activity is created again.
     */
    private boolean notifyFlag;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home_message_v2;
    }

    @Override
    protected void initInjector() {
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerHomeMessageComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .homeMessageModule(new HomeMessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        notifyFlag = SPUtils.getDefFalseBollean("notify_flag");
        // The listener is registered before setCurrentItem so that opening on page 1 restyles the
        // tabs through onPageSelected as well.
        vpMessage.setAdapter(new MessageAndLetterPagerAdapter(getSupportFragmentManager()));
        vpMessage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Only the exact string "1" opens the second page; a missing extra or any other value
        // opens page 0.
        int position = "1".equals(getIntent().getStringExtra("position")) ? 1 : 0;
        vpMessage.setCurrentItem(position);
        // ViewPager reports a page change only when the item actually changes, so opening on page
        // 0 would leave the tabs unstyled without this direct call.
        selectTab(position);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first open, because onResume follows creation; returning from another
        // screen refreshes both badges.
        msgLoad();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        llWork.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                vpMessage.setCurrentItem(0);
            }
        });
        llMsg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                vpMessage.setCurrentItem(1);
            }
        });
    }

    // 0 消息，1 私信
    private void selectTab(int position) {
        // Any position other than 1 styles tvWork as the selected tab.
        TextView selected = position == 1 ? tvMsg : tvWork;
        TextView other = position == 1 ? tvWork : tvMsg;
        // The selected tab gets the darker colour, 16 sp and bold; the other tab gets the lighter
        // colour, 15 sp and normal style.
        selected.setTextColor(Color.parseColor("#FF272829"));
        selected.setTextSize(16);
        selected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        other.setTextColor(Color.parseColor("#FF515355"));
        other.setTextSize(15);
        other.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    //获取各模块消息条数
    private void msgLoad() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String encode = DESUtils.encode(object.toString());
            // The fixed code selects the count query; the reply arrives in msgLoadSucc or
            // msgLoadFail.
            presenter.msgLoad("38", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Examples: 0 hides the badge, 5 shows "5", 1200 shows "999+". Only exactly zero hides the
     * badge, so a negative count would still be shown as a number.
     */
    private void setCount(TextView tv, int count) {
        if (count != 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(count > 999 ? "999+" : count + "");
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void msgLoadSucc(HomeMessageBean data) {
        // If the body or its count object is missing, the badges keep whatever they showed before.
        if (data.getBody() != null && data.getBody().getNewMessageCount() != null) {
            HomeMessageBean.BodyBean.NewMessageCountBean msg = data.getBody().getNewMessageCount();
            // tvCount1 shows messageTotal. With letterCount 3 and adminLetterCount 2, the second
            // badge shows 2 when notifyFlag is set and 5 when it is not.
            setCount(tvCount1, msg.getMessageTotal());
            // 关闭了私信通知时只算管理员私信
            setCount(tvCount2, notifyFlag ? msg.getAdminLetterCount() : msg.getLetterCount() + msg.getAdminLetterCount());
        }
    }

    @Override
    public void msgLoadFail(String msg) {
        // On failure only a toast appears; the badges are left as they were.
        ToastUtils.showToast(msg);
    }

    /**
     * This screen never sends read, unread or load requests, so the remaining callbacks required
     * by the contract do nothing.
     */
    @Override
    public void readSucc(Bean bean) {
    }

    @Override
    public void readFail(String msg) {
    }

    @Override
    public void unReadSucc(UnReadMsgBean unReadMsgBean) {
    }

    @Override
    public void unReadFail(String msg) {
    }

    @Override
    public void loadSucc(HomePageBean homePageBean) {
    }

    @Override
    public void loadFail(String msg) {
    }
}
