package com.pelnenex.tag_tree.ui.fragment.mine;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.injector.components.DaggerLetterFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LetterFragment_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.LetterFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.HasReadEvent;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivateLetterActivity;
import com.pelnenex.tag_tree.ui.adapter.UnReadAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 私信与系统消息列表
 */
public class MessageLetter_v2Fragment extends BaseFragment implements LetterFragment_v2Contract.View {
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tv_administrator)
    TextView tvAdministrator;
    @BindView(R.id.tv_administrator_time)
    TextView tvAdministratorTime;
    @BindView(R.id.tv_administrator_red)
    TextView tvAdministratorRed;
    @BindView(R.id.tv_administrator_title)
    TextView tvAdministratorTitle;
    @BindView(R.id.ll_admin_parent)
    LinearLayout llAdminParent;
    @BindView(R.id.tv_vip_msg)
    TextView tvVipMsg;

    @Inject   LetterFragment_v2Contract.Presenter presenter;
    private UnReadAdapter unReadAdapter;
    private View parentHeadView;
    private boolean notifyFlag = false;
    SQLiteDatabase database = null;
    private int mPage = 1;
    private boolean isRefresh = false;
    List<UnReadMsgBean.BodyBean.ResultBean.FromUserBean> fromUserBeans = new ArrayList<>();
    List<UnReadMsgBean.BodyBean.ResultBean> datas = new ArrayList<>();
    private ArrayList<UnReadMsgBean.BodyBean.ResultBean> systemList = new ArrayList<>();//系统消息

    public static MessageLetter_v2Fragment getInstance(boolean notifyFlag) {
        Bundle args = new Bundle();
        args.putBoolean("notifyFlag", notifyFlag);
        MessageLetter_v2Fragment messageLetter_v2Fragment = new MessageLetter_v2Fragment();
        messageLetter_v2Fragment.setArguments(args);
        return messageLetter_v2Fragment;
    }

    private void initListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        queryMessage();
                        srl.setRefreshing(false);
                    }
                }, 400);
            }
        });
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                queryMessage();
                xrv.loadMoreEnd();
            }
        }, 400);
        tvVipMsg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), AnswerRulesActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerLetterFragment_v2Component.builder()
                .applicationComponent(((BaseApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .letterFragment_v2Module(new LetterFragment_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        database = BaseApplication.getLetterHelper().getWritableDatabase();
        if (getArguments() != null) {
            notifyFlag = getArguments().getBoolean("notifyFlag", false);
        }
        subscribeEvent();
        unread();
        if (notifyFlag) {
            xrv.setVisibility(View.GONE);
        } else {
            xrv.setVisibility(View.VISIBLE);
        }
        initRc();
        queryMessage();
        initListener();
    }

    private void subscribeEvent() {
        Subscription sb = RxBus.getInstance()
                .toObserverable(HasReadEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HasReadEvent>() {
                    @Override
                    public void call(HasReadEvent hasReadEvent) {
                        hasRead(hasReadEvent.getFromUserId());
                    }
                });
        compositeSubscriptions.add(sb);
    }

    @Override
    public void unReadSucc(UnReadMsgBean unReadMsgBean) {
        if (unReadMsgBean.getBody() != null && unReadMsgBean.getBody().getResult() != null && unReadMsgBean.getBody().getResult().size() > 0) {
            for (int i = 0; i < unReadMsgBean.getBody().getResult().size(); i++) {
                UnReadMsgBean.BodyBean.ResultBean.FromUserBean fromUser = unReadMsgBean.getBody().getResult().get(i).getFromUser();
                UnReadMsgBean.BodyBean.ResultBean resultBean = unReadMsgBean.getBody().getResult().get(i);
                if (fromUser != null && !fromUserBeans.contains(fromUser)) {
                    fromUserBeans.add(fromUser);
                }
                if (resultBean != null) {
                    if ("1".equals(resultBean.getFromUserId())) {//系统消息
                        systemList.add(resultBean);
                        if (systemList.size() > 0) {
                            //说明有系统通知
                            tvAdministratorTitle.setText(systemList.get(0).getDataContent());
                            ContentValues cv = new ContentValues();
                            cv.put("_isSystemRead", "no");
                            database.update("key_tb2", cv, "_from_id = ?", new String[]{"1"});
                            tvAdministratorRed.setVisibility(View.VISIBLE);
                            database.replace("key_tb2", null, cv);
                        }
                        String timePosted = getTimePosted(systemList.get(0).getCreatedTime());
                        tvAdministratorTime.setText(timePosted);
                    }
                    if (!datas.contains(resultBean) && !"1".equals(resultBean.getFromUserId())) {
                        datas.add(resultBean);
                    }
                }


                if (fromUser != null && resultBean != null) {
                    //有未读信息
                    resultBean.setIsRead("no");

                    ContentValues cv = new ContentValues();
                    cv.put("_isRead", "no");
                    database.update("letter4_tb", cv, "_other_id = ?", new String[]{fromUser.getUserId()});
                    //写到数据库上面
                    ContentValues values = new ContentValues();
                    values.put("_create_time", DateFormatter.format(resultBean.getCreatedTime(),
                            "yyyy-MM-dd HH:mm:ss"));
                    values.put("_user_id", LoginInfoUtils.getUID());
                    values.put("_other_id", fromUser.getUserId());
                    values.put("_user_msg", "");
                    values.put("other_msg", resultBean.getDataContent());//对方发过来的消息
                    values.put("_user_time", DateFormatter.format(System.currentTimeMillis(),
                            "yyyy-MM-dd HH:mm:ss"));
                    values.put("_other_name", fromUser.getUsername());
                    values.put("_other_time", DateFormatter.format(resultBean.getCreatedTime(),
                            "yyyy-MM-dd HH:mm:ss"));
                    values.put("_headImg", fromUser.getHeadImg());
                    values.put("_type", 0);
                    values.put("_isShare", "no");
                    database.replace("letter4_tb", null, values);
                }
            }
            unReadAdapter.clear();
            unReadAdapter.append(fromUserBeans, 10, mPage);
            unReadAdapter.clear2();
            unReadAdapter.append2(datas);
        } else {
            if (systemList.size() == 0) {
                tvAdministratorTitle.setText("暂无新消息…");
            }
        }
    }

    private void initRc() {
        unReadAdapter = new UnReadAdapter(xrv, database);
        xrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrv.setAdapter(unReadAdapter);
        unReadAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                UnReadMsgBean.BodyBean.ResultBean.FromUserBean fromUserBean = unReadAdapter.getFromItem(position);
                RxBus.getInstance().post(new HasReadEvent(fromUserBean.getUserId()));//RxBus 更改未读
                ContentValues cv = new ContentValues();
                cv.put("_isRead", "yes");
                database.update("letter4_tb", cv, "_other_id = ?", new String[]{fromUserBean.getUserId()});

                if (datas != null && datas.size() > 0) {
                    ArrayList<UnReadMsgBean.BodyBean.ResultBean> strings = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        UnReadMsgBean.BodyBean.ResultBean resultBean = datas.get(i);
                        if (resultBean.getFromUser() != null && resultBean.getFromUser().getUserId().equals(fromUserBean.getUserId())) {
                            resultBean.setIsRead("yes");
                            strings.add(resultBean);
                        }
                    }
                    Intent intent = new Intent(getActivity(), PrivateLetterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("unReadData", strings);
                    bundle.putString("fromUserId", fromUserBean.getUserId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llAdminParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new HasReadEvent("1"));//RxBus 更改未读
                ContentValues cv = new ContentValues();
                cv.put("_isSystemRead", "yes");
                database.update("key_tb2", cv, "_from_id = ?", new String[]{"1"});
                Intent intent = new Intent(getActivity(), PrivateLetterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("unReadData", systemList);
                bundle.putBoolean("system_flag", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /***
     * 查询消息
     */
    private void queryMessage() {
        fromUserBeans.clear();
        datas.clear();
        Cursor cursor = database.query("letter4_tb", null, "_user_id = ?"
                , new String[]{LoginInfoUtils.getUID()}
                , null, null, "_other_time desc"
                , null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.getString(cursor.getColumnIndex("_user_id"));
                String other_id = cursor.getString(cursor.getColumnIndex("_other_id"));
                cursor.getString(cursor.getColumnIndex("_user_msg"));
                String other_msg = cursor.getString(cursor.getColumnIndex("other_msg"));
                cursor.getString(cursor.getColumnIndex("_user_time"));
                String other_time = cursor.getString(cursor.getColumnIndex("_other_time"));
                String other_name = cursor.getString(cursor.getColumnIndex("_other_name"));
                String headImg = cursor.getString(cursor.getColumnIndex("_headImg"));
                String isRead = cursor.getString(cursor.getColumnIndex("_isRead"));
                if (!TextUtils.isEmpty(headImg) && !TextUtils.isEmpty(other_name) && !"1".equals(other_id)) {
                    //说明不是系统消息
                    UnReadMsgBean.BodyBean.ResultBean.FromUserBean fromUserBean = new UnReadMsgBean.BodyBean.ResultBean.FromUserBean();
                    fromUserBean.setUserId(other_id);
                    fromUserBean.setHeadImg(headImg);
                    fromUserBean.setUsername(other_name);
                    UnReadMsgBean.BodyBean.ResultBean resultBean = new UnReadMsgBean.BodyBean.ResultBean();
                    resultBean.setIsRead(isRead);
                    resultBean.setDataContent(other_msg);
                    if (!TextUtils.isEmpty(other_time)) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date parse1 = null;
                        try {
                            parse1 = format.parse(other_time);
                        } catch (ParseException e) {
                            parse1 = new Date();
                        }
                        long timeInMillis = parse1.getTime();
                        resultBean.setCreatedTime(timeInMillis);
                    }
                    resultBean.setFromUser(fromUserBean);
                    fromUserBeans.add(fromUserBean);
                    datas.add(resultBean);
                }
                cursor.moveToNext();
            }
        }
        if (fromUserBeans != null && fromUserBeans.size() > 0 && datas != null && datas.size() > 0) {
            if (isRefresh) {
                unReadAdapter.clear();
                isRefresh = false;
            }
            unReadAdapter.append(fromUserBeans, 10, mPage);
            unReadAdapter.clear2();
            unReadAdapter.append2(datas);
        }
        cursor.close();
    }

    private void hasRead(String fromUserId) {
        try {
            JSONObject _j = new JSONObject();
            _j.put("uid", LoginInfoUtils.getUID());
            _j.put("token", LoginInfoUtils.getTOKEN());
            _j.put("targetUser", fromUserId);
            String s5 = _j.toString();
            String des = DESUtils.encode(s5);
            presenter.read("127", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unread() {
        try {
            JSONObject _j = new JSONObject();
            _j.put("uid", LoginInfoUtils.getUID());
            _j.put("token", LoginInfoUtils.getTOKEN());
            String s5 = _j.toString();
            String des = DESUtils.encode(s5);
            presenter.unread("126", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void msgLoad() {
        try {
            JSONObject _j = new JSONObject();
            _j.put("uid", LoginInfoUtils.getUID());
            _j.put("token", LoginInfoUtils.getTOKEN());
            String s5 = _j.toString();
            String des = DESUtils.encode(s5);
            presenter.msgLoad("38", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_message_letter_v2;
    }

    @Override
    public void readSucc(Bean bean) {
    }

    @Override
    public void readFail(String msg) {
    }

    @Override
    public void unReadFail(String msg) {
    }

    @Override
    public void msgLoadFail(String msg) {
    }

    @Override
    public void msgLoadSucc(HomeMessageBean homeMessageBean) {
        // 查看消息入口
        if (homeMessageBean.getBody() != null && homeMessageBean.getBody().getNewMessageCount() != null) {
            if ("yes".equals(homeMessageBean.getBody().getNewMessageCount().getIsAnswer())) {
                xrv.setVisibility(View.VISIBLE);
                tvVipMsg.setVisibility(View.GONE);
            } else {
                xrv.setVisibility(View.GONE);
                tvVipMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    public String getTimePosted(long timePosted) {
        BaseApplication app = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(timePosted)) {
            return app.getString(R.string.yesterday);
        }

        long diff = System.currentTimeMillis() - timePosted;
        if (diff < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(app.getString(R.string.seconds_ago),
                    (diff / Constants.Time.MILLISECONDS_PER_SECOND));
        } else if (diff < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(app.getString(R.string.minutes_ago),
                    (diff / Constants.Time.MILLISECONDS_PER_MINUTE));
        } else if (diff < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(app.getString(R.string.hours_ago),
                    (diff / Constants.Time.MILLISECONDS_PER_HOUR));
        } else {
            return DateFormatter.format(timePosted, "M-dd");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        msgLoad();
        isRefresh = true;
        queryMessage();
    }
}
