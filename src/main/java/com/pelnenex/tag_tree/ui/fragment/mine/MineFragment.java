/*
 * Shows the signed-in user's profile page. It puts the user's uid and token into a JSON object,
 * encodes it, and asks the injected presenter to load the page data; the result comes back as a
 * MineBean and is painted into the bound views. The presenter answers through loadSucc or
 * loadFail, so initInjector must inject it and initViews must attach this view before the first
 * load. A new load runs on first setup, on every RxMineEvent posted to RxBus and on each onResume,
 * and each success repaints every field. The click listeners only open other activities.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMineFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MineFragmentModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.MineFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxMineEvent;
import com.pelnenex.tag_tree.ui.activity.HiddenManagerActivity;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.MemberActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeMessageActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePageActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyFollowActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SettingActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * View fields are filled by MineFragment_ViewBinding when the layout is inflated and are null
 * before that and after unbind, so code that touches them must run only while bound.
 */
public class MineFragment extends BaseFragment implements MineFragmentContract.View{
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    @BindView(R.id.fl_room)
    FrameLayout flRoom;
    @BindView(R.id.fl_hide)
    FrameLayout flHide;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvUId)
    TextView tvUId;
    @BindView(R.id.tvCapCount)
    TextView tvCapCount;
    @BindView(R.id.tvColaCount)
    TextView tvColaCount;
    @BindView(R.id.tvNewMessageCount)
    TextView tvNewMessageCount;
    @BindView(R.id.tvWorkCount)
    TextView tvWorkCount;
    @BindView(R.id.tvFollowerCount)
    TextView tvFollowerCount;
    @BindView(R.id.tvDateCreated)
    TextView tvDateCreated;
    @BindView(R.id.switch_sign_in)
    SwitchButton switchSignIn;
    @BindView(R.id.tvIsVip)
    TextView tvIsVip;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_noEmpty)
    LinearLayout llNoEmpty;
    @BindView(R.id.ll_workbench)
    LinearLayout llWorkbench;
    @BindView(R.id.tvDraftsTitle)
    TextView tvDraftsTitle;
    @BindView(R.id.tvSummary)
    TextView tvSummary;
    @BindView(R.id.fl_member)
    FrameLayout flMember;
    @BindView(R.id.ll_home_page)
    RelativeLayout llHomePage;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.fl_setting)
    FrameLayout flSetting;
    @BindView(R.id.fl_answer)
    FrameLayout flAnswer;
    @BindView(R.id.tv_is_answer)
    TextView tvIsAnswer;
    @BindView(R.id.tv_red)
    TextView tvRed;

    /**
     * Set through MineFragment_MembersInjector during initInjector; every data request and both
     * result callbacks go through it.
     */
    @Inject
    MineFragmentContract.Presenter presenter;


    public static MineFragment getInstance() {
        return new MineFragment();
    }


    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the fragment's component from the shared application component, an ActivityModule
        // for the host activity and a MineFragmentModule, then injects presenter; presenter stays
        // null until this runs, and initViews dereferences it.
        DaggerMineFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .mineFragmentModule(new MineFragmentModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching comes first so the presenter has a view to call loadSucc or loadFail on when
        // the request started by load returns.
        presenter.attachView(this);
        // Subscribing before the first load means no RxMineEvent posted after setup is missed.
        subscribeEvent();
        load();
        initListener();
    }

    private void subscribeEvent() {
        // Every RxMineEvent, whatever it carries, triggers a full reload; observing on the main
        // thread keeps load() and the view updates that follow on the UI thread. The subscription
        // goes into the inherited compositeSubscriptions instead of a field of this class.
        Subscription subscription = RxBus.getInstance().toObserverable(RxMineEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxMineEvent>() {
                    @Override
                    public void call(RxMineEvent event) {
                        load();
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    /**
     * Wires each row to the screen it opens; none of these handlers change any state in this
     * fragment.
     */
    private void initListener() {
        llWorkbench.setOnClickListener(new OnViewClickListener(){
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), WorkBench_v2Activity.class));
            }
        });

        llHomePage.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), HomePageActivity.class));
            }
        });

        llMessage.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), HomeMessageActivity.class));
            }
        });

        llWork.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), HomePageActivity.class));
            }
        });

        llFans.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                // The follower screen gets the follower count as the text currently shown, under
                // key "count", so before the first successful load it gets whatever text the
                // layout holds.
                Intent intent = new Intent(getActivity(), MyFollowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("count",tvFollowerCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        flSetting.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });

        flAnswer.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), AnswerRulesActivity.class));
            }
        });

        switchSignIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        flRoom.setOnClickListener(new OnViewClickListener(){
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), ShowRoomActivity.class));
            }
        });
        flHide.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(),HiddenManagerActivity.class));
            }
        });

        flMember.setOnClickListener(new OnViewClickListener(){
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), MemberActivity.class));
            }
        });

    }

    /**
     * Builds a JSON object from the stored uid and token, encodes it with DESUtils.encode, and
     * passes the result with the fixed code "29" to presenter.load. Any exception while building
     * or encoding is printed and swallowed, so no request is sent, no toast appears and the screen
     * keeps its previous contents.
     */
    private void load() {
        try {
            JSONObject object=new JSONObject();
            object.put("uid",LoginInfoUtils.getUID());
            object.put("token",LoginInfoUtils.getTOKEN());
            String s = object.toString();
            String des = DESUtils.encode(s);
            presenter.load("29",des);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mine;
    }

    /**
     * Repaints only when the bean, its body and its page-info map are all present; otherwise the
     * call is ignored silently, unlike loadFail, which shows a toast.
     */
    @Override
    public void loadSucc(MineBean dataBean) {
        if (dataBean!=null &&dataBean.getBody()!=null && dataBean.getBody().getMyPageInfoMap()!=null){
            initUserInfo(dataBean.getBody().getMyPageInfoMap());
        }
    }

    /**
     * Repaints every profile view from one page-info map, so each visibility is set in both
     * branches to undo what an earlier load left. It expects getUserMap() and getCapColaMap() to
     * be non-null, because both are used without checks.
     */
    private void initUserInfo(MineBean.BodyBean.MyPageInfoMapBean dataBean) {
        if (dataBean!=null){
            MineBean.BodyBean.MyPageInfoMapBean.UserMapBean userMap = dataBean.getUserMap();
            SystemUtils.loadPic3(getActivity(), userMap.getHeadImg(), civAvatar);
            // A null or empty frame URL hides the border view, so a frame removed on the server
            // disappears on the next refresh.
            if (!TextUtils.isEmpty(userMap.getHeadFrame())){
                ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getActivity(),userMap.getHeadFrame(),ivBorder);
            }else {
                ivBorder.setVisibility(View.GONE);
            }

            // Only the exact string "yes" counts as answered; null or any other value, including
            // "Yes", shows and enables the answer entry.
            if ("yes".equals(userMap.getIsAnswer())){
                tvIsAnswer.setVisibility(View.GONE);
                flAnswer.setVisibility(View.GONE);
                flAnswer.setEnabled(false);
            }else {
                tvIsAnswer.setVisibility(View.VISIBLE);
                flAnswer.setVisibility(View.VISIBLE);
                flAnswer.setEnabled(true);
            }
            boolean aVip = userMap.isVip();
            // VIP users get their nameColour, or the fixed fallback when it is empty;
            // Color.parseColor throws on a string it cannot parse.
            if (aVip){
                tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(userMap.getNameColour())?"#FFF45C42":userMap.getNameColour()));
            }
            tvUsername.setText(userMap.getUsername());
            tvUId.setText("UID\uff1a"+userMap.getUserId());
            tvIsVip.setVisibility(aVip ?View.VISIBLE:View.GONE);
            MineBean.BodyBean.MyPageInfoMapBean.CapColaMapBean capColaMap = dataBean.getCapColaMap();
            tvCapCount.setText("瓶盖：" + capColaMap.getBottleCapNum());
            tvColaCount.setText("可乐：" + capColaMap.getColaNum());

            // The red dot needs at least one unread item and notify_flag off: letters 2, admin
            // letters 1 and messages 0 sum to 3 and show it. With notify_flag on, the dot is
            // always hidden.
            if ((dataBean.getLetterCount()+dataBean.getAdminLetterCount()+dataBean.getMessageCount())>0 && !SPUtils.getDefFalseBollean("notify_flag")){
                tvRed.setVisibility(View.VISIBLE);
            }else {
                tvRed.setVisibility(View.GONE);
            }

            //新消息数量是否包括系统通知
            if (!SPUtils.getDefFalseBollean("notify_flag")) {
                // Letters 2, admin letters 1 and messages 3 give 6 here.
                int count = dataBean.getLetterCount() + dataBean.getAdminLetterCount() + dataBean.getMessageCount();
                tvNewMessageCount.setText(count + "");
            } else {
                // letterCount is left out, so the same counts give 4.
                int count = dataBean.getMessageCount() + dataBean.getAdminLetterCount();
                tvNewMessageCount.setText(count + "");
            }

            // Appending "" turns the numbers into strings; an int passed straight to setText would
            // be read as a string resource id.
            tvWorkCount.setText(dataBean.getUserWorksCount() + "");
            tvFollowerCount.setText(dataBean.getFollowUsersCount() + "");

            // A non-null drafts object swaps the empty placeholder for the draft preview; null
            // drafts shows the placeholder again.
            if (dataBean.getDrafts() != null) {
                MineBean.BodyBean.MyPageInfoMapBean.DraftsBean drafts = dataBean.getDrafts();

                llEmpty.setVisibility(View.GONE);
                llNoEmpty.setVisibility(View.VISIBLE);

                tvDraftsTitle.setText(drafts.getDraftsTitle());

                String time = formatDate(drafts.getCreateTime());
                tvDateCreated.setText(time);
                tvSummary.setText(drafts.getSummary());

            } else {
                llEmpty.setVisibility(View.VISIBLE);
                llNoEmpty.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Formats a millisecond timestamp as month-day and 24-hour hour:minute in the device's default
     * locale and time zone, with a new SimpleDateFormat for each call.
     */
    private String formatDate(long createTime) {
        SimpleDateFormat sdf1;
        sdf1 = new SimpleDateFormat("MM-dd HH:mm");
        return sdf1.format(new Date(Long.parseLong(String.valueOf(createTime))));
    }

    /**
     * Shows the presenter's failure message as a toast and leaves the views as they were.
     */
    @Override
    public void loadFail(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * Fetches again on every return to the foreground, so changes made in the activities opened
     * from this page appear when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }
}
