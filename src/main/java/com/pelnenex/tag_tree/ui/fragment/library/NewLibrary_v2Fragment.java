/*
 * Hosts the library screen: a top tab bar shows one of three stacked panels, and the follow,
 * create and look panels each pair a custom tab layout with a ViewPager of child fragments, kept
 * in sync both ways. initViews attaches the view to the injected presenter, builds the pagers, may
 * show the guide, subscribes to RxBus events, requests the banner and wires the listeners.
 * onResume then requests the five counts shown on tab badges. Each request puts the login uid and
 * token into a JSON object, encodes it with DESUtils and passes it to the presenter, whose Succ
 * and Fail callbacks update the tabs or banner. initViews calls presenter, so injection through
 * initInjector must come first.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLibrary_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.Library_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookStarCountEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCollect2BookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxGoAroundEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookSearchActivity;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.fragment.FollowUpdate_v2Fragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.BookFollowTabLayout_v2;
import com.pelnenex.tag_tree.ui.widget.CreateAndCollectTabLayout_v2;
import com.pelnenex.tag_tree.ui.widget.FollowAndLabelTabLayout_v2;
import com.pelnenex.tag_tree.ui.widget.MainNavigationBar;
import com.pelnenex.tag_tree.ui.widget.MyFollowAndBookListTabLayout_v2;
import com.pelnenex.tag_tree.utils.CreateAndCollectPagerAdapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.FollowAndLabelPagerAdapter;
import com.pelnenex.tag_tree.utils.GuideUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.LookAndFollowPagerAdapter;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewLibrary_v2Fragment extends BaseFragment implements Library_v2Contract.View {
  @BindView(R.id.topTabLayout)
  MyFollowAndBookListTabLayout_v2 topTabLayout;
  @BindView(R.id.ll_parent_square)
  LinearLayout llParentSquare;
  @BindView(R.id.followTabLayout)
  FollowAndLabelTabLayout_v2 followTabLayout;
  @BindView(R.id.vpFollowAndLabel)
  ViewPagerFixed vpFollowAndLabel;

  private FollowUpdate_v2Fragment followUpdateFragment; //更新
  private NewLabel_v2Fragment labelFragment; //标签

  @BindView(R.id.vpCreateAndCollect)
  ViewPagerFixed vpCreateAndCollect;

  @BindView(R.id.createTabLayout)
  CreateAndCollectTabLayout_v2 createTabLayout;
  private MyCreate_v2Fragment myCreateFragment;
  private MyCollect_v2Fragment myCollectFragment;
  private MyStarPostFragment myStarPostFragment;

  @BindView(R.id.newestBookFollowTabLayout)
  BookFollowTabLayout_v2 newestBookFollowTabLayout;
  @BindView(R.id.vp2BookFollowAndLook)
  ViewPagerFixed vp2BookFollowAndLook;
  private BookFollow_v2Fragment followFragment;
  private BookLookAround_v2Fragment lookAroundFragment;

  @BindView(R.id.ll_follow_parent)
  LinearLayout llFollowParent;
  @BindView(R.id.bnrTop)
  SBannerView bnrTop;
  @BindView(R.id.ll_parent_book)
  LinearLayout llParentBook;
  @BindView(R.id.rl_parent)
  RelativeLayout rlParent;

  /**
   * Each title list goes to its pager adapter together with the fragment list that has the same
   * suffix. The order in which fragments are added fixes the page indexes that the tab listeners
   * and page callbacks use.
   */
  private final ArrayList<String> mTitleList = new ArrayList<>(2);
  private final ArrayList<Fragment> mFragments = new ArrayList<>(2); //第一栏

  private final ArrayList<String> mTitleList2 = new ArrayList<>(2);
  private final ArrayList<Fragment> mFragments2 = new ArrayList<>(2); //第二栏

  private final ArrayList<String> mTitleList3 = new ArrayList<>(2);
  private final ArrayList<Fragment> mFragments3 = new ArrayList<>(2); //第三栏

  @BindView(R.id.iv_del_book)
  ImageView ivDelBook;
  /**
   * Static, so it holds whichever bar was last passed to getInstance and is shared by every
   * instance. It is only read to get the guide's mask.
   */
  private static MainNavigationBar bar;

  /**
   * Stores bar in the static field, then returns a fragment created without arguments. A null bar
   * only stops the guide from showing in initViews.
   */
  public static NewLibrary_v2Fragment getInstance(MainNavigationBar bar) {
    NewLibrary_v2Fragment.bar = bar;
    return new NewLibrary_v2Fragment();
  }

  @Inject
  Library_v2Contract.Presenter presenter;

  @Override
  protected int attachLayoutRes() {
    return R.layout.fragment_library_new_v2;
  }

  @Override
  protected void initInjector() {
    BaseApplication application = (BaseApplication) getActivity().getApplication();
    ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
    // Builds the Dagger component from the application-wide component plus the activity and
    // library modules, then injects presenter into this fragment.
    DaggerLibrary_v2Component.builder()
        .applicationComponent(applicationComponent)
        .activityModule(new ActivityModule(getActivity()))
        .library_v2Module(new Library_v2Module())
        .build()
        .inject(this);
  }

  @Override
  protected void initViews() {
    // Attaching comes before any request in initViews and onResume, so the presenter callbacks
    // always have a view to call.
    presenter.attachView(this);
    initVp();

    // The guide is shown only when the "sp_guide" flag is true. It uses bar's mask, so it is
    // skipped while bar is null.
    if(SPUtils.getBollean("sp_guide") && bar != null){
      GuideUtils.showGuideLibView(getActivity(), bar.getMask1(), enterAnimation, exitAnimation);
    }

    subscribeEvent();
    bannerList();
    initListener();
  }

  private void subscribeEvent() {
    // Events are subscribed on the io scheduler but delivered on the main thread, because the
    // handlers change views. Each subscription is added to compositeSubscriptions, inherited from
    // BaseFragment.
    Subscription subscription = RxBus.getInstance().toObserverable(RxGoAroundEvent.class)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<RxGoAroundEvent>() {
          @Override
          public void call(RxGoAroundEvent rxGoAroundEvent) {
            // Null checks guard against an event that arrives while the views are not bound. Page
            // 1 of the third pager holds lookAroundFragment, so the event switches to that page
            // and its tab.
            if(vp2BookFollowAndLook!=null){
              vp2BookFollowAndLook.setCurrentItem(1, true);
            }
            if(newestBookFollowTabLayout!=null){
              newestBookFollowTabLayout.checkLook();
            }
          }
        });
    compositeSubscriptions.add(subscription);

    Subscription subscription2 = RxBus.getInstance().toObserverable(RxBookStarCountEvent.class)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<RxBookStarCountEvent>() {
          @Override
          public void call(RxBookStarCountEvent rxBookStarCountEvent) {
            // A star-count event re-sends the collect count request, so collectCount can also run
            // outside onResume.
            collectCount();
          }
        });
    compositeSubscriptions.add(subscription2);
  }

  /**
   * Builds the three pagers the same way: create the child fragments, add them in page order, and
   * attach an adapter over getChildFragmentManager so they nest in this fragment. Each offscreen
   * limit is at least the page count (2 for 2 pages, 3 for 3), so every page stays created once
   * built.
   */
  private void initVp() {
    followUpdateFragment = FollowUpdate_v2Fragment.newInstance();
    labelFragment = NewLabel_v2Fragment.newInstance();

    mFragments.add(followUpdateFragment); //关注更新
    mFragments.add(labelFragment); //我的关注标签

    FollowAndLabelPagerAdapter mFollowAndLabelPagerAdapter =
        new FollowAndLabelPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
    vpFollowAndLabel.setAdapter(mFollowAndLabelPagerAdapter);
    vpFollowAndLabel.setOffscreenPageLimit(2);
    mFollowAndLabelPagerAdapter.notifyDataSetChanged();
    vpFollowAndLabel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Swipes update the tab highlight here. The reverse direction, from tab tap to page, is
        // wired in initListener.
        if(position == 0){
          followTabLayout.checkUpdate();
        }else {
          followTabLayout.checkLabel();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    myCreateFragment = MyCreate_v2Fragment.newInstance();
    myCollectFragment = MyCollect_v2Fragment.newInstance();
    myStarPostFragment = MyStarPostFragment.neInstance();

    mFragments2.add(myCreateFragment); //我创建的书
    mFragments2.add(myCollectFragment); //我收藏的书
    mFragments2.add(myStarPostFragment);

    CreateAndCollectPagerAdapter mCreateAndCollectPagerAdapter =
        new CreateAndCollectPagerAdapter(getChildFragmentManager(), mFragments2, mTitleList2);
    vpCreateAndCollect.setAdapter(mCreateAndCollectPagerAdapter);
    vpCreateAndCollect.setOffscreenPageLimit(3);
    mCreateAndCollectPagerAdapter.notifyDataSetChanged();
    vpCreateAndCollect.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        if (position == 0) {
          createTabLayout.checkCreate();
        } else if (position == 1) {
          createTabLayout.checkCollect();
          // The collect page also posts RxCollect2BookEvent for other subscribers. A collect-tab
          // tap reaches this branch as well whenever setCurrentItem(1) actually changes the page.
          RxBus.getInstance().post(new RxCollect2BookEvent());
        } else {
          createTabLayout.checkPost();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    followFragment = BookFollow_v2Fragment.getInstance();
    lookAroundFragment = BookLookAround_v2Fragment.getInstance();

    mFragments3.add(followFragment); //关注更新
    mFragments3.add(lookAroundFragment);

    LookAndFollowPagerAdapter mLookAndFollowPagerAdapter =
        new LookAndFollowPagerAdapter(getChildFragmentManager(), mFragments3, mTitleList3);
    vp2BookFollowAndLook.setAdapter(mLookAndFollowPagerAdapter);
    vp2BookFollowAndLook.setOffscreenPageLimit(2);
    mLookAndFollowPagerAdapter.notifyDataSetChanged();
    vp2BookFollowAndLook.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        if(position == 0){
          newestBookFollowTabLayout.checkBook();
        }else {
          newestBookFollowTabLayout.checkLook();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * Asks for banners for location "plaza". An exception while building, encoding or sending is
   * printed and dropped, so bannerSucc is never called and the banner stays unconfigured.
   */
  private void bannerList() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("uid", LoginInfoUtils.getUID());
      jsonObject.put("token", LoginInfoUtils.getTOKEN());
      jsonObject.put("location", "plaza");
      String data = jsonObject.toString();
      data = DESUtils.encode(data);
      presenter.banner("1", data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Request for the label tab badge. The matching redSucc reads only the fans total from its
   * result, so one fixed first page of ten rows is asked for.
   */
  private void redLoad() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("uid", LoginInfoUtils.getUID());
      jsonObject.put("token", LoginInfoUtils.getTOKEN());
      jsonObject.put("page", "1");
      jsonObject.put("region", "");
      jsonObject.put("startTime", "2020-05-06 00:00:00");
      jsonObject.put("rows", "10");
      jsonObject.put("readingRecordMapJson", "");

      String data = jsonObject.toString();
      data = DESUtils.encode(data);
      presenter.redLoad("67", data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Request for the follow tab badge, with region "all" and five rows on page one. red2Succ uses
   * only the follow author count.
   */
  private void red2Load() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("uid", LoginInfoUtils.getUID());
      jsonObject.put("token", LoginInfoUtils.getTOKEN());
      jsonObject.put("region", "all");
      jsonObject.put("page","1");
      jsonObject.put("rows","5");

      String data = jsonObject.toString();
      data = DESUtils.encode(data);
      presenter.red2Load("66",data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Request for the create tab badge. createCountSucc reads only the result's count.
   */
  private void createCount() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("uid", LoginInfoUtils.getUID());
      jsonObject.put("token", LoginInfoUtils.getTOKEN());
      jsonObject.put("page", "1");
      jsonObject.put("rows", "10");

      String data = jsonObject.toString();
      data = DESUtils.encode(data);
      presenter.createCount("69",data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Unlike the other requests, page is sent as a number, a size key stands in for rows, and
   * personId repeats the user's own uid.
   */
  private void postCount() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("uid", LoginInfoUtils.getUID());
      jsonObject.put("token", LoginInfoUtils.getTOKEN());
      jsonObject.put("personId",LoginInfoUtils.getUID());
      jsonObject.put("page",1);
      jsonObject.put("size","10");

      String data = jsonObject.toString();
      data = DESUtils.encode(data);
      presenter.postCount("173",data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs from onResume and from the star-count event. collectCountSucc reads only the result's
   * count.
   */
  private void collectCount() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("uid", LoginInfoUtils.getUID());
      jsonObject.put("token", LoginInfoUtils.getTOKEN());
      jsonObject.put("page", "1");
      jsonObject.put("rows", "10");

      String data = jsonObject.toString();
      data = DESUtils.encode(data);
      presenter.collectCount("72",data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initListener() {
    // Each top tab makes its own panel visible and hides the other two, so exactly one panel shows
    // at a time.
    topTabLayout.setOnTabCheckListener(new MyFollowAndBookListTabLayout_v2.OnTabCheckListener() {
      @Override
      public void onFollowChecked() {
        llFollowParent.setVisibility(View.VISIBLE);
        llParentBook.setVisibility(View.GONE);
        llParentSquare.setVisibility(View.GONE);
      }

      @Override
      public void onBookChecked() {
        llParentBook.setVisibility(View.VISIBLE);
        llFollowParent.setVisibility(View.GONE);
        llParentSquare.setVisibility(View.GONE);
      }

      @Override
      public void onSquareChecked() {
        llParentSquare.setVisibility(View.VISIBLE);
        llParentBook.setVisibility(View.GONE);
        llFollowParent.setVisibility(View.GONE);
      }
    });

    // Each inner tab layout moves its pager to the page whose index matches the fragment order set
    // in initVp.
    followTabLayout.setOnTabCheckListener(new FollowAndLabelTabLayout_v2.OnTabCheckListener() {
      @Override
      public void onUpdateChecked() {
        vpFollowAndLabel.setCurrentItem(0, true);
      }

      @Override
      public void onLabelChecked() {
        vpFollowAndLabel.setCurrentItem(1, true);
      }
    });

    // Create, collect and post jump to pages 0, 1 and 2 without the smooth scroll the other two
    // pagers use.
    createTabLayout.setOnTabCheckListener(new CreateAndCollectTabLayout_v2.OnTabCheckListener() {
      @Override
      public void onCreateChecked() {
        vpCreateAndCollect.setCurrentItem(0);
      }

      @Override
      public void onCollectChecked() {
        vpCreateAndCollect.setCurrentItem(1);
      }

      @Override
      public void onPostChecked() {
        vpCreateAndCollect.setCurrentItem(2);
      }
    });

    newestBookFollowTabLayout.setOnTabCheckListener(new BookFollowTabLayout_v2.OnTabCheckListener() {
      @Override
      public void onBookFollowChecked() {
        vp2BookFollowAndLook.setCurrentItem(0, true);
      }

      @Override
      public void onBookAroundChecked() {
        vp2BookFollowAndLook.setCurrentItem(1, true);
      }
    });

    // Tapping the search area opens BookSearchActivity.
    rlParent.setOnClickListener(new OnViewClickListener() {
      @Override
      public void onViewClicked(View view) {
        startActivity(new Intent(getActivity(), BookSearchActivity.class));
      }
    });
  }

  @Override
  public void redSucc(LabelBean bean) {
    // The badge changes only when body, result and its list are all non-null, even though only
    // getFansAll is read. Otherwise the previous count stays.
    if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null) {
      int fansAll = bean.getBody().getResult().getFansAll();
      followTabLayout.setLabelCount(fansAll);
    }
  }

  /**
   * Failures of the count requests are ignored, so each badge keeps its last value.
   */
  @Override
  public void redFail(String s) {

  }

  @Override
  public void red2Succ(FollowUpdateBean bean) {
    // Requires a non-null follow works list before it uses the separate follow author count.
    if (bean.getBody() != null && bean.getBody().getUserFollowWorksList() != null) {
      int count = bean.getBody().getFollowAuthorCount();
      followTabLayout.setFollowCount(count);
    }
  }

  @Override
  public void red2Fail(String s) {

  }

  @Override
  public void createCountSucc(MyCreateBean bean) {
    if (bean.getBody() != null && bean.getBody().getResult() != null) {
      int count = bean.getBody().getResult().getCount();
      createTabLayout.setCreateCount(count);
    }
  }

  @Override
  public void createCountFail(String s) {

  }

  @Override
  public void collectCountSucc(MyCollectBookBean bean) {
    if (bean.getBody() != null && bean.getBody().getResult() != null) {
      int count = bean.getBody().getResult().getCount();
      createTabLayout.setCollectCount(count);
    }
  }

  @Override
  public void collectCountFail(String s) {

  }

  @Override
  public void loadSucc(DefaultBookBean bean) {

  }

  @Override
  public void loadFail(String s) {

  }

  @Override
  public void bannerSucc(BannerBean bannerBean) {
    // The banner is set up only when the body has at least one item. Pages rotate every 5000 ms
    // with ScaleRightTransformer, and BannerViewHolder builds each page.
    if (bannerBean.getBody() != null && bannerBean.getBody().getList().size() > 0) {
      bnrTop.setBannerAnimation(ScaleRightTransformer.class)
          .setDelayTime(5000)
          .setPages(bannerBean.getBody().getList(), BannerViewHolder::new)
          .start();
      bnrTop.startAutoPlay();
    }
  }

  @Override
  public void bannerFail(String s) {

  }

  @Override
  public void postCountSucc(StartPostBean bean) {
    if (bean.getBody() != null && bean.getBody().getResult() != null) {
      int postsCount = bean.getBody().getResult().getPostsCount();
      createTabLayout.setPostCount(postsCount);
    }
  }

  @Override
  public void postCountFail(String s) {

  }

  @Override
  public void onResume() {
    // All five count requests run again on every resume, so the badges refresh each time the
    // fragment returns. The banner loads only once, in initViews.
    super.onResume();
    redLoad();
    red2Load();
    createCount();
    collectCount();
    postCount();
  }

  @Override
  public void squareSucc(SquareBookBean bean) {

  }

  @Override
  public void squareFail(String s) {

  }

  @Override
  public void editSucc(Bean bean) {

  }

  @Override
  public void editFail(String s) {

  }

  @Override
  public void delSucc(Bean bean) {

  }

  @Override
  public void delFail(String s) {

  }

  /**
   * Public entry points for selecting a top tab from outside. They do nothing while topTabLayout
   * is unbound.
   */
  public void setSquareVisible() {
    if(topTabLayout!=null){
      topTabLayout.setSquareChecked();
    }
  }

  public void setBookVisible() {
    if(topTabLayout!=null){
      topTabLayout.setBookChecked();
    }
  }

  /**
   * After switching to the follow panel, it waits 250 ms before selecting the update page and its
   * tab. new Handler() uses the calling thread's looper, so this must run on a looper thread,
   * normally the main one.
   */
  public void setFollowVisible() {
    if(topTabLayout!=null){
      topTabLayout.setFollowChecked();
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if(followTabLayout!=null){
            followTabLayout.checkUpdate();
          }
          vpFollowAndLabel.setCurrentItem(0);
        }
      }, 250);
    }
  }

  /**
   * Same as setFollowVisible, but it selects the label page at index 1 and the label tab.
   */
  public void setFollowTagVisible() {
    if(topTabLayout!=null){
      topTabLayout.setFollowChecked();
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if(followTabLayout!=null){
            followTabLayout.checkLabel();
          }
          vpFollowAndLabel.setCurrentItem(1);
        }
      }, 250);
    }
  }

}
