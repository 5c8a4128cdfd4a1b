/*
 * Shows one book list: the list id comes from the "booklistId" extra or from the query of the
 * launching URI, and the header and a two-column grid of works are filled from the presenter's
 * result. Every request (load, star, share) is a JSON object with the login uid and token,
 * DES-encoded and passed to the injected presenter, which answers through the View callbacks such
 * as loadSucc or starFail. Paging state (mPage, isRefresh, order) is shared by pull-to-refresh,
 * load-more, the order toggle and starSucc, and loadSucc reads it to decide whether to clear,
 * append or show the empty footer. Sharing is routed through an RxBus event, so a share request
 * only goes out once resultBean has been loaded.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.payment_share.ShareHelper;
import com.pelnenex.payment_share.provider.WxShareUtils;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerBookCollectDetailComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookCollectDetailModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.BookCollectDetailContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookCollectShareEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCollect2BookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCollect3BookEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.TotalPrivateActivity;
import com.pelnenex.tag_tree.ui.adapter.Book_v2Adapter;
import com.pelnenex.tag_tree.ui.dialog.BookDescDialog;
import com.pelnenex.tag_tree.ui.dialog.BookShareDialog;
import com.pelnenex.tag_tree.ui.webview.StatusBarUtil;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.DefaultRadioButton;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.ClipboardUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.GridSpaceItemDecoration;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 书库-书单详情页
 */

public class BookCollectDetailActivity extends BaseActivity implements BookCollectDetailContract.View {

    /**
     * Filled by the Dagger inject call in initInjector and attached to this view in initViews; it
     * stays null until the inject runs.
     */
    @Inject
    BookCollectDetailContract.Presenter presenter;
    @BindView(R.id.rc_data)
    ByRecyclerView rcData;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * These header widgets are not bound by ButterKnife because they live in the inflated recycler
     * header; initHeadView assigns them from parentHeadView.
     */
    ImageView ivBg;
    RelativeLayout ivBack;
    LinearLayout llSquare;
    TextView tvTagName;
    ImageView ivMore;
    TextView tvDesc;
    CircleImageView civAvatar;
    ImageView ivBorder;
    RelativeLayout rlHead;
    TextView tvUsername;
    LinearLayout rlParent;
    TextView tvBrowseCount;
    DefaultRadioButton drbBook;
    ImageView ivOrder;
    LinearLayout llOrder;
    LinearLayout llShare;
    ImageView ivStar;
    /**
     * One-based page number sent as "page". Load-more increments it before requesting, while
     * refresh, the order toggle and starSucc reset it to 1. loadFail undoes a failed load-more
     * step.
     */
    private int mPage = 1;
    /**
     * When true, loadSucc clears the adapter before appending the next non-empty page and then
     * resets this flag, so the new first page replaces the old list instead of extending it.
     */
    private boolean isRefresh = false;
    /**
     * Only "positive" and "reverse" are ever assigned; llOrder's click switches between them.
     */
    private String order = "positive";  //text positive reverse
    /**
     * Left empty when neither the extra nor the URI query supplies an id; the load, star, share
     * and refresh-after-star paths check for that.
     */
    private String booklistId = "";
    /**
     * Cached from the last result so the description dialog can show the cover without another
     * request.
     */
    private String booklistImg = "";
    private Book_v2Adapter bookAdapter;
    /**
     * Set to true after the first successful star toggle and never reset, so from then on loadSucc
     * no longer rewrites the browse count.
     */
    private boolean isStar;
    TextView tvStar;
    LinearLayout llStar;
    /**
     * Last loaded result; null until the first successful load. The star, share and author-header
     * clicks do nothing or toast while it is null.
     */
    private BookDetailBean.BodyBean.ResultBean resultBean;
    /**
     * Makes sure the empty-state footer is added to the recycler only once; later empty first
     * pages just re-enable it.
     */
    private boolean isAddFooter = false;
    private View parentHeadView;
    /**
     * Created in onCreate; the QQ and Qzone shares and onActivityResult all report to this same
     * instance.
     */
    private IUiListener mIUiListener;
    LinearLayout ll_preview_parent, ll_parent;
    RelativeLayout ll_hand_parent;
    TextView tv_hand_cancel, tv_hand_ok;
    ImageView iv_des_more;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_book_collect_detail_v2;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds the per-screen component on top of the application component and injects the
        // presenter field.
        DaggerBookCollectDetailComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .bookCollectDetailModule(new BookCollectDetailModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first lets the presenter deliver the load started a few lines below back to
        // this view.
        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            booklistId = intent.getStringExtra("booklistId");
        }
        // Falls back to the URI only when the extra is missing or empty. Only the text after the
        // first '=' of the whole query is kept: "id=42" gives indexOf 2 and "42", and "a=1&b=2"
        // gives "1&b=2". A query without '=' gives indexOf -1, so the whole query is used.
        if (TextUtils.isEmpty(booklistId)) {
            if (intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                Log.e("web传递过来的数据", "uri=" + uri);
                Log.e("web传递过来的数据", "scheme=" + uri.getScheme() + ",host=" + uri.getHost() + ",port=" + uri.getPort() + ",path=" + uri.getPath() + ",query=" + uri.getQuery());
                if (!TextUtils.isEmpty(uri.getQuery())) {
                    int indexOf = uri.getQuery().indexOf("=");
                    booklistId = uri.getQuery().substring(indexOf + 1);
                }
            }
        }
        // Without an id, only a toast is shown and no request is made; the header and list are
        // still set up below.
        if (!TextUtils.isEmpty(booklistId)) {
            load(booklistId, order);
        } else {
            ToastUtils.showToast("书单异常");
        }
        // Inflated with no parent and added as a recycler header, so the whole header scrolls
        // together with the works grid.
        parentHeadView = LayoutInflater.from(BookCollectDetailActivity.this).inflate(R.layout.layout_collectbook_sticky_headerview, null);
        rcData.addHeaderView(parentHeadView);
        // Must run before initListener, which attaches click listeners to the header views
        // assigned here.
        initHeadView();
        subscribeEvent();
        initListener();
        initRc();
    }

    /**
     * 头部
     */
    private void initHeadView() {
        ivBg = parentHeadView.findViewById(R.id.iv_bg);
        ivBack = parentHeadView.findViewById(R.id.iv_back);
        llSquare = parentHeadView.findViewById(R.id.ll_square);
        tvTagName = parentHeadView.findViewById(R.id.tv_tagName);
        ivMore = parentHeadView.findViewById(R.id.iv_more);
        tvDesc = parentHeadView.findViewById(R.id.tv_desc);
        civAvatar = parentHeadView.findViewById(R.id.civAvatar);
        ivBorder = parentHeadView.findViewById(R.id.iv_border);
        rlHead = parentHeadView.findViewById(R.id.rl_head);
        tvUsername = parentHeadView.findViewById(R.id.tv_username);
        rlParent = parentHeadView.findViewById(R.id.rl_parent);
        tvBrowseCount = parentHeadView.findViewById(R.id.tv_browse_count);
        drbBook = parentHeadView.findViewById(R.id.drbBook);
        ivOrder = parentHeadView.findViewById(R.id.iv_order);
        llShare = parentHeadView.findViewById(R.id.ll_share);
        ivStar = parentHeadView.findViewById(R.id.iv_star);
        tvStar = parentHeadView.findViewById(R.id.tv_star);
        llStar = parentHeadView.findViewById(R.id.ll_star);
        llOrder = parentHeadView.findViewById(R.id.ll_order);
        ll_preview_parent = parentHeadView.findViewById(R.id.ll_preview_parent);
        ll_parent = parentHeadView.findViewById(R.id.ll_parent);
        ll_hand_parent = parentHeadView.findViewById(R.id.ll_hand_parent);
        tv_hand_cancel = parentHeadView.findViewById(R.id.tv_hand_cancel);
        tv_hand_ok = parentHeadView.findViewById(R.id.tv_hand_ok);
        iv_des_more = parentHeadView.findViewById(R.id.iv_des_more);
    }

    /**
     * 订阅事件
     */
    private void subscribeEvent() {
        // Any post of RxBookCollectShareEvent, including the one from llShare, ends here on the
        // main thread. The share request is sent only if an id and a loaded result both exist. The
        // subscription is kept in compositeSubscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxBookCollectShareEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBookCollectShareEvent>() {
                    @Override
                    public void call(RxBookCollectShareEvent event) {
                        if (!TextUtils.isEmpty(booklistId) && resultBean != null) {
                            share(booklistId, resultBean.getCreateUser());
                        } else {
                            ToastUtils.showToast("书单异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initRc() {
        bookAdapter = new Book_v2Adapter(rcData, this);
        // Two columns, vertical, with 10dp grid spacing converted to pixels for this screen's
        // density.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rcData.setLayoutManager(layoutManager);
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(this, 10f), true);
        rcData.addItemDecoration(gridSpaceItemDecoration.setNoShowSpace(1,1));
        rcData.setAdapter(bookAdapter);

        bookAdapter.setListener(new Book_v2Adapter.onItemPreviewOrHandlerListener() {
            @Override
            public void onPreviewClick(int pos) {
                // A work opens only if it has a works number; its type goes along, and a non-empty
                // collection id marks the detail screen as entered from a collection.
                BookDetailBean.BodyBean.ResultBean.WorksListBean item = bookAdapter.getItem(pos);
                if (item != null && !TextUtils.isEmpty(item.getWorksNo())) {
                    Intent intent = new Intent(BookCollectDetailActivity.this, NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", item.getWorksNo());
                    bundle.putString("worksType", item.getWorksType());
                    if (!TextUtils.isEmpty(item.getCollectionId())) {//如果有收藏ID，设置成收藏进来的
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    ToastUtils.showToast("作品异常");
                }
            }

            @Override
            public void onHandlerClick(int pos, List<BookDetailBean.BodyBean.ResultBean.WorksListBean> bookData) {
            }
        });

    }

    /**
     * 分享
     */
    private void share(String booklistId, String authorId) {
        // Sends the list id and its creator's id as authorId. Any exception is printed and
        // swallowed, so no request is made and neither shareSucc nor shareFail is called.
        try {
            JSONObject request = new JSONObject();
            request.put("uid", LoginInfoUtils.getUID());
            request.put("token", LoginInfoUtils.getTOKEN());
            request.put("booklistId", booklistId);
            request.put("authorId", authorId);
            String requestData = request.toString();
            String requestEncryptData = "";
            requestEncryptData = DESUtils.encode(requestData);

            presenter.share("137", requestEncryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of ten works in the given order, with the page number sent as a string.
     * Like the other builders, a thrown exception stops the request with no callback, so paging
     * state changed by the caller stays as it is.
     */
    private void load(String booklistId, String order) {
        try {
            JSONObject request = new JSONObject();
            request.put("uid", LoginInfoUtils.getUID());
            request.put("token", LoginInfoUtils.getTOKEN());
            request.put("booklistId", booklistId);
            request.put("page", mPage + "");
            request.put("rows", "10");
            request.put("order", order);  //text positive reverse
            String requestData = request.toString();
            String requestEncryptData = "";
            requestEncryptData = DESUtils.encode(requestData);

            presenter.load("70", requestEncryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is turned into the server's "ok" or "cancel" operation. The caller passes the
     * opposite of the loaded collector state, so each tap flips it.
     */
    private void starBook(String booklistId, boolean isStar) {
        try {
            JSONObject request = new JSONObject();
            request.put("uid", LoginInfoUtils.getUID());
            request.put("token", LoginInfoUtils.getTOKEN());
            request.put("booklistId", booklistId);
            request.put("operating", isStar ? "ok" : "cancel");
            String requestData = request.toString();
            String requestEncryptData = "";
            requestEncryptData = DESUtils.encode(requestData);

            presenter.star("130", requestEncryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // PerfectClickListener is used so that a quick second tap does not call finish twice.
        ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reset and reload run 500 ms after the gesture. isRefresh is set so the
                // returned first page replaces the list.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load(booklistId, order);
                    }
                }, 500);
            }
        });
        rcData.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if it fails, loadFail steps it back so
                // the next load-more asks for the same page again.
                isRefresh = false;
                mPage++;
                load(booklistId, order);
            }
        }, 500);
        llStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a result is loaded; after a success, starSucc reloads so the icon
                // and count follow the server.
                if (!TextUtils.isEmpty(booklistId) && resultBean != null) {
                    starBook(booklistId, !resultBean.isIsCollector());
                }
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through RxBus instead of calling share directly, so the subscriber from
                // subscribeEvent checks the loaded state in one place.
                RxBus.getInstance().post(new RxBookCollectShareEvent());
            }
        });
        tvDesc.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String title = tvTagName.getText().toString();
                String desc = tvDesc.getText().toString();
                // Tapping the description or the title opens the same dialog with the header's
                // current text and the cached cover image.
                new BookDescDialog(BookCollectDetailActivity.this, title, desc, booklistImg);
            }
        });
        tvTagName.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String title = tvTagName.getText().toString();
                String desc = tvDesc.getText().toString();
                new BookDescDialog(BookCollectDetailActivity.this, title, desc, booklistImg);
            }
        });
        llSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen on its library tab and closes this detail screen.
                Intent intent = new Intent(BookCollectDetailActivity.this, MainActivity.class);
                intent.putExtra("fragment_flag", MainActivity.Constants.ID_LIBRARY);
                startActivity(intent);
                finish();
            }
        });
        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching order starts again from page 1 with isRefresh set, so the list is
                // replaced. For example, "positive" becomes "reverse" and shows the reverse icon,
                // and the next tap switches it back.
                isRefresh = true;
                mPage = 1;
                if ("positive".equals(order)) {
                    ivOrder.setImageResource(R.mipmap.ic_book_reverse);
                    order = "reverse";
                } else {
                    ivOrder.setImageResource(R.mipmap.ic_book_positive);
                    order = "positive";
                }
                load(booklistId, order);
            }
        });
        rlParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // the book list has not been loaded yet
                if (resultBean == null) {
                    return;
                }
                // Opens the own home page when the logged-in uid equals the list's creator; any
                // other creator's id is passed to the other-user home page.
                if (LoginInfoUtils.getUID().equals(resultBean.getCreateUser())) {//我的主页
                    Intent intent = new Intent(BookCollectDetailActivity.this, HomePage_v2Activity.class);
                    startActivity(intent);
                } else {//他人主页
                    Intent intent = new Intent(BookCollectDetailActivity.this, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", resultBean.getCreateUser());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void loadSucc(BookDetailBean data) {
        // Both the outer SwipeRefreshLayout and the recycler's own refresh indicator are stopped,
        // whatever the payload holds.
        srl.setRefreshing(false);
        rcData.setRefreshing(false);
        // With no body or result, nothing else is updated and paging state is left unchanged.
        if (data.getBody() != null && data.getBody().getResult() != null) {
            BookDetailBean.BodyBean.ResultBean result = data.getBody().getResult();
            if (result != null) {
                resultBean = result;
                booklistImg = result.getBooklistImg();
                if (!TextUtils.isEmpty(result.getBooklistImg())) {
                    // The cover is shown blurred as the header background; without a cover URL, a
                    // bundled image gets the same blur.
                    Glide.with(BookCollectDetailActivity.this)
                            .load(result.getBooklistImg())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(BookCollectDetailActivity.this, 25, 30)))
                            .into(ivBg);
                } else {
                    Glide.with(BookCollectDetailActivity.this)
                            .load(R.mipmap.ic_tag_detail)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(BookCollectDetailActivity.this, 25, 30)))
                            .into(ivBg);
                }

                // The icon and label follow the server's collector flag, and both labels include
                // the current collect count.
                if (result.isIsCollector()) { //1.已收藏
                    ivStar.setImageResource(R.mipmap.ic_book_8);
                    tvStar.setText("已收藏（" + result.getCollectCount() + "）");
                } else {//2.没收藏
                    ivStar.setImageResource(R.mipmap.ic_book_7);
                    tvStar.setText("收藏（" + result.getCollectCount() + "）");
                }

                drbBook.setText("全部作品（" + result.getWorksNum() + "）");

                // Only VIP creators get a coloured name: the server colour if it sends one,
                // otherwise a default red.
                if ("yes".equals(result.getCreateUserIsVip())) {
                    tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(result.getCreateUserNameColour()) ? "#FFF45C42" : result.getCreateUserNameColour()));
                }

                tvTagName.setText(result.getBooklistTitle());
                tvDesc.setText(!TextUtils.isEmpty(result.getBooklistDesc()) ? "书单简介：" + result.getBooklistDesc() : "书单简介：暂无书单简介");
                // The line count is read in a posted runnable because it is only known after the
                // text has been laid out; two or more lines shows the expand arrow.
                tvDesc.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvDesc.getLineCount() >= 2) {
                            iv_des_more.setVisibility(View.VISIBLE);
                        } else {
                            iv_des_more.setVisibility(View.GONE);
                        }
                    }
                });
                SystemUtils.loadPic(this, result.getCreateUserHeadImg(), civAvatar);
                if (!TextUtils.isEmpty(result.getCreateUserHeadFrame())) {
                    ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(this, result.getCreateUserHeadFrame(), ivBorder);
                } else {
                    ivBorder.setVisibility(View.GONE);
                }
                tvUsername.setText(result.getCreateUserName());

                // After any star toggle, the browse count keeps the value shown before, since the
                // refresh-after-star would otherwise show a new count.
                if (!isStar) {
                    tvBrowseCount.setText(String.format(getString(R.string.access_count), result.getBrowseCount()));
                }

                // A non-empty page hides the empty footer and finishes the load-more state. It
                // replaces the list when isRefresh is set; otherwise it is appended.
                if (result.getWorksList() != null && result.getWorksList().size() > 0) {
                    rcData.setFootViewEnabled(false);
                    rcData.loadMoreComplete();
                    if (isRefresh) {
                        bookAdapter.clear();
                        isRefresh = false;
                    }
                    bookAdapter.append(data.getBody().getResult().getWorksList());
                } else {
                    // An empty first page clears the list and shows the no-data footer; isRefresh
                    // stays set in that case. An empty later page only ends load-more, so after an
                    // empty page 3, mPage stays 3.
                    View inflate = LayoutInflater.from(this).inflate(R.layout.layout_book_nodata, null, false);

                    if (mPage == 1) {//第一页无数据
                        bookAdapter.clear();
                        if (!isAddFooter) {
                            rcData.addFooterView(inflate);
                            isAddFooter = true;
                        } else {
                            rcData.setFootViewEnabled(true);
                        }

                    } else {
                        rcData.loadMoreEnd();
                    }

                }
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        // Only a failed load-more (not a refresh, page above 1) is rolled back: mPage 3 becomes 2,
        // so the next load-more asks for page 3 again.
        ToastUtils.showToast(msg);
        srl.setRefreshing(false);
        rcData.loadMoreComplete();
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void starSucc(BookStarBean data) {
        // The toast wording follows the operation the server reports back, not the flag that was
        // sent.
        if (data.getBody() != null && resultBean != null) {
            if ("cancel".equals(data.getBody().getOperating())) {
                BookToast.showToast("已取消收藏书单\"" + resultBean.getBooklistTitle() + "\"");
            } else {
                BookToast.showToast("已收藏书单\"" + resultBean.getBooklistTitle() + "\"");
            }
        }

        // The reload from page 1 brings back the new collector state and count, and the two events
        // tell other subscribers that collections changed. From here on, isStar keeps the browse
        // count frozen.
        isRefresh = true;
        mPage = 1;
        isStar = true;
        RxBus.getInstance().post(new RxCollect2BookEvent());
        RxBus.getInstance().post(new RxCollect3BookEvent());
        if (!TextUtils.isEmpty(booklistId))
            load(booklistId, order);
    }

    @Override
    public void starFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void shareSucc(BookShareBean data) {
        // The dialog is given the loaded result. Each callback gets a ShareParamsBody whose share
        // URL is the link sent to the chosen target.
        BookShareDialog bookShareDialog = new BookShareDialog(this, resultBean) {
            @Override
            protected void onPrivateConversationClicked(ShareParamsBody body) {
                Intent intent = new Intent(BookCollectDetailActivity.this, TotalPrivateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("booksData", resultBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            protected void onQQClicked(ShareParamsBody body) {
                ShareHelper shareHelper = new ShareHelper(BookCollectDetailActivity.this);
                // The outcome of the QQ share arrives through onActivityResult and is reported to
                // mIUiListener.
                shareHelper.shareToQQ(resultBean.getBooklistTitle(), body.getShareUrl(), mIUiListener);
            }

            @Override
            protected void onQzoneClicked(ShareParamsBody body) {
                ShareHelper shareHelper = new ShareHelper(BookCollectDetailActivity.this);
                shareHelper.shareToQzone(resultBean.getBooklistTitle(), body.getShareUrl(), mIUiListener);
            }

            @Override
            protected void onWeChatClicked(ShareParamsBody body) {
                // The WeChat chat and moments shares send the URL, title and description, with the
                // app logo decoded from resources on each tap.
                WxShareUtils.shareWeb(BookCollectDetailActivity.this
                        , "YOUR_WECHAT_APP_ID"
                        , body.getShareUrl()
                        , resultBean.getBooklistTitle()
                        , resultBean.getBooklistDesc()
                        , BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMomentClicked(ShareParamsBody body) {
                WxShareUtils.shareMoment(BookCollectDetailActivity.this
                        , "YOUR_WECHAT_APP_ID"
                        , body.getShareUrl()
                        , resultBean.getBooklistTitle()
                        , resultBean.getBooklistDesc()
                        , BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMicroBlogClicked(ShareParamsBody body) {
                ShareHelper shareHelper = new ShareHelper(BookCollectDetailActivity.this);
                shareHelper.shareToMicroBlog(resultBean.getBooklistTitle()
                        , resultBean.getBooklistDesc()
                        , body.getShareUrl()
                        , BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onLinkShareClick(ShareParamsBody body) {
                // The copy action only puts the share URL on the clipboard and confirms it with a
                // toast.
                ClipboardUtils.copyToClipboard(BookCollectDetailActivity.this, body.getShareUrl());
                ToastUtils.showToast("链接已复制到剪贴板");
            }
        };
    }

    @Override
    public void shareFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The QQ and Qzone results are passed to the Tencent SDK together with mIUiListener; all
        // other request codes are left to the base class.
        super.onActivityResult(requestCode, resultCode, data);
        // Tencent QQ / Qzone share request codes
        switch (requestCode) {
            case 10104:
            case 10103:
                if (requestCode == 10104) {
                    Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
                } else if (requestCode == 10103) {
                    Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
                }
                break;
        }
    }

    /**
     * Turns the Tencent SDK's complete, error and cancel outcomes into toasts; the error toast
     * includes the SDK's message.
     */
    private class MyShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showToast("分享失败" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消分享");
        }
    }

    /**
     * @param context
     * @param text    显示文本
     */
    private void showToast(Context context, String text) {


        // The toast is placed at one third of the display height from the top: on a
        // 1920-pixel-tall display, the y offset is 640.
        Toast toast = Toast.makeText(context,
                text,
                Toast.LENGTH_SHORT);
//设置toast的显示位置（距屏幕顶部3分之1屏幕高度处）

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        toast.setGravity(Gravity.TOP, 0, outSize.y / 3);
        toast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Created here so the share callbacks and onActivityResult all use the same listener.
        mIUiListener = new MyShareListener();
        // Top padding equal to the status bar height keeps the header content below the status
        // bar. ll_parent is the view that initHeadView assigned, so that lookup must already have
        // run.
        ll_parent.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }
}
