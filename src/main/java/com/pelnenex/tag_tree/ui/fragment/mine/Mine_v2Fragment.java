/*
 * Shows the signed-in user's profile page: avatar and frame, name with VIP styling, UID, counters,
 * two red-dot badges, and entries that each open another activity. Data flows one way. load()
 * packs uid and token into JSON, encodes it with DESUtils and hands it to the injected presenter,
 * which answers through loadSucc (views filled by initUserInfo) or loadFail (a toast). load() runs
 * when the views are set up, on every onResume, and whenever an RxRedCountEvent arrives on the
 * RxBus. Dagger fills the presenter in initInjector, so that must run before initViews, which
 * attaches this fragment to the presenter before the first request.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.pelnenex.tag_tree.injector.components.DaggerMine_v2FragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Mine_v2FragmentModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.Mine_v2FragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRedCountEvent;
import com.pelnenex.tag_tree.ui.activity.HiddenManagerActivity;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.MemberActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BrowseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HelpActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeMessage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyFollowActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyInterestActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyPostActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SettingActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.GuideUtils;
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

public class Mine_v2Fragment extends BaseFragment implements Mine_v2FragmentContract.View {

    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.ivIsVip)
    ImageView ivIsVip;
    @BindView(R.id.tvUId)
    TextView tvUId;
    @BindView(R.id.tvCapCount)
    TextView tvCapCount;
    @BindView(R.id.ll_home_page)
    RelativeLayout llHomePage;
    @BindView(R.id.tvWorkCount)
    TextView tvWorkCount;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.tvFollowCount)
    TextView tvFollowCount;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.tvMyFollowCount)
    TextView tvMyFollowCount;
    @BindView(R.id.ll_myfollow)
    LinearLayout llMyfollow;
    @BindView(R.id.ll_workbench)
    LinearLayout llWorkbench;
    @BindView(R.id.ll_work_action)
    LinearLayout llWorkAction;
    @BindView(R.id.ll_letter)
    LinearLayout llLetter;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_hy)
    LinearLayout llHy;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.ll_hide)
    LinearLayout llHide;
    @BindView(R.id.tv_red1)
    TextView tvRed1;
    @BindView(R.id.tv_red2)
    TextView tvRed2;

    /**
     * Creates a fresh fragment with no arguments; all displayed content comes from the request
     * sent by load().
     */
    public static Mine_v2Fragment getInstance() {
        return new Mine_v2Fragment();
    }


    /**
     * Set by Mine_v2Fragment_MembersInjector when initInjector runs, and null until then.
     */
    @Inject
    Mine_v2FragmentContract.Presenter presenter;

    @BindView(R.id.ll_ins)
    LinearLayout llIns;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.ll_help2)
    LinearLayout llHelp2;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the fragment's Dagger component from the application-wide component, an
        // ActivityModule over the host activity and the fragment's own module. inject(this) then
        // sets the presenter field. getActivity() must be non-null here, so this only works while
        // the fragment is attached.
        DaggerMine_v2FragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .mine_v2FragmentModule(new Mine_v2FragmentModule())
                .build()
                .inject(this);
    }


    @Override
    protected void initViews() {
        // Attach first, because load() below and the bus subscriber both send requests whose
        // results come back to this view.
        presenter.attachView(this);
        subscribeEvent();
        // The guide over the workbench entry appears only when the stored "sp_guide" flag reads
        // true.
        boolean guided = SPUtils.getBollean("sp_guide");
        if (guided) {
            GuideUtils.showGuideMineView(getActivity(), llWorkbench, enterAnimation, exitAnimation);
        }
        load();
        initListener();

    }

    /**
     * Reloads the page whenever any RxRedCountEvent is posted, including the one onResume posts.
     * Events are observed on the main thread, so load() runs there. The subscription is kept in
     * the inherited compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription rxSubscription = RxBus.getInstance().toObserverable(RxRedCountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRedCountEvent>() {
                    @Override
                    public void call(RxRedCountEvent event) {
                        load();
                    }
                });
        compositeSubscriptions.add(rxSubscription);
    }

    /**
     * Wires each entry to the activity it opens. The home-page card and the works counter open the
     * same activity. The message entry and the letter entry also share one, differing only by the
     * "position" extra.
     */
    private void initListener() {
        llHomePage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), HomePage_v2Activity.class));
            }
        });
        llWork.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), HomePage_v2Activity.class));
            }
        });
        llFollow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Passes the follower count as currently displayed: whatever the last successful
                // load wrote, or the layout's initial text if no response has arrived yet.
                Intent intent = new Intent(getActivity(), MyFollowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("count", tvFollowCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        // Same pattern as the follower entry, but sends the followed-count text to a different
        // activity.
        llMyfollow.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), MyInterestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("count", tvMyFollowCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        llWorkbench.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), WorkBench_v2Activity.class));
            }
        });
        llHy.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), MemberActivity.class));
            }
        });
        llWorkAction.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), HomeMessage_v2Activity.class));
            }
        });


        llLetter.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), HomeMessage_v2Activity.class);
                // Sent as the string "1", not an int, so the receiving activity has to read it
                // with getStringExtra.
                intent.putExtra("position", "1");
                startActivity(intent);
            }
        });
        llHistory.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), BrowseActivity.class));
            }
        });
        llHelp2.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), HelpActivity.class));
            }
        });

        llIns.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), MyPostActivity.class));
            }
        });
        llRoom.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), ShowRoomActivity.class));
            }
        });
        llAnswer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), AnswerRulesActivity.class));
            }
        });
        llSetting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        // Uses a plain View.OnClickListener rather than the listener wrappers used by the other
        // entries.
        llHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), HiddenManagerActivity.class));
            }
        });
    }

    private boolean isAnswer = false;

    /**
     * Builds a JSON object with uid and token from LoginInfoUtils, serializes it, encodes the text
     * with DESUtils.encode and passes it to presenter.load with the fixed code "29". Any exception
     * in these steps is only printed. In that case no request is sent and loadFail is not called,
     * so the views keep their current values.
     */
    private void load() {
        try {
            JSONObject hashMap = new JSONObject();
            hashMap.put("uid", LoginInfoUtils.getUID());
            hashMap.put("token", LoginInfoUtils.getTOKEN());

            String s = hashMap.toString();
            String data = DESUtils.encode(s);
            presenter.load("29", data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(MineBean bean) {
        // Each level of the response is checked for null. If any level is missing, the update is
        // skipped and the previous values stay on screen.
        if (bean != null && bean.getBody() != null && bean.getBody().getMyPageInfoMap() != null) {
            MineBean.BodyBean.MyPageInfoMapBean pageInfoMap = bean.getBody().getMyPageInfoMap();
            initUserInfo(pageInfoMap);
        }
    }

    /**
     * Copies one page map into the views. Because it runs after every successful load, each
     * visibility toggle below sets both states, so an earlier response cannot leave a stale badge
     * or overlay.
     */
    private void initUserInfo(MineBean.BodyBean.MyPageInfoMapBean bean) {

        if (bean != null) {
            MineBean.BodyBean.MyPageInfoMapBean.UserMapBean userMap = bean.getUserMap();
            // The avatar is reloaded on every update, with no emptiness check on its URL.
            SystemUtils.loadPic3(getActivity(), userMap.getHeadImg(), civAvatar);
            // A null or empty frame URL hides the frame overlay; otherwise the overlay is shown
            // and the frame image is loaded into it above the avatar.
            if (!TextUtils.isEmpty(userMap.getHeadFrame())) {
                ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(getActivity(), userMap.getHeadFrame(), ivBorder);
            } else {
                ivBorder.setVisibility(View.GONE);
            }

            if (userMap.isVip()) {
                ivIsVip.setVisibility(View.VISIBLE);
                // VIP names take the server colour when one is given, else the fallback #FFF45C42,
                // an opaque ARGB value. Color.parseColor reads the #RRGGBB or #AARRGGBB form. Only
                // this VIP branch changes the text colour.
                tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(userMap.getNameColour()) ? "#FFF45C42"
                        : userMap.getNameColour()));
            } else {
                ivIsVip.setVisibility(View.GONE);
            }
            tvUsername.setText(userMap.getUsername());
            // The prefix uses a full-width colon as part of the displayed text.
            tvUId.setText("UID：" + userMap.getUserId());
            // 是否显示答题
            if ("yes".equals(userMap.getIsAnswer())) {
                // An isAnswer of exactly "yes" hides the answer entry; null or any other value
                // shows it. Putting the constant first in equals avoids dereferencing a null
                // value.
                llAnswer.setVisibility(View.GONE);
            } else {
                llAnswer.setVisibility(View.VISIBLE);
            }

            //用于判断是否显示小红点
            boolean notifyFlag = SPUtils.getDefFalseBollean("notify_flag");
            // When "notify_flag" is true both badges are hidden whatever the counts. The flag
            // defaults to false when it was never stored.
            if(notifyFlag){
                tvRed1.setVisibility(View.GONE);
                tvRed2.setVisibility(View.GONE);
            }else{
                // For example, messageCount 3 shows tvRed1 and 0 hides it.
                if (bean.getMessageCount() > 0) {
                    tvRed1.setVisibility(View.VISIBLE);
                } else {
                    tvRed1.setVisibility(View.GONE);
                }
                // tvRed2 counts private and admin letters together, so letterCount 0 with
                // adminLetterCount 2 sums to 2 and shows the badge.
                if (bean.getLetterCount() + bean.getAdminLetterCount() > 0) {
                    tvRed2.setVisibility(View.VISIBLE);
                } else {
                    tvRed2.setVisibility(View.GONE);
                }
            }



            MineBean.BodyBean.MyPageInfoMapBean.CapColaMapBean capColaMap = bean.getCapColaMap();
            // Concatenating with "" turns each number into its decimal text, so 12 becomes "12".
            // The follow listeners later read these texts back as their "count" extras.
            tvCapCount.setText("" + capColaMap.getBottleCapNum());
            tvWorkCount.setText("" + bean.getUserWorksCount());
            tvFollowCount.setText("" + bean.getFollowUsersCount());
            tvMyFollowCount.setText("" + bean.getUserFollowsCount());

        }
    }

    /**
     * Formats a millisecond epoch timestamp as month-day plus 24-hour time in the default locale
     * and time zone. The round trip through String.valueOf and Long.parseLong yields the same
     * value.
     */
    private String formatDate(long timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(Long.parseLong(String.valueOf(timeStamp)));
        return format.format(date);
    }

    @Override
    public void loadFail(String msg) {
        // Shows the presenter's message as given; the views keep their previous content.
        ToastUtils.showToast(msg);
    }


    @Override
    public void onResume() {
        // Reloads on every return to the screen, then posts RxRedCountEvent. This fragment's own
        // subscriber also receives that event and calls load() a second time, and other
        // subscribers of that event type receive it too.
        super.onResume();
        load();
        RxBus.getInstance().post(new RxRedCountEvent());
    }

    @Override
    protected int attachLayoutRes() {
        // The layout whose ids the view bindings look up; every bound id must exist in it.
        return R.layout.fragment_mine_v2;
    }
}
