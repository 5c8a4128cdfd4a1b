/*
 * Shows the result screen for a combined tag search. Tags to include and tags to exclude arrive in
 * the launching Intent and drive a blurred header image, two capped tag rows, a text summary and a
 * single embedded results fragment. initViews reads the extras first, because the adapter and the
 * tag rows consume those fields. initFlow then de-duplicates the lists in place before the summary
 * string is built from them. Pull-to-refresh does not reload anything here; after a short delay it
 * broadcasts an RxMoreDetailEvent through RxBus for any subscriber to act on.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MoreTag;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxMoreDetailEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreTagDetail_v2Activity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_more)
    FlexBoxLayoutMaxLines llMore;
    @BindView(R.id.ll_less)
    FlexBoxLayoutMaxLines llLess;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.srl)
    VpSwipeRefreshLayout srl;

    private String searchText = "";
    /**
     * Empty defaults stand until initViews overwrites them, and getStringExtra returns null for an
     * absent key, so these can end up null.
     */
    private String region = "";
    private String increases = "";
    private String decreases = "";
    /**
     * Replaced by the Intent's lists in initViews; the empty lists only remain when there is no
     * Intent.
     */
    private ArrayList<MoreTag> moreTags = new ArrayList<>();
    private ArrayList<MoreTag> lessTags = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_more_tag_detail_v2;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            region = intent.getStringExtra("region");
            increases = intent.getStringExtra("increases");
            decreases = intent.getStringExtra("decreases");
            // The extras are cast unchecked to ArrayList<MoreTag>, so the sender must put
            // ArrayLists of MoreTag under the keys moreTag and lessTag.
            moreTags = (ArrayList<MoreTag>) intent.getSerializableExtra("moreTag");
            lessTags = (ArrayList<MoreTag>) intent.getSerializableExtra("lessTag");
            // The header background uses the first include tag's image, blurred; with no include
            // tags the image view keeps whatever the layout gives it.
            if (moreTags != null && moreTags.size() > 0) {
                Glide.with(this).load(moreTags.get(0).getTagImg())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(MoreTagDetail_v2Activity.this, 25, 30))).into(ivBg);
            }
        }
        initViewPager();
        // Order matters: initFlow de-duplicates moreTags and lessTags in place, so the summary
        // below is built from the de-duplicated lists.
        initFlow();
        initListener();

        // Example: include tags A and B give "A+B+", and trimming at the last plus leaves "A+B";
        // an exclude tag C adds "-C", so the bar reads "A+B-C".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < moreTags.size(); i++) {
            stringBuilder.append(moreTags.get(i).getTagName()).append("+");
        }
        String more = stringBuilder.toString();
        if (!TextUtils.isEmpty(more)) {
            int index = more.lastIndexOf("+");
            // The trailing plus is always the last one, so a plus inside a tag name is kept.
            if (index != -1) more = more.substring(0, index);
        }

        StringBuilder stringBuilder1 = new StringBuilder();
        for (int i = 0; i < lessTags.size(); i++) {
            stringBuilder1.append("-").append(lessTags.get(i).getTagName());
        }
        String less = stringBuilder1.toString();

        tvSearch.setText(more + less);
    }

    private void initViewPager() {
        // Swiping is disabled and the adapter reports one page, so the pager only ever hosts a
        // single fragment.
        viewpager.setUserInputEnabled(false);
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(new FeedsListJavaAdapter(this));

    }

    private void initListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The event is posted 500 ms after the pull, and the spinner is stopped right
                // after posting, whether or not any subscriber has finished its work.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxBus.getInstance().post(new RxMoreDetailEvent());
                        srl.setRefreshing(false);
                    }
                }, 500);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initFlow() {
        // Both rows are limited to two lines through FlexBoxLayoutMaxLines.
        llMore.setMaxLine(2);
        llLess.setMaxLine(2);
        removeRepeatTag(moreTags);
        removeRepeatTag(lessTags);
        showTag(llMore, moreTags);
        showTag(llLess, lessTags);
    }

    /**
     * 在布局中显示标签
     */
    private <T> void showTag(FlexboxLayout llTag, List<T> list) {
        // Clearing first makes repeated calls replace the row rather than append to it.
        llTag.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            MoreTag moreTag = (MoreTag) list.get(i);
            // A null entry ends the loop, so tags after it are not shown.
            if (moreTag == null) {
                return;
            }
            View view = View.inflate(this, R.layout.item_search_more_tag, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            LinearLayout llMore = view.findViewById(R.id.ll_parent);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins in pixels space the chips horizontally and between lines.
            params2.setMargins(0, 0, 20, 15);
            llMore.setLayoutParams(params2);
            String tag = "# " + moreTag.getTagName();
            tvName.setText(tag);
            llTag.addView(view);
        }

    }

    //去除重复的标签
    private void removeRepeatTag(ArrayList<MoreTag> list) {
        // Keeps the first occurrence of each tag in its original order, comparing with MoreTag's
        // equals; contains makes this quadratic in list size. The list is rewritten in place, so
        // callers holding the same reference see the result. Null or empty lists are left alone.
        ArrayList<MoreTag> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MoreTag tag : list) {
                if (!newList.contains(tag)) {
                    newList.add(tag);
                }
            }
            list.clear();
            list.addAll(newList);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Serves one page only. createFragment reads increases, decreases and region when the fragment
     * is created, so these must be set before the pager asks for a page.
     */
    class FeedsListJavaAdapter extends FragmentStateAdapter {

        public FeedsListJavaAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return MoreTagDetailFragment.newInstance(increases, decreases, region);
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
