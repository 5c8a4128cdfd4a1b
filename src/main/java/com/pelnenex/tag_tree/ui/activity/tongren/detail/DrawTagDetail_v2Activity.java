/*
 * Shows the detail screen for one tag. It takes a tag number from the intent extras or from the
 * query of a deep-link URI, loads the tag through the injected presenter and fills the header,
 * counts and follow icon from the reply. Load, follow and share requests are all built the same
 * way: a JSON object with the login uid, token and tag number is DES-encoded and passed to the
 * presenter with a fixed code, and the presenter answers through the View callbacks below. A
 * two-page ViewPager holds the newest and hot fragments, and the tab layout and pager keep each
 * other in sync. Pull-to-refresh and the range tabs reach the fragments only through RxBus events.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.payment_share.ShareHelper;
import com.pelnenex.payment_share.provider.WxShareUtils;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawTagDetailsActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DrawTagDetailsActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDrawTagHotEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDrawTagHot_v2Event;
import com.pelnenex.tag_tree.rxbus.event.RxDrawTagNewestEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v2Dialog;
import com.pelnenex.tag_tree.ui.dialog.ShareDrawTagDialog;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawHotFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawNewestFragment;
import com.pelnenex.tag_tree.ui.webview.StatusBarUtil;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.NewestHotHistory_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.RecentlyYearlyTab_v2Layout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TagDetailFullNameView;
import com.pelnenex.tag_tree.utils.ClipboardUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DrawTagPagerAdapter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Serves as the presenter's view; initViews attaches it before any request is sent, so the
 * presenter can deliver every callback below to this screen.
 */
public class DrawTagDetail_v2Activity extends BaseActivity implements DrawTagDetailsActivityContract.View {


    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.srl)
    RefreshLoadMoreLayout srl;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.tagFullNameView)
    TagDetailFullNameView tagFullNameView;
    @BindView(R.id.tv_tagName)
    TextView tvTagName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_doSomething)
    ImageView ivDoSomething;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tv_works_count)
    TextView tvWorksCount;
    @BindView(R.id.tv_update_count)
    TextView tvUpdateCount;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.ll_creator)
    LinearLayout llCreator;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tabLayout)
    NewestHotHistory_v2TabLayout tabLayout;
    @BindView(R.id.tab_range)
    RecentlyYearlyTab_v2Layout tabRange;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;
    @BindView(R.id.floatBtn)
    FloatingActionButton floatBtn;


    /**
     * Filled by the Dagger component that initInjector builds; no method here may touch it before
     * that injection has run.
     */
    @Inject
    DrawTagDetailsActivityContract.Presenter presenter;
    /**
     * Created in onCreate and passed both to the QQ share calls and to
     * Tencent.onActivityResultData, so one listener reports the outcome of a share started from
     * the dialog.
     */
    private IUiListener mIUiListener;
    /**
     * Starts empty, is set from the "tagNo" extra and is overwritten by the deep-link query when
     * there is one. An empty or null value skips the first loadTag call and the tag header stays
     * blank.
     */
    private String mTagNo = "";
    private String mTagName = "";
    /**
     * Filled from the loaded tag; the float button handler uses it to pass the tag either as a
     * chosen tag or as a free tag.
     */
    private String mTagType = "";
    private String mRegion = "";
    private DrawHotFragment hotV2Fragment;
    private DrawNewestFragment newestV2Fragment;
    /**
     * Taken from the intent extra first, then replaced by whether the loaded region equals "draw".
     */
    private boolean isDrawRegion;
    private String isDrawFlag = "no";
    /**
     * The pager adapter receives these same lists. mFragments holds the newest fragment at index 0
     * and the hot fragment at index 1, and the page and tab listeners depend on that order.
     */
    private final ArrayList<String> mTitleList = new ArrayList<>(2);
    private final ArrayList<Fragment> mFragments = new ArrayList<>(2);
    /**
     * Stays null until the first successful load. The follow, hide and share handlers check it and
     * do nothing while it is null, and followSucc flips its follow flag in place.
     */
    private com.pelnenex.tag_tree.api.bean.SingleTagBean.BodyBean.ContentBean tagDetailsBody;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the activity component from the application-wide component and injects the
        // presenter field. This must happen before initViews calls presenter.attachView, or that
        // call would hit a null field.
        DaggerDrawTagDetailsActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .drawTagDetailsActivityModule(new DrawTagDetailsActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first so that the loadTag call further down already has a view to report to.
        presenter.attachView(this);
        if (getIntent() != null) {
            mTagNo = getIntent().getStringExtra("tagNo");
            isDrawFlag =getIntent().getStringExtra("isDrawFlag");
            isDrawRegion = getIntent().getBooleanExtra("isDrawRegion", false);
        }
        if (getIntent() != null && getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            Log.e("web传递过来的数据", "uri=" + uri);
            Log.e("web传递过来的数据", "scheme=" + uri.getScheme() + ",host=" + uri.getHost() + ",port=" + uri.getPort() + ",path=" + uri.getPath() + ",query=" + uri.getQuery());
            // the tag number is everything after the first "=" of the query
            if (!TextUtils.isEmpty(uri.getQuery())) {
                // When the query holds no "=", indexOf returns -1, start becomes 0 and the whole
                // query is used. For "tagNo=abc", the "=" is at index 5, so start is 6 and mTagNo
                // becomes "abc".
                int start = uri.getQuery().indexOf("=") + 1;
                mTagNo = uri.getQuery().substring(start);
            }
        }
        // Runs only after mTagNo is settled, because both fragments are created with the tag
        // number and keep it.
        initViewPager();

        // The background is a fixed local image blurred by BlurTransformation with the arguments
        // 25 and 30; it does not depend on the loaded tag.
        Glide.with(this).load(R.mipmap.ic_tag_detail).dontAnimate().skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25, 30))).into(ivBg);

        // TextUtils.isEmpty also covers a null tag number from a missing extra, so no request is
        // sent in that case.
        if (!TextUtils.isEmpty(mTagNo)) {
            loadTag(mTagNo);
        }

        initListener();
        subscribeEvent();
    }

    /**
     * Creates both fragments for the current tag number and hands them to a DrawTagPagerAdapter.
     * With an offscreen limit of 2 and two pages, both fragments stay alive, so switching tabs
     * never recreates either one.
     */
    private void initViewPager() {
        newestV2Fragment = DrawNewestFragment.newInstance(mTagNo);
        hotV2Fragment = DrawHotFragment.newInstance(mTagNo);
        mFragments.add(newestV2Fragment);
        mFragments.add(hotV2Fragment);
        DrawTagPagerAdapter adapter = new DrawTagPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the newest fragment and any other position maps to hot. This listener
                // updates the tab when the user swipes, and the tab listener in initListener moves
                // the pager when a tab is clicked.
                if (position == 0) {
                    tabLayout.checkNewest();
                } else {
                    tabLayout.checkHot();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Wires every click, refresh and tab handler. Clicks arrive through
     * OnViewClickListener.onViewClicked, and several handlers read fields that only updateUI
     * fills.
     */
    private void initListener() {
        ivBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        //搜索
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(v.getContext(), DrawSearchActivity.class));
            }
        });
        //创作者
        llCreator.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                PopularCreators_v2Activity.start(v.getContext(), mTagName, mTagNo);
            }
        });

        //关注
        ivFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Asks for the opposite of the current follow flag, so a followed tag is
                // unfollowed and the other way round; nothing happens before the tag has loaded.
                if (tagDetailsBody != null) {
                    followData(!tagDetailsBody.isIsFollowTag());
                }
            }
        });
        //隐藏
        ivMore.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (tagDetailsBody != null) {
                    // The dialog gets the loaded tag's own name and number rather than mTagNo. A
                    // successful hide comes back through hideSucc.
                    new HideTag_v2Dialog(DrawTagDetail_v2Activity.this, tagDetailsBody.getTagName(), tagDetailsBody.getTagNo());
                }
            }
        });

        //分享
        ivCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                doShareWork();
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads only the fragment on the checked tab, through an RxBus event,
                // and then reloads the header; loadSucc or loadFail stops the refresh animation.
                int checkedPosition = tabLayout.getCheckedPosition();
                if (checkedPosition == 0) {
                    RxBus.getInstance().post(new RxDrawTagNewestEvent());
                } else {
                    RxBus.getInstance().post(new RxDrawTagHotEvent());
                }
                if (!TextUtils.isEmpty(mTagNo)) {
                    loadTag(mTagNo);
                }
            }
        });

        tabLayout.setOnTabCheckListener(new NewestHotHistory_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onNewestChecked() {
                // Clicking a tab moves the pager, and the week/year range tabs are shown only
                // while the hot page is active.
                viewpager.setCurrentItem(0);
                tabRange.setVisibility(View.GONE);
            }

            @Override
            public void onHotChecked() {
                viewpager.setCurrentItem(1);
                tabRange.setVisibility(View.VISIBLE);
            }
        });

        tabRange.setOnTabCheckListener(new RecentlyYearlyTab_v2Layout.OnTabCheckListener() {
            @Override
            public void onRecentlyChecked() {
                // The hot fragment receives the range as the string "week" or "year" inside an
                // RxBus event.
                RxBus.getInstance().post(new RxDrawTagHot_v2Event("week"));
            }

            @Override
            public void onYearlyChecked() {
                RxBus.getInstance().post(new RxDrawTagHot_v2Event("year"));
            }
        });
        floatBtn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Opens the upload screen preset to the draw region. A tag of type "red" is passed
                // as tagNos_v2/tagNames_v2 unless its name is one of the four listed, in which
                // case no tag is preset. Any other type, including the empty type before loading,
                // is passed as freeTagNo_v2/freeNames_v2.
                Intent intent=new Intent(v.getContext(),TwoPhotoUpload_v2Activity.class);
                intent.putExtra("tag_flag",true);
                intent.putExtra("region_v2","draw");
                if ("red".equals(mTagType)){
                    if (!(TextUtils.equals("漫画",mTagName)||TextUtils.equals("绘画",mTagName)||TextUtils.equals("摸鱼",mTagName)||TextUtils.equals("手作设计",mTagName))){
                        intent.putExtra("tagNos_v2",mTagNo);
                        intent.putExtra("tagNames_v2",mTagName);
                    }
                }else{
                    intent.putExtra("freeTagNo_v2",mTagNo);
                    intent.putExtra("freeNames_v2",mTagName);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a JSON request with uid, token, tag number and either "follow" or "cancel",
     * DES-encodes its text and hands it to the presenter under code "16". Any exception while
     * building or encoding is printed and no request is sent; on success followSucc toggles the
     * local state.
     */
    private void followData(boolean fowFlag) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", mTagNo);
            jsonObject.put("followType", fowFlag ? "follow" : "cancel");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            Log.e("---------------", "des加密-- " + encode);

            presenter.follow("16", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as followData, with the current user's uid also sent as authorId. The
     * presenter's reply reaches shareSucc, which opens the share dialog.
     */
    private void doShareWork() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", mTagNo);
            jsonObject.put("authorId", LoginInfoUtils.getUID());
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            Log.e("---------------", "des加密-- " + encode);

            presenter.share("165", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The region is always sent as "slash", whatever region the tag turns out to have. The reply
     * arrives in loadSucc or loadFail, and both are also reached from a pull-to-refresh.
     */
    private void loadTag(String tagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("region", "slash");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            Log.e("---------------", "des加密-- " + encode);

            presenter.load("12", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the loaded content into the fields that the click handlers read, then updates the
     * views. A null bean leaves every field and view unchanged.
     */
    private void updateUI(SingleTagBean singleTagbean) {
        if (singleTagbean != null) {
            tagDetailsBody = singleTagbean.getBody().getContent();
            SingleTagBean.BodyBean.ContentBean content = singleTagbean.getBody().getContent();
            mRegion = content.getTagRegion();
            mTagName = content.getTagName();
            mTagType = content.getTagType();
            // isDrawRegion now follows the loaded region and replaces the value taken from the
            // intent.
            if ("draw".equals(mRegion)) {
                isDrawRegion = true;
            } else {
                isDrawRegion = false;
            }

            // The extra action icon is shown only for the "slash" region and hidden for every
            // other region, including an empty one.
            if ("slash".equals(mRegion)) {
                ivDoSomething.setVisibility(View.VISIBLE);
            } else {
                ivDoSomething.setVisibility(View.GONE);
            }
            tvSearch.setText(content.getTagName());
            tvTagName.setText(content.getTagName());

            //fullName
            if (!TextUtils.isEmpty(content.getTagFullName())) {
                tagFullNameView.setVisibility(View.VISIBLE);
                tagFullNameView.setFullName(content.getTagFullName());
            } else {
                tagFullNameView.setVisibility(View.GONE);
            }

            // ic_tag_10 marks a followed tag and ic_tag_2 an unfollowed one; followSucc uses the
            // same pair of icons when it toggles.
            if (content.isFollowTag()) {
                ivFollow.setImageResource(R.mipmap.ic_tag_10);
            } else {
                ivFollow.setImageResource(R.mipmap.ic_tag_2);
            }
            // Each count is turned into a string and formatted by SystemUtils.formatNum, with
            // false as the second argument.
            tvWorksCount.setText(SystemUtils.formatNum(content.getWorksNum() + "", false));
            tvLookCount.setText(SystemUtils.formatNum(content.getBrowseNum() + "", false));
            tvUpdateCount.setText(SystemUtils.formatNum(content.getDayWorksNum() + "", false));
        }

    }

    //初始化成功
    @Override
    public void loadSucc(SingleTagBean body) {
        // Stops the refresh spinner first, for every reply. Content with code "10151" shows a
        // toast and closes the screen after 500 ms; any other non-null content updates the UI;
        // null content changes nothing.
        srl.finishRefresh();
        if (body.getBody().getContent() != null && !"10151".equals(body.getBody().getContent().getCode())) {
            updateUI(body);
        } else if (body.getBody().getContent() != null && "10151".equals(body.getBody().getContent().getCode())) {
            ToastUtils.showToast("您已屏蔽该tag");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }


    }

    //初始化失败
    @Override
    public void loadFail(String s) {
        // Also stops the spinner, so a failed pull-to-refresh does not stay stuck, and shows the
        // presenter's message as a toast.
        srl.finishRefresh();
        ToastUtils.showToast(s);
    }


    //关注成功
    @Override
    public void followSucc(FollowBean body) {
        // Does not read the reply body. It inverts the local flag, because followData always asks
        // for the opposite of that flag, and then sets the icon and toast to match the new value.
        if (tagDetailsBody != null) {
            if (tagDetailsBody.isIsFollowTag()) {
                tagDetailsBody.setIsFollowTag(false);
                ivFollow.setImageResource(R.mipmap.ic_tag_2);
                ToastUtils.showToast("已取消订阅");
            } else {
                tagDetailsBody.setIsFollowTag(true);
                ivFollow.setImageResource(R.mipmap.ic_tag_10);
                ToastUtils.showToast("已订阅");
            }

        }
    }


    //关注失败
    @Override
    public void followFail(String s) {

    }

    @Override
    public void hotSucc(HotBean body) {

    }

    @Override
    public void hotFail(String s) {

    }


    @Override
    public void imgSucc(NewestBean body) {

    }

    @Override
    public void imgFail(String s) {

    }

    //隐藏成功
    @Override
    public void hideSucc(Bean body) {
        // Shows the toast, then closes the screen half a second later through a Handler bound to
        // the main thread's looper.
        ToastUtils.showToast("隐藏成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }

        }, 500);
    }

    //隐藏失败
    @Override
    public void hideFail(String s) {

    }

    //分享成功
    @Override
    public void shareSucc(ShareParamsBody body) {
        // Sets up the dialog by overriding its callbacks. Each share target gets the URL from the
        // presenter's reply and the tag name loaded earlier. No dialog is shown while the tag is
        // still unloaded.
        if (tagDetailsBody != null) {
            new ShareDrawTagDialog(this, tagDetailsBody) {
                @Override
                protected void onPrivateConversationClicked(ShareParamsBody body) {
                    // Passes the whole content object as a Serializable extra under the key
                    // "tagsData".
                    Intent intent = new Intent(DrawTagDetail_v2Activity.this, TotalPrivateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tagsData", tagDetailsBody);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                protected void onQQClicked(ShareParamsBody body) {
                    // QQ and Qzone report their result through mIUiListener once onActivityResult
                    // forwards the returned data to the Tencent SDK.
                    new ShareHelper(DrawTagDetail_v2Activity.this).shareToQQ(tagDetailsBody.getTagName(), body.getShareUrl(), mIUiListener);

                }

                @Override
                protected void onQzoneClicked(ShareParamsBody body) {
                    new ShareHelper(DrawTagDetail_v2Activity.this).shareToQzone(tagDetailsBody.getTagName(), body.getShareUrl(), mIUiListener);

                }

                @Override
                protected void onWeChatClicked(ShareParamsBody body) {
                    // The tag name is used as both title and description, and the bundled share
                    // logo is decoded as the thumbnail; the moment share below does the same.
                    WxShareUtils.shareWeb(DrawTagDetail_v2Activity.this, "YOUR_WECHAT_APP_ID", body.getShareUrl(), tagDetailsBody.getTagName(), tagDetailsBody.getTagName(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));

                }

                @Override
                protected void onMomentClicked(ShareParamsBody body) {
                    WxShareUtils.shareMoment(DrawTagDetail_v2Activity.this, "YOUR_WECHAT_APP_ID", body.getShareUrl(), tagDetailsBody.getTagName(), tagDetailsBody.getTagName(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));

                }

                @Override
                protected void onMicroBlogClicked(ShareParamsBody body) {
                    // Argument order here is name, name, URL, logo, unlike the web share calls,
                    // which take the URL before the name.
                    new ShareHelper(DrawTagDetail_v2Activity.this).shareToMicroBlog(tagDetailsBody.getTagName(), tagDetailsBody.getTagName(), body.getShareUrl(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));

                }

                @Override
                protected void onLinkShareClick(ShareParamsBody body) {
                    // Copies only the share URL and confirms it with a toast; nothing is sent to
                    // any share service.
                    ClipboardUtils.copyToClipboard(DrawTagDetail_v2Activity.this, body.getShareUrl());
                    ToastUtils.showToast("链接已复制到剪贴板");
                }
            };
        }
    }

    //分享失败
    @Override
    public void shareFail(String s) {

    }

    /**
     * Turns each Tencent share callback into a toast; onError appends the SDK's errorMessage to
     * the failure text.
     */
    private class MyShareListener implements IUiListener {

        @Override

        public void onComplete(Object obj) {
            ToastUtils.showToast("分享成功");
        }


        @Override

        public void onError(UiError e) {
            ToastUtils.showToast("分享失败" + e.errorMessage);
        }


        @Override

        public void onCancel() {
            ToastUtils.showToast("取消分享");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first; only the two request codes below are also
        // forwarded to Tencent.
        super.onActivityResult(requestCode, resultCode, data);
        // QQ share and Qzone share results
        if (requestCode == 10103) {
            // Both request codes go to Tencent.onActivityResultData with the same listener, so
            // either share reports through MyShareListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        } else if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }


    }


    @Override
    protected int attachLayoutRes() {
        // The layout must contain every view id bound with @BindView above.
        return R.layout.activity_new_tag_detail_v6;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views and creates the share listener, then pads llParent by the status bar
        // height so the header content sits below the status bar.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        mIUiListener = new MyShareListener();
        llParent.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }

    private void subscribeEvent() {

    }


}
