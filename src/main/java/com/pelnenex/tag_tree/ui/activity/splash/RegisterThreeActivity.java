/*
 * Third registration step: shows a two-column grid of interest tags fetched through the injected
 * presenter and lets the user pick exactly four before continuing. initViews reads phone, area
 * code, password and invite code from the incoming intent, clears any tag list left in SPUtils,
 * attaches the presenter and requests the tags; interestSucc then fills the adapter. Each tap
 * toggles an item's selected flag and adds or removes its tag number in tagList, which sets the
 * state of the next button. On continue, tagList is saved to SPUtils as a comma-joined string and
 * the four intent values are forwarded to RegisterFourActivity.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerRegisterThreeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RegisterThreeModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.RegisterThreeContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.InterestAdapter;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegisterThreeActivity extends BaseActivity implements RegisterThreeContract.View {

    @Inject
    RegisterThreeContract.Presenter presenter;
    @BindView(R.id.fl_back)
    RelativeLayout flBack;
    @BindView(R.id.gw)
    GridRecyclerView gw;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * initViews overwrites these with intent extras, which are null when an extra is absent, so
     * the empty defaults do not survive.
     */
    private String phone = "";
    private String areaCode = "";
    private String password = "";
    private String inviCode="";
    private InterestAdapter adapter;
    /**
     * Tag numbers of the selected items, in tap order; onRestart copies this selection back into
     * the adapter items.
     */
    private ArrayList<String> tagList = new ArrayList<>();

    /**
     * Builds the Dagger component from the application component and injects presenter, which must
     * happen before initViews uses it.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerRegisterThreeComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .registerThreeModule(new RegisterThreeModule())
                .build()
                .inject(this);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register_three;
    }

    @Override
    protected void initViews() {
        phone = getIntent().getStringExtra("phone");
        areaCode = getIntent().getStringExtra("areaCode");
        password = getIntent().getStringExtra("password");
        inviCode = getIntent().getStringExtra("inviCode");
        // Clears a selection stored on an earlier pass, so a later step does not read stale tags
        // before the user continues again.
        if (!TextUtils.isEmpty(SPUtils.getString("tagList"))){
            SPUtils.putString("tagList","");
        }
        presenter.attachView(this);
        initUI();
        initRc();
        initListener();
        presenter.interest("112",null);
    }

    private void initListener() {
        flBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        tvThree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Stores the selection for later steps, e.g. ["a","b","c","d"] becomes "a,b,c,d";
                // the other values travel as intent extras instead.
                SPUtils.putString("tagList",convertListToString(tagList));
                Intent intent = new Intent(RegisterThreeActivity.this,RegisterFourActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("phone",phone);
                bundle.putString("areaCode",areaCode);
                bundle.putString("password",password);
                bundle.putString("inviCode",inviCode);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initRc() {
        adapter = new InterestAdapter(gw);
        // Two columns; ItemDecoration supplies the spacing, with 10dp converted to pixels.
        gw.setLayoutManager(new GridLayoutManager(this, 2));
        gw.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(this,10.0F)));
        gw.setAdapter(adapter);
        adapter.setListener(new InterestAdapter.onInterestClickLister() {
            @Override
            public void onItemClick(int position) {
                InterestBean.BodyBean.SlashFristTagBean item = adapter.getItem(position);
                // Toggles first, then notifies with the item as payload so only that cell rebinds.
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position,item);
                // Adds on select and removes on deselect, so each tag number appears once while
                // the selection flags and tagList stay in step.
                if (item.isSelect()){
                    tagList.add(item.getTagNo());
                }else {
                    tagList.remove(item.getTagNo());
                }
                Log.e("tagList","选中的="+convertListToString(tagList));
                // The button is enabled only at exactly four selections: going from three to four
                // enables it, and a fifth pick disables it again until one is dropped.
                if (tagList.size()==4){
                    tvThree.setEnabled(true);
                    tvThree.setTextColor(Color.parseColor("#FFFFFF"));
                    tvThree.setBackgroundResource(R.drawable.shape_login_btn);
                }else {
                    tvThree.setEnabled(false);
                    tvThree.setTextColor(Color.parseColor("#FFA6AAAD"));
                    tvThree.setBackgroundResource(R.drawable.shape_nologin_btn);
                }
            }
        });
    }

    private void initUI() {
        SpannableString ss=new SpannableString(tvTitle.getText().toString());
        // Colors characters 11 through 14 of the title (end index 15 is exclusive); the title must
        // be at least 15 characters long or setSpan throws.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 11, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(ss);
    }

    /**
     * Applies the same space to all four sides of every item, so neighbouring cells end up 2 ×
     * space apart while the grid edges get space.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        public ItemDecoration(int space) {
            this.space = space;
        }
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }

    @Override
    public void interestSucc(InterestBean interestBean) {
        // Only a non-null response with a non-empty tag list replaces the adapter contents;
        // otherwise the current grid stays as it is.
        if (interestBean!=null&&interestBean.getBody().getSlashFristTag()!=null&&interestBean.getBody().getSlashFristTag().size()>0){
            List<InterestBean.BodyBean.SlashFristTagBean> data = interestBean.getBody().getSlashFristTag();
            // Rewrites some tag names to display labels in place; data is the same list, so the
            // adapter receives the renamed items.
            for (int i = 0; i < interestBean.getBody().getSlashFristTag().size(); i++) {
                InterestBean.BodyBean.SlashFristTagBean slashFristTagBean = interestBean.getBody().getSlashFristTag().get(i);
                String tagName = slashFristTagBean.getTagName();
                if ("日本".equals(tagName)){
                    slashFristTagBean.setTagName("日本动漫");
                }
                if ("国产".equals(tagName)){
                    slashFristTagBean.setTagName("国产IP");
                }
                if ("欧美".equals(tagName)){
                    slashFristTagBean.setTagName("欧美综合");
                }
                if ("其他".equals(tagName)){
                    slashFristTagBean.setTagName("其他");
                }
            }
            // Clearing before appending replaces the grid rather than extending it if interestSucc
            // runs more than once.
            adapter.clear();
            adapter.append(data);
        }
    }

    @Override
    public void interestFail(String throwable) {
        ToastUtils.showToast(throwable);
    }

    /**
     * When the user returns from a later step, re-derives every item's selected flag from tagList
     * and rebinds each cell with a "notify" payload, so the grid matches the selection that
     * continue will save.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (adapter!=null&&adapter.getData()!=null&&adapter.getData().size()>0){
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(tagList.contains(adapter.getData().get(i).getTagNo()));
                adapter.notifyItemChanged(i,"notify");
            }
        }
    }

    /**
     * Joins with commas and cuts the trailing one: ["x","y"] builds "x,y," and returns "x,y". A
     * list that CollectionUtils.isEmpty treats as empty yields "".
     */
    private String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String item : list) {
                sb.append(item).append(",");
            }
            String str = sb.toString();
            return str.substring(0, str.length() - 1);
        } else {
            return "";
        }
    }
}
