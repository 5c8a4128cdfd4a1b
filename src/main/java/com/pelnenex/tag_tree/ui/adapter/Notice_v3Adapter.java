/*
 * Supplies ViewPager pages for a list of notices, inflating the same placeholder and notice
 * layouts as Notice_v2Adapter and wiring the same taps, but finding each view by hand with
 * findViewById. instantiateItem adds the page to the container, tags it with its notice and
 * returns the view itself as the page key, which destroyItem later removes. After append replaces
 * the list and calls notifyDataSetChanged, getItemPosition uses that tag to find where each live
 * page's notice now sits, or reports POSITION_NONE so the pager drops the page.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeNoticeActivity;
import com.pelnenex.tag_tree.ui.dialog.DelNoticeDialog;
import com.pelnenex.tag_tree.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class Notice_v3Adapter extends PagerAdapter {
    /**
     * After append this holds the caller's own list, since append assigns rather than copies;
     * later changes to that list show through here.
     */
    private List<HomeNoticeBean.BodyBean.NoticeListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public Notice_v3Adapter(Activity activity) {
        mActivity = activity;
    }

    public void append(List<HomeNoticeBean.BodyBean.NoticeListBean> list) {
        // Replaces the whole list rather than adding to it; passing null makes getCount return 0.
        mList=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Matches because instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomeNoticeBean.BodyBean.NoticeListBean noticeListBean=mList.get(position);
        if (noticeListBean.getNoticeId()==-1){
            // attachToRoot false returns the page's own layout, so this method adds it to the
            // container itself.
            View view=LayoutInflater.from(mActivity).inflate(R.layout.item_nodata_notice_v2,container,false);
            // The tag lets getItemPosition map this page back to its notice after the list
            // changes.
            view.setTag(noticeListBean);
            container.addView(view);
            LinearLayout ll_parent=view.findViewById(R.id.ll_parent);
            ll_parent.getLayoutParams().width=noticeListBean.getWidth();
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(v.getContext(), HomeNoticeActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("noticeData",null);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
            return view;
        }else {
            View view=LayoutInflater.from(mActivity).inflate(R.layout.item_notice_v2,container,false);
            view.setTag(noticeListBean);
            container.addView(view);
            RelativeLayout rlParent=view.findViewById(R.id.rl_parent);
            ImageView ivNewest=view.findViewById(R.id.iv_newest);
            ImageView iv_top=view.findViewById(R.id.iv_top);
            TextView tv_content=view.findViewById(R.id.tv_content);
            TextView tv_time=view.findViewById(R.id.tv_time);
            TextView tv_edit=view.findViewById(R.id.tv_edit);
            TextView tv_delete=view.findViewById(R.id.tv_delete);

            rlParent.getLayoutParams().width=noticeListBean.getWidth();
            // Decided once, when the page is built: the page created at position 0 gets the top
            // and newest icons.
            if (position==0){
                iv_top.setVisibility(View.VISIBLE);
                ivNewest.setVisibility(View.VISIBLE);
            }else{
                iv_top.setVisibility(View.GONE);
                ivNewest.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(noticeListBean.getContent())){
                //包含超链接关键字进行转换
                tv_content.setText(Html.fromHtml(noticeListBean.getContent()));
            }
            tv_time.setText(DateFormatter.format(noticeListBean.getCreateTime(),"M-dd HH:mm"));

            tv_delete.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    if (!TextUtils.isEmpty(noticeListBean.getNoticeId()+"")){
                        new DelNoticeDialog(view.getContext(),noticeListBean.getNoticeId()+"");
                    }
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(v.getContext(), HomeNoticeActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("noticeData",noticeListBean);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });

            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(noticeListBean.getNoticeId()+"")){
                        // position is the index at creation time and is not refreshed when the
                        // page is kept after a list change.
                        new LookNoticeDialog(mActivity,noticeListBean,position);
                    }
                }
            });

            return view;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added, since the object is that same view.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // indexOf compares with equals, so a page whose notice equals one in the new list is kept
        // at the new index. For example, a page tagged with the entry now at index 2 returns 2.
        Object bean = ((View) object).getTag();
        int index = mList.indexOf(bean);
        if (index >= 0) {
            return index;
        }
        // Tells the pager the notice is gone, so it destroys this page and builds a new one if one
        // is needed.
        return POSITION_NONE;
    }

}
