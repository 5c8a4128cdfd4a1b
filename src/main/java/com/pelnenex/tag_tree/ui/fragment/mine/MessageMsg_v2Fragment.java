/*
 * Message-centre tab showing new-message counters for likes, caps, comments, evaluations and
 * collections. After BaseFragment binds the views, the Dagger component injects the presenter, and
 * initViews attaches this view and wires each row to its own list activity. Every onResume builds
 * an encrypted uid/token payload and asks the presenter for counts. The presenter replies through
 * msgLoadSucc, which fills the badges, or msgLoadFail, which shows a toast.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.injector.components.DaggerMsgFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MsgFragment_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.MsgFragment_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCapActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCollectActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCommentActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetEvaluateActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetLikeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetPostCommentActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetPostLikeActivity;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 消息中心“消息”页：收到的赞、瓶盖、留言、评论、书单收藏及帖子的赞和评论，各项显示新消息条数（msgLoad "38"）。
 */
public class MessageMsg_v2Fragment extends BaseFragment implements MsgFragment_v2Contract.View {
    /**
     * Set only by inject() in initInjector, which BaseFragment calls before initViews.
     */
    @Inject
    MsgFragment_v2Contract.Presenter presenter;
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
    @BindView(R.id.ll_post_like)
    LinearLayout llPostLike;
    @BindView(R.id.ll_post_comment)
    LinearLayout llPostComment;
    /**
     * Count badges, hidden when their count is zero.
     */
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

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_message_msg_v2;
    }

    @Override
    protected void initInjector() {
        // The component gets the application component and an ActivityModule on the host activity,
        // so getActivity() must be non-null here, as it is during onViewCreated.
        DaggerMsgFragment_v2Component.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .msgFragment_v2Module(new MsgFragment_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before any load, so presenter callbacks have a target.
        presenter.attachView(this);
        initListener();
    }

    @Override
    public void onResume() {
        // Counts reload on every resume, including the first display and each return from a list
        // page.
        super.onResume();
        //回到本页时刷新各项条数
        msgLoad();
    }

    //获取各模块消息条数
    private void msgLoad() {
        // The uid and token are packed as JSON, DES-encoded and sent with "38". If building or
        // encoding throws, the stack trace is printed and no request is made, so the badges keep
        // their last values.
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String encode = DESUtils.encode(object.toString());
            presenter.msgLoad("38", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Rows only open list pages; badges are not cleared here but refreshed by the next
        // onResume.
        llLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(getActivity(), GetLikeActivity.class));
            }
        });
        llCap.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(getActivity(), GetCapActivity.class));
            }
        });
        llLeave.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(getActivity(), GetCommentActivity.class));
            }
        });
        llComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(getActivity(), GetEvaluateActivity.class));
            }
        });
        llCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(getActivity(), GetCollectActivity.class));
            }
        });
        llPostLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(getActivity(), GetPostLikeActivity.class));
            }
        });
        llPostComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(getActivity(), GetPostCommentActivity.class));
            }
        });
    }

    /**
     * A zero count hides the badge, and anything above 999 shows 999+, e.g. 1200 becomes 999+ and
     * 5 stays 5.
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
        // A missing body or count object leaves all badges unchanged.
        if (data.getBody() != null && data.getBody().getNewMessageCount() != null) {
            HomeMessageBean.BodyBean.NewMessageCountBean msg = data.getBody().getNewMessageCount();
            // Only five badges are filled; the post like and post comment rows get no count here.
            setCount(tvNiceCount, msg.getLikeNum());
            setCount(tvCapCount, msg.getBottleCapNum());
            setCount(tvLeaveCount, msg.getCommentNum());
            setCount(tvCommentCount, msg.getEvaluateNum());
            setCount(tvCollectCount, msg.getBooklistCollectNum());
        }
    }

    @Override
    public void msgLoadFail(String msg) {
        // On failure the message is shown as a toast and the existing badge values stay.
        ToastUtils.showToast(msg);
    }
}
