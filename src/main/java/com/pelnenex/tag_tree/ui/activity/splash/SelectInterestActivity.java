/*
 * Shows a two-column grid of interest tags fetched through the injected presenter and lets the
 * user toggle them, keeping the tag numbers of the selected items in tagList. initViews attaches
 * the presenter and builds the title, grid and listeners before it issues the request, so
 * interestSucc finds the adapter already built. Each tap flips the item's select flag and updates
 * tagList, and tagList in turn controls the confirm button. Confirming stores the selection as a
 * comma-joined string in SPUtils and closes the screen. tagList holds the selection: onRestart
 * re-derives every item's flag from it.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSelectInterestComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SelectInteresrModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.SelectInterestContract;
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

public class SelectInterestActivity extends BaseActivity implements SelectInterestContract.View {

    @BindView(R.id.fl_back)
    RelativeLayout flBack;
    @BindView(R.id.gw)
    GridRecyclerView gw;
    @BindView(R.id.tvThree)
    TextView tvThree;
    /**
     * Null until initInjector runs; initViews calls attachView on it before anything else uses it.
     */
    @Inject
    SelectInterestContract.Presenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private InterestAdapter adapter;
    /**
     * Raw list of the selected tag numbers in the order they were tapped; it outlives onRestart
     * and is the value that gets persisted on confirm.
     */
    private ArrayList tagList = new ArrayList();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_select_interest;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = baseApplication.getApplicationComponent();
        DaggerSelectInterestComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .selectInteresrModule(new SelectInteresrModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        initUI();
        initRc();
        initListener();
        presenter.interest("112", null);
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
            public void onViewClicked(View v) {
                // Saving and closing wait 400 ms. The item listener enables tvThree only when
                // tagList has exactly four entries, so the stored string normally holds four tag
                // numbers.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SPUtils.putString("tagList", convertListToString(tagList));
                        finish();
                    }
                }, 400);


            }
        });
    }

    private void initRc() {
        adapter = new InterestAdapter(gw);

        // Two columns. The decoration below adds the same pixel gap around every cell.
        gw.setLayoutManager(new GridLayoutManager(this, 2));
        ItemDecoration itemDecoration = new ItemDecoration(DensityUtil.dip2px(this, 10));
        gw.addItemDecoration(itemDecoration);
        gw.setAdapter(adapter);

        adapter.setListener(new InterestAdapter.onInterestClickLister() {
            @Override
            public void onItemClick(int positon) {
                // Flips the tapped item's flag on the bean itself and passes that item as the
                // change payload, so only that cell is rebound.
                InterestBean.BodyBean.SlashFristTagBean item = adapter.getItem(positon);
                boolean isSelect = item.isSelect();
                item.setSelect(!isSelect);
                adapter.notifyItemChanged(positon, item);
                if (item.isSelect()) {
                    tagList.add(item.getTagNo());
                } else {
                    tagList.remove(item.getTagNo());
                }
                Log.e("tagList", "选中的=" + convertListToString(tagList));
                // the confirm button is enabled only when exactly four tags are selected
                if (tagList.size() == 4) {
                    tvThree.setEnabled(true);
                    tvThree.setTextColor(Color.parseColor("#FFFFFF"));
                    tvThree.setBackgroundResource(R.drawable.shape_login_btn);

                } else {
                    tvThree.setEnabled(false);
                    tvThree.setTextColor(Color.parseColor("#FFA6AAAD"));
                    tvThree.setBackgroundResource(R.drawable.shape_nologin_btn);
                }
            }

        });
    }

    private void initUI() {
        SpannableString spannableString = new SpannableString(tvTitle.getText().toString());
        // Colours the four characters at indices 11 to 14 of the title text. The text must be at
        // least 15 characters long, or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 11, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);

    }

    @Override
    public void interestSucc(InterestBean keys) {
        // Only the response object and its tag list are null-checked, and getBody() is expected to
        // be non-null. An empty list returns early and leaves the grid as it was.
        if (keys == null || keys.getBody().getSlashFristTag() == null || keys.getBody().getSlashFristTag().size() <= 0)
            return;
        List<InterestBean.BodyBean.SlashFristTagBean> slashFristTag = keys.getBody().getSlashFristTag();
        // Renames some tags in place on the same bean objects that are then handed to the adapter,
        // so the displayed text changes without copying the list. Names must match exactly; any
        // other name is kept as is.
        for (int i = 0; i < keys.getBody().getSlashFristTag().size(); i++) {
            InterestBean.BodyBean.SlashFristTagBean slashFristTagBean = keys.getBody().getSlashFristTag().get(i);
            String tagName = slashFristTagBean.getTagName();
            if ("日本".equals(tagName)) {
                slashFristTagBean.setTagName("日本动漫");
            }
            if ("国产".equals(tagName)) {
                slashFristTagBean.setTagName("国产IP");
            }
            if ("欧美".equals(tagName)) {
                slashFristTagBean.setTagName("欧美综合");
            }
            if ("其他".equals(tagName)) {
                slashFristTagBean.setTagName("其他");
            }
        }

        adapter.clear();
        adapter.append(slashFristTag);


    }

    @Override
    public void interestFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (adapter != null) {
            // Sets each item's select flag from whether tagList contains its tag number, so the
            // grid matches the kept selection after the user returns to this screen. The string
            // payload asks for a partial rebind of each row.
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(tagList.contains(adapter.getData().get(i).getTagNo()));
                adapter.notifyItemChanged(i, "notify");

            }
        }
    }

    @Override
    public void finish() {
        // Every exit path runs through this override, including the back control and the delayed
        // confirm, so each one plays the bottom slide-out animation.
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    /**
     * Joins the entries with commas and drops the trailing one. For example, ["3", "7"] builds
     * "3,7," and returns "3,7". A null or empty list returns "".
     */
    private String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        String result = "";
        if (list == null || CollectionUtils.isEmpty(list)) {
            return result;
        }
        for (String s : list) {
            sb.append(s);
            sb.append(",");
        }
        result = sb.toString().substring(0, sb.toString().length() - 1);
        return result;

    }


    /**
     * Gives every item the same offset on all four sides, so two neighbouring cells end up twice
     * the space apart while the outer edge of the grid gets it once.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Offset in pixels; initRc converts 10 dp to pixels before passing it in.
         */
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }
}
