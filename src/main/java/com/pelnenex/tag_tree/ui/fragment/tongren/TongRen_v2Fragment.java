/*
 * Shows a sticky header above a list. The header holds a banner, a horizontal strip of tags, the
 * selected tag's image and name, and entry points to the tag-tree and browse screens. initViews
 * attaches this view to the injected presenter and inflates the header into the parent list. It
 * then sends two encoded requests, one for tags with pid "0" and level "1" and one for the banner,
 * and the presenter answers through bannerSucc/loadTopSucc or the matching fail callbacks.
 * Selecting a tag, either automatically after a load or by tapping, updates tagNo, tagName, the
 * header widgets and the adapter, and posts the tag number on RxBus.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxNovelSelectTongRenTagEvent;
import com.pelnenex.tag_tree.ui.activity.splash.SelectInterestActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.LookAround_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.binding.TongRenStickAdapter;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;
import com.pelnenex.tag_tree.ui.activity.tongren.tagtree.TagTreeActivity;
import com.pelnenex.tag_tree.ui.adapter.TongRenArticleAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.HorizontalItemDecoration;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

public class TongRen_v2Fragment extends BaseFragment implements TongRenFragment_v2Contract.View{

    /**
     * The only view bound from the fragment layout; the header widgets below are found by hand in
     * initHeadView because they live in a separately inflated header view.
     */
    @BindView(R.id.rc_tongren)
    ParentRecyclerView rcTongren;

    SBannerView banner;
    LinearLayout llTagtree;
    LinearLayout llLook;
    RecyclerView rcSlashTag;
    OvalImage_v2View tagImg;
    TextView tvName;
    /**
     * When true, the next successful tag load clears the strip before appending, then resets
     * itself to false.
     */
    private boolean isRefresh = false;

    @Inject
    TongRenFragment_v2Contract.Presenter presenter;
    /**
     * Number and name of the current selection, written by selectTopItem; tagNo is passed to the
     * tag-tree screen when the tag image is tapped and stays null until a load succeeds.
     */
    private String tagNo;
    private String tagName;
    private TongRenStickAdapter stickAdapter;
    private View parentHeadView;

    private TongRenArticleAdapter articleAdapter;

    public static TongRen_v2Fragment getInstance() {
        return new TongRen_v2Fragment();
    }



    /**
     * Image URLs of loaded tags in load order, read in selectTopItem by the same position as the
     * strip's items.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_tong_ren_v2;
    }


    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        // Attached before any request is sent so the presenter can deliver its callbacks to this
        // view.
        presenter.attachView(this);

        // Inflated without a parent and handed to the list as a header, so its children must be
        // found through parentHeadView rather than the fragment root.
        parentHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tongren_sticky_headerview, null, false);
        rcTongren.addHeaderView(parentHeadView);

        stickAdapter= new TongRenStickAdapter(this.rcTongren, getActivity());
        rcTongren.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcTongren.setAdapter(stickAdapter);


        // Order matters: the header widgets must be looked up before initRc and iniListener use
        // rcSlashTag, tagImg and the click targets, and articleAdapter must exist before
        // loadTopSucc appends to it.
        initHeadView();
        initRc();
        loadData("0", "1");
        getTongRenBanner();
        iniListener();
    }

    private void initHeadView() {
        banner = parentHeadView.findViewById(R.id.banner);
        llTagtree = parentHeadView.findViewById(R.id.ll_tagtree);
        llLook = parentHeadView.findViewById(R.id.ll_look);
        rcSlashTag = parentHeadView.findViewById(R.id.rc_slash_tag);
        tagImg = parentHeadView.findViewById(R.id.tagImg);
        tvName = parentHeadView.findViewById(R.id.tv_name);
        banner = parentHeadView.findViewById(R.id.banner);
    }

    /**
     * top数据列表
     */
    private void initRc() {
        articleAdapter = new TongRenArticleAdapter(rcSlashTag);
        // Turning off nested scrolling stops the horizontal strip from passing its scrolls on to
        // the outer vertical list.
        rcSlashTag.setNestedScrollingEnabled(false);
        rcSlashTag.addItemDecoration(new HorizontalItemDecoration(6,getActivity()));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcSlashTag.setLayoutManager(manager);
        rcSlashTag.setAdapter(articleAdapter);
        articleAdapter.setSelectListener(new TongRenArticleAdapter.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                Log.e("onSelected", "top选中 = " + articleAdapter.getItem(position).getTagNo());
                selectTopItem(position);

            }
        });

    }

    /**
     * top请求数据
     *
     * @param pid
     * @param level
     */
    private void loadData(String pid, String level) {
        try {
            // The request is a JSON object that is serialised and then encoded with
            // DESUtils.encode before being passed to the presenter; page and size are sent as
            // empty strings.
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("region", "slash");
            json.put("level", level);
            json.put("pid", pid);
            // The saved interest selection from SPUtils is sent as stored, even when it is empty.
            json.put("tagList", SPUtils.getString("tagList"));
            json.put("page", "");
            json.put("size", "");

            String param = json.toString();
            String encrypt = DESUtils.encode(param);

            presenter.loadTop("5", encrypt);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 事件监听
     */
    private void iniListener() {
        llTagtree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // With no saved interests the user is sent to pick them first, with a slide-up
                // animation, and the tag tree is not opened.
                if (TextUtils.isEmpty(SPUtils.getString("tagList"))) {
                    startActivity(new Intent(getActivity(), SelectInterestActivity.class));
                    getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    return;
                }
                startActivity(new Intent(getActivity(), TagTreeActivity.class));
            }
        });
        tagImg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (TextUtils.isEmpty(SPUtils.getString("tagList"))) {
                    startActivity(new Intent(getActivity(), SelectInterestActivity.class));
                    getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    return;
                }
                Intent intent=new Intent(getActivity(), TagTreeActivity.class);
                Bundle bundle=new Bundle();
                // Hands the current selection to the tag-tree screen; this extra is null if no tag
                // has been selected yet.
                bundle.putString("tagNo",tagNo);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        llLook.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), LookAround_v2Activity.class));
            }
        });



    }

    /**
     * banner
     */
    private void getTongRenBanner() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("location", "slash");

            String param = object.toString();
            String encrypt = DESUtils.encode(param);

            presenter.banner("1", encrypt);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bannerSucc(BannerBean bean) {
        // The banner is configured and started only when the body has at least one item, and it
        // then advances every 5000 ms; an empty list leaves it untouched.
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            banner.setBannerAnimation(ScaleRightTransformer.class)
                    .setDelayTime(5000)
                    .setPages(bean.getBody().getList(), BannerViewHolder::new)
                    .start();
            banner.startAutoPlay();
        }
    }

    @Override
    public void bannerFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    public void loadTopSucc(TagTreeBean bean) {
        // Responses with a null or empty list, or whose first item is not at level 2, change
        // nothing on screen.
        if (bean.getBody().getList()==null||bean.getBody().getList().size()<=0) {
            return;
        }

        if (bean.getBody().getList().get(0).getLevel()!=2)  {
            return;
        }

        if (bean.getBody().getList().size() > 0) {
            tagImg.setVisibility(View.VISIBLE);
            // Items are cleared first only on a refresh; otherwise they are added after the
            // existing ones.
            if (isRefresh) {
                articleAdapter.clear();
                isRefresh = false;
            }
            articleAdapter.append(bean.getBody().getList());
        }


        // URLs are appended in the same order as the adapter items.
        for (int i = 0; i < bean.getBody().getList().size(); i++) {
            imgList.add(bean.getBody().getList().get(i).getTagImg());
        }
        // The first item becomes the selection automatically after every successful load.
        selectTopItem(0);
    }


    @Override
    public void loadTopFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadLookSucc(LookAroundBean bean) {
    }

    @Override
    public void loadLookFail(String msg) {
    }

    @Override
    public void hideSucc(Bean bean) {

    }

    @Override
    public void hideFail(String msg) {

    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Position of the previously selected strip item, kept so the adapter can redraw it when the
     * selection moves.
     */
    private  int mPos = 0;

    /**
     * 点击
     *
     * @param position
     */
    private void selectTopItem(int position) {

        // An out-of-range position skips the selection update, but mPos is still refreshed below.
        if (position<articleAdapter.getItemCount()){
            tagName = articleAdapter.getItem(position).getTagName();
            tagNo = articleAdapter.getItem(position).getTagNo();
            articleAdapter.setTagName(tagName);
            articleAdapter.setTagNo(tagNo);
            tvName.setText(tagName);
            // Other subscribers learn the new tag number through RxBus.
            RxBus.getInstance().post(new RxNovelSelectTongRenTagEvent(tagNo));

            if (imgList != null && imgList.size() > 0) {
                if (position <= imgList.size()) {
                    SystemUtils.loadPic(getActivity(), imgList.get(position), tagImg);
                }
            }

        }
         // Redraws the old selection before remembering the new one; for example, moving from item
         // 0 to item 3 rebinds item 0 and then stores 3.
         articleAdapter.notifyItemChanged(mPos);
        mPos=position;

    }



}
