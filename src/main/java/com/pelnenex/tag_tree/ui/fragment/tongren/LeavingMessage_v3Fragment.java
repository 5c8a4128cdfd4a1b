/*
 * Shows the paged list of leaving messages for one work, and lets the user reply to messages or
 * delete them. initViews reads the work from the arguments, attaches itself to the injected
 * presenter, asks for page 1, builds the adapter and subscribes to RxBus events for reply, refresh
 * and delete. Each request is a fastjson object holding the login uid and token plus its own
 * fields; it is encoded with DESUtils.encode and passed to the presenter with a fixed string
 * argument. The presenter answers through the contract callbacks. mPage and isRefresh are the
 * paging state that every load path sets before it calls loadLeavingData, and loadSucc reads them
 * to decide whether to replace the list or append to it.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLeavingMessageFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LeavingMessageFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelLeavingMessageEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshLeavingEvent;
import com.pelnenex.tag_tree.rxbus.event.RxReplyLeaveMessageEvent;
import com.pelnenex.tag_tree.ui.adapter.LeavingMessage_v2Adapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LeavingMessage_v3Fragment extends BaseFragment implements LeavingMessageFragmentContract.View {
    /**
     * Bundle key under which newInstance stores the whole WorksDetailBean, not just the works
     * number; initViews reads it back under the same key.
     */
    private static final String KEY_WORKS_NO = "KEY_WORKS_NO";
    /**
     * Copied from mDetails in initViews; refresh sends no request while this is null or empty.
     */
    private String worksNo;
    /**
     * Set to true in initViews and never set back in this class, so loadSucc resizes rlParent on
     * every successful load.
     */
    private boolean viewCreated;
    private WorkDetailBean.BodyBean.WorksDetailBean mDetails;

    @BindView(R.id.lrvLeavingMessage)
    LinearRecyclerView lrvLeavingMessage;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;


    /**
     * Static, so every instance shares it: each newInstance call overwrites it, and the
     * onDestroyView of any instance sets it to null.
     */
    private static ViewPager2 vp2LeavingMessageComment;
    /**
     * details must be Serializable to go into the Bundle, and it must not be null, because
     * initViews casts it back and calls getWorksNo on it right away.
     */
    public static LeavingMessage_v3Fragment newInstance(WorkDetailBean.BodyBean.WorksDetailBean details, ViewPager2 vp2_leaving_message_comment){
        vp2LeavingMessageComment=vp2_leaving_message_comment;
        LeavingMessage_v3Fragment fragment=new LeavingMessage_v3Fragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable(KEY_WORKS_NO,details);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    LeavingMessageFragmentContract.Presenter presenter;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_leaving_message_v3;
    }

    @Override
    protected void initInjector() {

    BaseApplication application= (BaseApplication) this.getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the fragment's component from the application-wide component plus an activity
        // module and a fragment module, then fills the presenter field; initViews calls
        // presenter.attachView, so this has to run first.
        DaggerLeavingMessageFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .leavingMessageFragmentModule(new LeavingMessageFragmentModule())
                .build().inject(LeavingMessage_v3Fragment.this);
    }

    @Override
    protected void initViews() {
        // The view is attached before the first request, so the presenter has somewhere to deliver
        // loadSucc or loadFail.
        presenter.attachView(this);
        mDetails= (WorkDetailBean.BodyBean.WorksDetailBean) getArguments().getSerializable(KEY_WORKS_NO);
        worksNo=mDetails.getWorksNo();
        viewCreated=true;
        // loadSucc calls methods on adapter, which initAdapter only creates on the next line, so
        // the response must arrive after initViews returns.
        loadLeavingData();
        initAdapter();
        subscribeEvent();
        initListener();

    }

    private void initListener() {
        // A load-more moves to the next page and clears isRefresh, so loadSucc appends instead of
        // replacing; if the request fails, loadFail steps mPage back.
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh=false;
                mPage++;
                loadLeavingData();
            }
        });

    }
    /**
     * 1-based page number sent with every list request; refresh and the refresh event reset it to
     * 1, and load-more raises it by one.
     */
    private int mPage=1;
    /**
     * When true, the next successful load clears the adapter before appending; loadSucc sets it
     * back to false once it has done so.
     */
    private boolean isRefresh=false;
    /**
     * All three bus subscriptions are added to compositeSubscriptions from BaseFragment, which
     * holds them for the fragment.
     */
    private void subscribeEvent() {
      Subscription replySubscription=  RxBus.getInstance().toObserverable(RxReplyLeaveMessageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxReplyLeaveMessageEvent>() {
                    @Override
                    public void call(RxReplyLeaveMessageEvent rxReplyLeaveMessageEvent) {
                        //回复留言
                      String finalWorksNo =rxReplyLeaveMessageEvent.getWorksNo();
                        String finalWorksType = rxReplyLeaveMessageEvent.getWorksType();
                        String finalAuthorId = rxReplyLeaveMessageEvent.getAuthorId();
                        String finalCommentType = rxReplyLeaveMessageEvent.getCommentType();
                        String finalContent = rxReplyLeaveMessageEvent.getContent();
                        String finalParentId = rxReplyLeaveMessageEvent.getParentId();
                        String finalPoint = rxReplyLeaveMessageEvent.getPoint();
                        String finalCapNum = rxReplyLeaveMessageEvent.getCapNum();
                        String finalParentUserId = rxReplyLeaveMessageEvent.getParentUserId();

                        // The event carries every field of the reply request, and they are passed
                        // unchanged into replyData.
                        replyData(finalWorksNo,finalWorksType,finalAuthorId,finalCommentType,finalContent,
                                finalParentId,finalPoint,finalCapNum,finalParentUserId);

                    }
                });


      Subscription refreshSubscription=  RxBus.getInstance().toObserverable(RxRefreshLeavingEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRefreshLeavingEvent>() {
                    @Override
                    public void call(RxRefreshLeavingEvent rxRefreshLeavingEvent) {
                        // Goes back to page 1 and marks the next result as a replacement, so the
                        // list is reloaded from the start.
                        isRefresh=true;
                        mPage=1;
                        refresh();
                    }
                });

        Subscription  deleteSubscription=RxBus.getInstance().toObserverable(RxDelLeavingMessageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelLeavingMessageEvent>() {
                    @Override
                    public void call(RxDelLeavingMessageEvent rxDelLeavingMessageEvent) {
                        // The event supplies only the author id and comment id; delLeavingMsg
                        // builds the rest of the request.
                        delLeavingMsg(rxDelLeavingMessageEvent.getAuthorId(),
                                rxDelLeavingMessageEvent.getCommentId());
                    }
                });

        compositeSubscriptions.add(deleteSubscription);
        compositeSubscriptions.add(replySubscription);
        compositeSubscriptions.add(refreshSubscription);
    }
    //删除留言
    private void delLeavingMsg(String authorId, String commentId) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("commentId", commentId);
            // commentType is fixed to message here, while a reply takes its commentType from the
            // event.
            jsonObject.put("commentType", "message");
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            // On success, deleteLeavingMessageSucc calls refresh, so the deleted item disappears
            // when the list is reloaded.
            presenter.deleteLeavingMessage("87",des);

        }catch (Exception e){
           // Any failure while building or encoding the request is only printed; no presenter call
           // is made and no callback follows.
           e.printStackTrace();
        }
    }

    //加载留言数据

    private void loadLeavingData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // page is sent as the string form of mPage and rows is fixed at 10, so for example
            // mPage 3 asks for page 3 with 10 rows.
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("page", mPage+"");
            jsonObject.put("rows", "10");
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.load("24",des);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //回复留言
    private void replyData(String finalWorksNo, String finalWorksType,
                           String finalAuthorId, String finalCommentType,
                           String finalContent,String finalParentId,
                           String finalPoint, String finalCapNum,
                           String finalParentUserId) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uid", LoginInfoUtils.getUID());
                jsonObject.put("token", LoginInfoUtils.getTOKEN());
                jsonObject.put("worksNo",finalWorksNo);
                jsonObject.put("worksType", finalWorksType);
                jsonObject.put("authorId", finalAuthorId);
                jsonObject.put("commentType", finalCommentType);
                jsonObject.put("content", finalContent);
                jsonObject.put("parentId", finalParentId);
                jsonObject.put("point", finalPoint);
                jsonObject.put("capNum", finalCapNum);
                jsonObject.put("parentUserId", finalParentUserId);
                String s = jsonObject.toString();
                String des = DESUtils.encode(s);
                // On success, replyLeavingMessageSucc shows a toast and reloads page 1.
                presenter.replyLeavingMessage("26", des);

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    private LeavingMessage_v2Adapter adapter;
    private void initAdapter(){
        // The adapter is given the work's type taken from mDetails along with the list it belongs
        // to.
        adapter = new LeavingMessage_v2Adapter(getActivity(), lrvLeavingMessage,mDetails.getWorksType());
        lrvLeavingMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        lrvLeavingMessage.setAdapter(adapter);

    }

    @Override
    public void loadSucc(LeaveMessageBean bean) {
        // Stops both the pull-refresh and the load-more indicators, because this callback answers
        // either kind of request.
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();

        if(viewCreated){
            // Reads the display size on every successful load.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            FrameLayout.LayoutParams lp =(FrameLayout.LayoutParams)rlParent.getLayoutParams();
            // Sets rlParent to the full display width and to the display height minus 80dp; for
            // example, if dip2px turns 80dp into 240px on a 2000px-tall display, the height is
            // 1760px. The cast needs rlParent's layout params to be FrameLayout params.
            lp.height = dm.heightPixels - DensityUtil.dip2px(getActivity(), 80f);
            lp.width = dm.widthPixels;
            rlParent.setLayoutParams(lp);
        }

      // A null list shows the empty view and leaves the adapter alone. An empty list shows the
      // empty view only on page 1, so running out of data on a later page keeps the items already
      // shown.
      if(bean.getBody().getCommentList()!=null){

          if(bean.getBody().getCommentList().size()==0){
              if(mPage==1){
              llNodata.setVisibility(View.VISIBLE);
              }
          }else{
              llNodata.setVisibility(View.GONE);
          }

          // The list is cleared only once new data arrives, so a refresh that fails leaves the old
          // items on screen.
          if(isRefresh){
              adapter.clear();
              isRefresh=false;
          }

          adapter.append( bean.getBody().getCommentList());

      }else{
          llNodata.setVisibility(View.VISIBLE);
      }


    }

    @Override
    public void loadFail(String message) {
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        // Undoes the load-more increment so the next load-more asks for the same page again: a
        // failure on page 3 sets mPage back to 2, and the retry raises it to 3. A failed refresh
        // leaves mPage at 1.
        if(!isRefresh&&mPage>1){
            mPage--;
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void replyLeavingMessageSucc(ReplyBean bean) {

        ToastUtils.showToast("回复成功");
        // Reloads page 1 and replaces the list so the new reply appears.
        refresh();

    }

    @Override
    public void replyLeavingMessageFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void deleteLeavingMessageSucc(Bean bean) {
        ToastUtils.showToast("删除留言成功");
        refresh();
    }

    @Override
    public void deleteLeavingMessageFail(String message) {
        ToastUtils.showToast(message);
    }
    /**
     * Public entry point, also used after a reply or a delete succeeds: it resets paging, marks a
     * replacement, and sends a request only when worksNo is non-empty.
     */
    public void refresh(){

        isRefresh=true;
        mPage=1;
        if(!TextUtils.isEmpty(worksNo))
        loadLeavingData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared static ViewPager2 reference when this view is torn down.
        vp2LeavingMessageComment=null;
    }
}
