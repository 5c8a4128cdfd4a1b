/*
 * Shows a user's draft works in a RecyclerView. Each row shows the creation time, review state,
 * tags, an optional first image, the title, the summary and the word count. Rows come from mList:
 * append extends it while skipping drafts already present, and clear empties it; both refresh the
 * whole list. onBindViewHolder styles each row from its works state string. It also wires the more
 * button to initPop and then showPop, which build a new EasyPopup and anchor it. The popup's
 * publish entry posts an RxDarftPublishEvent on RxBus, and its delete entry opens
 * DeleteDarftDialog.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDarftPublishEvent;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.DeleteDarftDialog;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * desc   :草稿适配器
 */

public class DarftFragmentAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list for all rows. append's contains check uses ListBean's equals to decide which
     * items are duplicates.
     */
    private List<DarftBean.BodyBean.ListBean> mList=new ArrayList<>();
    private Activity mActivity;
    /**
     * Popup for the last more button clicked. Each initPop call replaces it, and the delayed
     * dismiss runnables and getmPopup read it.
     */
    private EasyPopup mPopup;

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it follows list order rather than identifying a draft.
        return i;
    }
    /**
     * Adds only items not already in mList, so reloading a page that overlaps the shown rows adds
     * no copies. For example, mList [A,B] with data [B,C] gives [A,B,C]. Repeats inside data
     * itself are all kept, because only mList is checked. data must not be null. An empty data
     * still triggers a full refresh.
     */
    public void append(List<DarftBean.BodyBean.ListBean> data){

        List<DarftBean.BodyBean.ListBean>list=new ArrayList<>();
        if (data.size()>0){
            for (int i = 0; i <data.size() ; i++) {
                DarftBean.BodyBean.ListBean item = data.get(i);
                if (!mList.contains(item)){
                    list.add(item);
                }

            }
        }
        mList.addAll(list);
        notifyDataSetChanged();


    }
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The activity is kept only for image loading through SystemUtils.loadPic3.
     */
    public DarftFragmentAdapter(RecyclerView recyclerView,Activity activity) {
        super(recyclerView);
        mActivity=activity;

    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context in the base class, so getContext works here, in the click
        // handlers and in initPop.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_darft, parent, false);

        // Replaces the inflated layout params so that every row spans the full width and wraps its
        // content height.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        // The base class's binding runs before the row-specific setup below.
        super.onBindViewHolder(holder, position);
        Holder itemHolder= (Holder) holder;
        final DarftBean.BodyBean.ListBean item = mList.get(position);//得到我的草稿列表的数据类
        // A null entry returns early, so the recycled views keep whatever the previous row put in
        // them.
        if (item==null){
            return;
        }
       itemHolder.tvCreateTime.setText(formatDate(item.getCreateTime()));
       // The state string picks one of six looks. nopass shows its label, a distinct background,
       // the more button and the tip. auto and manual show an in-review label and hide both more
       // and tip. waitting hides the label but keeps more. block shows its label with more. Any
       // other value looks like waitting. A null state skips all of this, so the row keeps its
       // previous state views.
       if (item.getWorksState()!=null){
           if ("nopass".equals(item.getWorksState())){//字符串常量放在前面可以防止null
               //未过审
               itemHolder.tvState.setVisibility(View.VISIBLE);
               itemHolder.tvState.setText("审核未通过*");
               itemHolder.tvState.setTextColor(Color.parseColor("#FFF45C42"));
               itemHolder.llParent.setBackgroundResource(R.drawable.corners_4dp_nopass_background);
               itemHolder.flMore.setVisibility(View.VISIBLE);
               itemHolder.tvTip.setVisibility(View.VISIBLE);

           }else if ("auto".equals(item.getWorksState())){
               //自动审核
               itemHolder.tvState.setVisibility(View.VISIBLE);
               itemHolder.tvState.setText("自动审核中");
               itemHolder.tvState.setTextColor(Color.parseColor("#FF008CC2"));
               itemHolder.llParent.setBackgroundResource(R.drawable.corners_4dp_solid_fffafafa_background);
               itemHolder.flMore.setVisibility(View.GONE);
               itemHolder.tvTip.setVisibility(View.GONE);

           }else if ("manual".equals(item.getWorksState())){
               //人工审核
               itemHolder.tvState.setVisibility(View.VISIBLE);
               itemHolder.tvState.setText("人工审核中");
               itemHolder.tvState.setTextColor(Color.parseColor("#FF008CC2"));
               itemHolder.llParent.setBackgroundResource(R.drawable.corners_4dp_solid_fffafafa_background);
               itemHolder.flMore.setVisibility(View.GONE);
               itemHolder.tvTip.setVisibility(View.GONE);

           }else if("waitting".equals(item.getWorksState())){
               itemHolder.tvState.setVisibility(View.GONE);
               itemHolder.llParent.setBackgroundResource(R.drawable.corners_4dp_solid_fffafafa_background);
               itemHolder.flMore.setVisibility(View.VISIBLE);
               itemHolder.tvTip.setVisibility(View.GONE);

           }
           else if ("block".equals(item.getWorksState())){
               //发布被驳回
               itemHolder.tvState.setVisibility(View.VISIBLE);
               itemHolder.tvState.setText("发布被驳回");
               itemHolder.tvState.setTextColor(Color.parseColor("#FF008CC2"));
               itemHolder.llParent.setBackgroundResource(R.drawable.corners_4dp_solid_fffafafa_background);
               itemHolder.flMore.setVisibility(View.VISIBLE);
               itemHolder.tvTip.setVisibility(View.GONE);


           }else {
               itemHolder.tvState.setVisibility(View.GONE);
               itemHolder.llParent.setBackgroundResource(R.drawable.corners_4dp_solid_fffafafa_background);
               itemHolder.flMore.setVisibility(View.VISIBLE);
               itemHolder.tvTip.setVisibility(View.GONE);

           }
           //审核中或被驳回时条目不响应点击
           if ("auto".equals(item.getWorksState())||"manual".equals(item.getWorksState())||"block".equals(item.getWorksState())){
               itemHolder.itemView.setOnClickListener(null);
           }
       }
        itemHolder.twoTagsView.setDarftTags(item.getDraftsTags());
       // Article works never show an image. Other types show tagImg, cleared first so a recycled
       // row cannot show the old picture. The first imgList entry is then loaded only when the
       // list is non-null and non-empty.
       if ("article".equals(item.getWorksType())){
           //不展示照片
           itemHolder.tagImg.setVisibility(View.GONE);
       }else {
           itemHolder.tagImg.setVisibility(View.VISIBLE);
           itemHolder.tagImg.setImageDrawable(null);
           if (item.getImgList()!=null){
               if (item.getImgList().size()>0){



                   SystemUtils.loadPic3(mActivity,item.getImgList().get(0).getDraftsImg(),itemHolder.tagImg);

               }
           }


       }
       itemHolder.worksTitle.setText(item.getDraftsTitle());
       itemHolder.summary.setText(item.getSummary());
       // Concatenation turns the count into text followed by the unit character. For example, 1200
       // becomes 1200字.
       itemHolder.tvWordCount.setText(""+item.getWordCount()+"字");
       // Each click rebuilds mPopup for this row's draft before showing it, so the popup shown
       // always belongs to the row clicked.
       itemHolder.flMore.setOnClickListener(new OnViewClickListener() {
           @Override
           public void onViewClicked(View v) {
               initPop(item.getDraftsTitle(),item.getDraftsNo(),item.getWorksRegion(),item.getWorksType(),item.getWorksState());
               showPop(itemHolder,itemHolder.flMore);
           }
       });
       itemHolder.tvTip.setOnClickListener(new PerfectClickListener() {
           @Override
           protected void onNoDoubleClick(View v) {
               // Opens a fixed page in WebViewActivity with an empty third argument.
               WebViewActivity.loadUrl(getContext(),"https://images.example/xiaotieshi001.png","");
           }
       });

    }
    /**
     * Builds a new popup from layout_right_pop and stores it in mPopup. The preview entry is
     * hidden only when state is block, and delete is always shown. Each entry first swaps the two
     * entries' background and text colours to mark itself. Publish then posts the draft number,
     * region and type, and delete creates DeleteDarftDialog with the name and number. Either way,
     * the popup is dismissed 300 ms later, so the changed colours stay visible briefly. Touches
     * outside the popup also close it.
     */
    private void initPop(String darftName,String darftNo,String region,String worksType,String state) {
        mPopup = EasyPopup.create()
                .setContentView(getContext(),R.layout.layout_right_pop)
                .setOnViewListener(new EasyPopup.OnViewListener(){

                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        TextView tv_preview= view.findViewById(R.id.tv_preview);
                        TextView tv_delete=view.findViewById(R.id.tv_delete);
                        if ("block".equals(state)){
                            //发布被驳回
                            tv_preview.setVisibility(View.GONE);
                        }else {
                            tv_preview.setVisibility(View.VISIBLE);
                        }
                        tv_delete.setVisibility(View.VISIBLE);
                        tv_preview.setOnClickListener(new OnViewClickListener(){

                            @Override
                            public void onViewClicked(View v) {
                                tv_preview.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_preview.setTextColor(Color.parseColor("#FF008CC2"));
                                tv_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#FF6C6C6C"));
                                //发布
                                RxBus.getInstance().post(new RxDarftPublishEvent(darftNo,region,worksType));
                                // The Handler is created on the thread handling the click, so the
                                // dismiss runs on that same thread.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // mPopup is read when the runnable fires, not when it was
                                        // posted. If another row's popup replaced it within 300
                                        // ms, that newer popup is the one dismissed.
                                        if (mPopup!=null){
                                            mPopup.dismiss();
                                        }
                                    }
                                }, 300);
                            }
                        });
                        tv_delete.setOnClickListener(new OnViewClickListener(){

                            @Override
                            public void onViewClicked(View v) {
                                tv_delete.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_delete.setTextColor(Color.parseColor("#FF008CC2"));
                                tv_preview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_preview.setTextColor(Color.parseColor("#FF6C6C6C"));
                                // The dialog gets the context, draft name and draft number, and is
                                // not kept in any field here.
                                new DeleteDarftDialog(v.getContext(),darftName,darftNo);
                                if (mPopup!=null){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);

                                }
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .apply();
    }
    /**
     * Anchors the popup below the button and aligned to its right edge, shifted by xoff = 20dp
     * minus half the button width. For example, at density 3 a 90px-wide button gives 60 - 45 =
     * 15px. The vertical offset passed is 0.
     */
    private void showPop(Holder holder, View view){
        //xoff为相对view显示的x偏移
        int right_margin = SizeUtils.dp2px(20);
        int width = view.getWidth();
        //(哪儿偏左减哪个)
        int xoff=right_margin-width / 2;
        //(哪儿高减哪个)
        int height = holder.worksTitle.getHeight();
        int i = view.getHeight();
        int yoff=(height-i)/2;

        // mPopup must already be set by initPop; onBindViewHolder's click handler always calls
        // initPop first.
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_RIGHT, xoff, 0);

    }

    /**
     * Returns the draft at this index of mList. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    public DarftBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    public EasyPopup getmPopup() {
        return mPopup;
    }

    /**
     * Row holder for item_darft. ButterKnife.bind fills these fields through
     * DarftFragmentAdapter$Holder_ViewBinding, which also clears them on unbind.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.tagImg)
        ImageView tagImg;
        @BindView(R.id.worksTitle)
        TextView worksTitle;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;
        @BindView(R.id.tv_word_count)
        TextView tvWordCount;
        @BindView(R.id.fl_more)
        LinearLayout flMore;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_tip)
        TextView tvTip;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    //将long毫秒值,格式化时间为string时间
    private String formatDate( long date){

        SimpleDateFormat sdf = new SimpleDateFormat("M-dd HH:mm");
        return sdf.format(new Date(Long.parseLong(String.valueOf(date))));

    }

}
