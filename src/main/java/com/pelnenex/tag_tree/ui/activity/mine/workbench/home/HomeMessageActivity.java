package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.HasReadEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity;
import com.pelnenex.tag_tree.ui.adapter.UnReadAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeMessageActivity extends BaseActivity implements HomeMessageContract.View {
    @Inject
    HomeMessageContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.ll_work_parent)
    LinearLayout llWorkParent;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.ll_msg_parent)
    LinearLayout llMsgParent;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_cap)
    LinearLayout llCap;
    @BindView(R.id.ll_leave)
    LinearLayout llLeave;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_vip_msg)
    TextView tvVipMsg;
    @BindView(R.id.rc_msg)
    LinearRecyclerView rcMsg;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    @BindView(R.id.tv_nice_count)
    TextView tvNiceCount;
    @BindView(R.id.tv_cap_count)
    TextView tvCapCount;
    @BindView(R.id.tv_leave_count)
    TextView tvLeaveCount;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.tv_administrator)
    TextView tvAdministrator;
    @BindView(R.id.tv_administrator_title)
    TextView tvAdministratorTitle;
    @BindView(R.id.tv_administrator_time)
    TextView tvAdministratorTime;
    @BindView(R.id.ll_system)
    LinearLayout llSystem;
    @BindView(R.id.tv_administrator_red)
    TextView tvAdministratorRed;
    @BindView(R.id.ll_admin_parent)
    LinearLayout llAdminParent;
    private UnReadAdapter unReadAdapter;
    private boolean notifyFlag;
    SQLiteDatabase database = null;
    private int mPage = 1;
    private boolean isRefresh = false;
    private String position="0";
    private ArrayList<UnReadMsgBean.BodyBean.ResultBean> systemList=new ArrayList<>();
    List<UnReadMsgBean.BodyBean.ResultBean.FromUserBean> fromUserBeans = new ArrayList<>();
    List<UnReadMsgBean.BodyBean.ResultBean> datas = new ArrayList<>();
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerHomeMessageComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .homeMessageModule(new HomeMessageModule())
                .build();
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        if (getIntent() != null) {
            position = getIntent().getStringExtra("position");
            if("1".equals(position)) {
                llMsgParent.setVisibility(View.VISIBLE);
                llWorkParent.setVisibility(View.GONE);
                tvMsg.setTextColor(Color.parseColor("#FF272829"));
                tvMsg.setTextSize(16);
                tvMsg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvWork.setTextColor(Color.parseColor("#FF515355"));
                tvWork.setTextSize(15);
                tvWork.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        database = BaseApplication.getLetterHelper().getWritableDatabase();
        subscribeEvent();
        msgLoad();
        notifyFlag = SPUtils.getDefFalseBollean("notify_flag");
        unread();
        if (notifyFlag) {
            rlFresh.setVisibility(View.GONE);
            rcMsg.setVisibility(View.GONE);
        }
        initRc();
        queryMessage();
        initListener();
    }

    private void subscribeEvent() {
        Subscription rxSubscription = RxBus.getInstance().toObserverable(HasReadEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HasReadEvent>() {
                    @Override
                    public void call(HasReadEvent event) {
                        hasRead(event.getFromUserId());
                    }
                });
        compositeSubscriptions.add(rxSubscription);
    }

    private void initRc() {
        unReadAdapter = new UnReadAdapter(rcMsg, database);
        rcMsg.setAdapter(unReadAdapter);
        unReadAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                UnReadMsgBean.BodyBean.ResultBean.FromUserBean item = unReadAdapter.getFromItem(position);
                RxBus.getInstance().post(new HasReadEvent(item.getUserId()));
                ContentValues cv = new ContentValues();
                cv.put("_isRead", "yes");
                database.update("letter4_tb", cv, "_other_id = ?", new String[]{item.getUserId()});
                if (datas != null && datas.size() > 0) {
                    ArrayList<UnReadMsgBean.BodyBean.ResultBean> beans = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        UnReadMsgBean.BodyBean.ResultBean bean = datas.get(i);
                        bean.setIsRead("yes");
                        if (bean.getFromUser() != null && bean.getFromUser().getUserId().equals(item.getUserId())) {
                            beans.add(bean);
                        }
                    }
                    Intent intent = new Intent(HomeMessageActivity.this, PrivateLetterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("unReadData", beans);
                    bundle.putString("fromUserId", item.getUserId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llAdminParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new HasReadEvent("1"));
                ContentValues values = new ContentValues();
                values.put("_isSystemRead", "yes");
                database.update("key_tb2", values, "_from_id = ?", new String[]{"1"});
                Intent intent = new Intent(HomeMessageActivity.this, PrivateLetterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("unReadData", systemList);
                bundle.putBoolean("system_flag", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void queryMessage() {
        Cursor query = database.query("letter4_tb", null,
                "_user_id = ?", new String[]{LoginInfoUtils.getUID()}, null, null, "_other_time desc", null);
        if (query.getCount() > 0) {
            int index = 0;
            //先让游标移动到第一条记录的位置
            query.moveToFirst();
            //通过游标遍历数据
            while (index < query.getCount()) {
                String userId = query.getString(query.getColumnIndex("_user_id"));
                String toUserId = query.getString(query.getColumnIndex("_other_id"));
                String userMsg = query.getString(query.getColumnIndex("_user_msg"));
                String otherMsg = query.getString(query.getColumnIndex("other_msg"));
                String userTime = query.getString(query.getColumnIndex("_user_time"));
                String otherTime = query.getString(query.getColumnIndex("_other_time"));
                String otherName = query.getString(query.getColumnIndex("_other_name"));
                String headImg = query.getString(query.getColumnIndex("_headImg"));
                String isRead = query.getString(query.getColumnIndex("_isRead"));
                if (!TextUtils.isEmpty(headImg) && !TextUtils.isEmpty(otherName)&&!"1".equals(toUserId)) {
                    UnReadMsgBean.BodyBean.ResultBean.FromUserBean fromUser = new UnReadMsgBean.BodyBean.ResultBean.FromUserBean();
                    fromUser.setUserId(toUserId);
                    fromUser.setHeadImg(headImg);
                    fromUser.setUsername(otherName);
                    UnReadMsgBean.BodyBean.ResultBean data = new UnReadMsgBean.BodyBean.ResultBean();
                    data.setIsRead(isRead);
                    data.setDataContent(otherMsg);
                    if (!TextUtils.isEmpty(otherTime)) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(otherTime);
                        } catch (ParseException e) {
                            date = new Date();
                        }
                        long time = date.getTime();
                        data.setCreatedTime(time);
                    }
                    data.setFromUser(fromUser);
                    fromUserBeans.add(fromUser);
                    datas.add(data);
                }
                //游标移动到下一行，如果已经是在末尾了，此方法返回false，否则返回true
                query.moveToNext();
                index++;
            }
        }
        if (fromUserBeans != null && fromUserBeans.size() > 0&&datas!=null&&datas.size()>0) {
            if (isRefresh) {
                unReadAdapter.clear();
                isRefresh = false;
            }
            unReadAdapter.append(fromUserBeans, 10, mPage);
            unReadAdapter.clear2();
            unReadAdapter.append2(datas);
        }
        query.close();
    }

    private void hasRead(String targetUserId) {
        try {
            JSONObject object = new JSONObject();
            //用户id
            object.put("uid", LoginInfoUtils.getUID());
            //当前用户token
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("targetUser",targetUserId);

            String str = object.toString();
            String encode = DESUtils.encode(str);
            presenter.read("127", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unread() {
        try {
            JSONObject object = new JSONObject();
            //用户id
            object.put("uid", LoginInfoUtils.getUID());
            //当前用户token
            object.put("token", LoginInfoUtils.getTOKEN());
            String str = object.toString();
            String encode = DESUtils.encode(str);
            presenter.unread("126", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取各模块消息条数
    private void msgLoad() {
        try {
            JSONObject object = new JSONObject();
            //用户id
            object.put("uid", LoginInfoUtils.getUID());
            //当前用户token
            object.put("token", LoginInfoUtils.getTOKEN());
            String str = object.toString();
            String encode = DESUtils.encode(str);
            presenter.msgLoad("38", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWorkParent.setVisibility(View.VISIBLE);
                llMsgParent.setVisibility(View.GONE);
                tvWork.setTextColor(Color.parseColor("#FF272829"));
                tvWork.setTextSize(16);
                tvWork.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvMsg.setTextColor(Color.parseColor("#FF515355"));
                tvMsg.setTextSize(15);
                tvMsg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
        llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMsgParent.setVisibility(View.VISIBLE);
                llWorkParent.setVisibility(View.GONE);
                tvMsg.setTextColor(Color.parseColor("#FF272829"));
                tvMsg.setTextSize(16);
                tvMsg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvWork.setTextColor(Color.parseColor("#FF515355"));
                tvWork.setTextSize(15);
                tvWork.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
        llLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(HomeMessageActivity.this, GetLikeActivity.class));
            }
        });
        llCap.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(HomeMessageActivity.this, GetCapActivity.class));
            }
        });
        llLeave.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(HomeMessageActivity.this, GetCommentActivity.class));
            }
        });
        llComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(HomeMessageActivity.this, GetEvaluateActivity.class));
            }
        });
        llCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(HomeMessageActivity.this, GetCollectActivity.class));
            }
        });
        tvVipMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeMessageActivity.this, AnswerRulesActivity.class));
                finish();
            }
        });
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                rcMsg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = false;
                        mPage = mPage + 1;
                        queryMessage();
                        rlFresh.finishLoadMore();
                    }
                }, 400);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rcMsg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        queryMessage();
                        rlFresh.finishRefresh();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void msgLoadSucc(HomeMessageBean data) {
        if (data.getBody() != null && data.getBody().getNewMessageCount() != null) {
            HomeMessageBean.BodyBean.NewMessageCountBean msg = data.getBody().getNewMessageCount();
            if ("yes".equals(msg.getIsAnswer())) {
                rlFresh.setVisibility(View.VISIBLE);
                tvVipMsg.setVisibility(View.GONE);
            } else {
                rlFresh.setVisibility(View.GONE);
                tvVipMsg.setVisibility(View.VISIBLE);
            }
            if (msg.getLikeNum() != 0) {
                tvNiceCount.setText(msg.getLikeNum() + "");
            } else {
                tvNiceCount.setVisibility(View.GONE);
            }
            if (msg.getBottleCapNum() != 0) {
                tvCapCount.setText(msg.getBottleCapNum() + "");
            } else {
                tvCapCount.setVisibility(View.GONE);
            }
            if (msg.getCommentNum() != 0) {
                tvLeaveCount.setText(msg.getCommentNum() + "");
            } else {
                tvLeaveCount.setVisibility(View.GONE);
            }
            if (msg.getEvaluateNum() != 0) {
                tvCommentCount.setText(msg.getEvaluateNum() + "");
            } else {
                tvCommentCount.setVisibility(View.GONE);
            }
            if (msg.getBooklistCollectNum() != 0) {
                tvCollectCount.setText(msg.getBooklistCollectNum() + "");
            } else {
                tvCollectCount.setVisibility(View.GONE);
            }
            int messageTotal = msg.getMessageTotal();
            if (messageTotal != 0) {
                if (messageTotal > 999) {
                    tvCount1.setText("999+");
                } else {
                    tvCount1.setText(messageTotal + "");
                }
            } else {
                tvCount1.setVisibility(View.GONE);
            }
            int index = 0;
            if (!notifyFlag) {
                index = msg.getLetterCount() + msg.getAdminLetterCount();
            } else {
                index = msg.getAdminLetterCount();
            }
            if (index != 0) {
                if (index > 999) {
                    tvCount2.setText("999+");
                } else {
                    tvCount2.setText(index + "");
                }
            } else {
                tvCount2.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void msgLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void unReadSucc(UnReadMsgBean data) {
        if (data.getBody() != null && data.getBody().getResult() != null && data.getBody().getResult().size() > 0) {
            for (int i = 0; i < data.getBody().getResult().size(); i++) {
                UnReadMsgBean.BodyBean.ResultBean.FromUserBean fromUser = data.getBody().getResult().get(i).getFromUser();
                UnReadMsgBean.BodyBean.ResultBean msgData = data.getBody().getResult().get(i);
                if (fromUser != null && !fromUserBeans.contains(fromUser)) {
                    fromUserBeans.add(fromUser);
                }
                if (msgData != null) {
                    if ("1".equals(msgData.getFromUserId())) {
                        systemList.add(msgData);
                        if (systemList.size() > 0) {
                            tvAdministratorTitle.setText(systemList.get(0).getDataContent());
                            ContentValues values = new ContentValues();
                            values.put("_isSystemRead", "no");
                            database.update("key_tb2", values, "_from_id = ?", new String[]{"1"});
                            tvAdministratorRed.setVisibility(View.VISIBLE);
                            database.replace("key_tb2", null, values);
                        }
                        tvAdministratorTime.setText(getTimePosted(systemList.get(0).getCreatedTime()));
                    }
                    if (!datas.contains(msgData)&&!"1".equals(msgData.getFromUserId())) {
                        datas.add(msgData);
                    }
                }
                if (fromUser != null && msgData != null) {
                    msgData.setIsRead("no");
                    ContentValues values = new ContentValues();
                    values.put("_isRead", "no");
                    database.update("letter4_tb", values, "_other_id = ?", new String[]{fromUser.getUserId()});
                    ContentValues cv = new ContentValues();
                    cv.put("_create_time", DateFormatter.format(msgData.getCreatedTime(), "yyyy-MM-dd HH:mm:ss"));
                    cv.put("_user_id", LoginInfoUtils.getUID());
                    cv.put("_other_id", fromUser.getUserId());
                    cv.put("_user_msg", "");
                    cv.put("other_msg", msgData.getDataContent());
                    cv.put("_user_time", DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    cv.put("_other_name", fromUser.getUsername());
                    cv.put("_other_time", DateFormatter.format(msgData.getCreatedTime(), "yyyy-MM-dd HH:mm:ss"));
                    cv.put("_headImg", fromUser.getHeadImg());
                    cv.put("_type", 0);
                    cv.put("_isShare", "no");
                    database.replace("letter4_tb", null, cv);
                }
            }
            unReadAdapter.clear();
            unReadAdapter.append(fromUserBeans, 10, mPage);
            unReadAdapter.clear2();
            unReadAdapter.append2(datas);
        } else {
            if(systemList.size()==0) {
                tvAdministratorTitle.setText("暂无新消息…");
            }
        }
    }

    @Override
    public void unReadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(HomePageBean data) {

    }

    @Override
    public void loadFail(String msg) {

    }

    @Override
    public void readSucc(Bean data) {

    }

    @Override
    public void readFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        msgLoad();
        isRefresh=true;
        queryMessage();
    }

    public String getTimePosted(long postedTime) {
        BaseApplication application = BaseApplication.getInstance();

        if (DateFormatter.isYesterday(postedTime)) {
            return application.getString(R.string.yesterday);
        }

        long nowMillis = System.currentTimeMillis();
        long deltaMillis = nowMillis - postedTime;

        if (deltaMillis < Constants.Time.MILLISECONDS_PER_MINUTE) {
            // Less than a minute: Display seconds
            long displayValue = deltaMillis / Constants.Time.MILLISECONDS_PER_SECOND;
            return String.format(application.getString(R.string.seconds_ago), displayValue);
        }

        if (deltaMillis < Constants.Time.MILLISECONDS_PER_HOUR) {
            // Less than an hour: Display minutes
            long displayValue = deltaMillis / Constants.Time.MILLISECONDS_PER_MINUTE;
            return String.format(application.getString(R.string.minutes_ago), displayValue);
        }

        if (deltaMillis < Constants.Time.MILLISECONDS_PER_DAY) {
            // Less than a day: Display hours
            long displayValue = deltaMillis / Constants.Time.MILLISECONDS_PER_HOUR;
            return String.format(application.getString(R.string.hours_ago), displayValue);
        }

        // Any other date: Display month and day
        return DateFormatter.format(postedTime, "M-dd");
    }
}
