/*
 * Feeds a RecyclerView with a list of hot-work entries and picks one of two row layouts per entry,
 * based on how many images the entry carries. append adds only the entries not already in the
 * list, and clear empties it; both refresh every row. getItemViewType asks getType for 0 (two or
 * more images) or 1 (none or one), onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the views and wires click handlers. Those handlers open a tag, an
 * author's home page or the work's detail screen. Clicking a row also marks the entry as browsed
 * and rebinds it, which is what lets the heat counter appear.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HotWorkRecyclerView_v2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used to inflate rows and tag chips and to load images. It is held for the adapter's
     * whole life.
     */
    private Activity mActivity;
    /**
     * The backing list read by getItemCount, getItem, getType and binding. append and clear change
     * it in place, and the view types and positions follow its current order.
     */
    private List<HotBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();

    /**
     * Only the activity is kept. Rows are inflated into whatever parent RecyclerView passes to
     * onCreateViewHolder.
     */
    public HotWorkRecyclerView_v2Adapter(RecyclerView recyclerView, Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Skips entries that mList already holds according to ListBean.equals. Incoming entries are
     * only checked against mList, not against each other, so duplicates within one call all pass:
     * mList [A] plus list [A, B, B] adds [B, B]. A null list throws at list.size().
     */
    public void append(List<HotBean.BodyBean.ContentBean.ListBean> list) {
        List<HotBean.BodyBean.ContentBean.ListBean> mTags = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HotBean.BodyBean.ContentBean.ListBean worksBean = list.get(i);
            if (!mList.contains(worksBean))
                mTags.add(worksBean);
        }
        // New entries go to the end, so existing positions keep their entries.
        mList.addAll(mTags);
        // The whole list is refreshed rather than just the appended range, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place and refreshes all rows. Positions captured by earlier click
     * listeners then point past the end.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public HotBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 comes from getType for entries with two or more images and gets the v5 layout
        // with three image slots. Any other type gets the single-image v4 layout.
        if (viewType == 0) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it; RecyclerView attaches it itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v5, viewGroup, false);
            return new MoreHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v4, viewGroup, false);
            return new Holder(view);
        }
    }

    @Override
    public int getItemCount() {
        // With mList initialised at construction and only mutated in place, the null branch guards
        // a state the shown code does not reach.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final HotBean.BodyBean.ContentBean.ListBean bean = mList.get(position);
        if (bean != null) {
            // The cast agrees with onCreateViewHolder because both use getType for the same
            // position. That holds as long as the entry's image list has not changed between
            // creation and binding.
            if (getItemViewType(position) == 1) {
                Holder holder = (Holder) viewHolder;

                // The collection header shows only when collection info exists and its id is
                // non-empty. The "sort/total" label also needs both strings: sort "3" and count
                // "12" give "3/12". Every branch sets visibility explicitly because recycled
                // holders keep the previous entry's state.
                if (bean.getCollectionInfo() != null) {
                    HotBean.BodyBean.ContentBean.ListBean.CollectionInfoBean collectionInfoBean = bean.getCollectionInfo();
                    if (!TextUtils.isEmpty(collectionInfoBean.getCollectionId())) {
                        holder.llCollectParent.setVisibility(View.VISIBLE);
                        holder.tvCollectName.setText(collectionInfoBean.getCollectionTitle());

                        if (!TextUtils.isEmpty(bean.getSort()) && !TextUtils.isEmpty(bean.getCollectionAllCount())) {
                            holder.llCollect.setVisibility(View.VISIBLE);
                            holder.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                        } else {
                            holder.llCollect.setVisibility(View.GONE);
                        }
                    } else {
                        holder.llCollectParent.setVisibility(View.GONE);
                        holder.llCollect.setVisibility(View.GONE);
                    }
                } else {
                    holder.llCollectParent.setVisibility(View.GONE);
                    holder.llCollect.setVisibility(View.GONE);
                }

                // The title is cleared first so a recycled row does not keep an old title when
                // nothing below sets one. An image work without a title gets the placeholder only
                // when synopsis or summary is empty; every other untitled entry stays blank.
                holder.tvTitle.setText("");
                if (!TextUtils.isEmpty(bean.getWorkTitle())) {
                    holder.tvTitle.setText(bean.getWorkTitle());
                } else if (TextUtils.isEmpty(bean.getWorkTitle()) && "img".equals(bean.getWorksType())) {
                    if (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary())) {
                        holder.tvTitle.setText("分享图片");
                    }
                }

                // The synopsis wins when non-empty; otherwise the summary is shown, even if that
                // is empty or null.
                if (!TextUtils.isEmpty(bean.getSynopsis())) {
                    holder.tvSummary.setText(bean.getSynopsis());
                } else {
                    holder.tvSummary.setText(bean.getSummary());
                }

                // Article entries hide the cover. Any other type shows it and loads the first
                // image when the list has one.
                if ("article".equals(bean.getWorksType())) {//文章
                    holder.ivImg.setVisibility(View.GONE);
                } else {//图文
                    holder.ivImg.setVisibility(View.VISIBLE);
                    if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder.ivImg);
                    }
                }

                // Tag chips are rebuilt on every bind; removeAllViews drops the chips of the entry
                // this holder showed before. The flex layout is capped at two lines.
                holder.flexLayout.removeAllViews();
                if (bean.getWorksTags() != null && bean.getWorksTags().size() > 0) {
                    holder.flexLayout.setMaxLine(2);
                    for (int i = 0; i < bean.getWorksTags().size(); i++) {
                        HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tagsBean = bean.getWorksTags().get(i);
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
                        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
                        LinearLayout flName = (LinearLayout) view.findViewById(R.id.fl_name);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The margins are raw pixels, not dp, so the 20-pixel gap looks smaller on
                        // denser screens.
                        params.setMargins(0, 0, 20, 20);
                        flName.setLayoutParams(params);
                        //判断类型
                        switch (tagsBean.getTagType()) {
                            case "red":
                                ivTag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free"://自由Tag
                                ivTag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                        }
                        tvTag.setText(tagsBean.getTagName());
                        holder.flexLayout.addView(view);
                        // tagsBean is a fresh variable per loop pass, so each chip's listener
                        // opens its own tag by tagNo. An empty tagNo shows a toast instead.
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                if (!TextUtils.isEmpty(tagsBean.getTagNo())) {
                                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle b = new Bundle();
                                    b.putString("tagNo", tagsBean.getTagNo());
                                    intent.putExtras(b);
                                    v.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }

                            }
                        });
                    }
                }
                // The frame is drawn over the avatar only when a frame URL is present. Otherwise
                // it is hidden so a recycled row does not show a previous author's frame.
                if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                    holder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), holder.ivBorder);
                } else {
                    holder.ivBorder.setVisibility(View.GONE);
                }
                SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), holder.civAvatar);
                // Only VIP authors may use a custom name colour, and only if one is given;
                // everyone else gets #ff363638. parseColor throws IllegalArgumentException for
                // text it cannot read as a colour.
                if ("yes".equals(bean.getAuthorIsVip())) {//付费会员
                    holder.tvUsername.setTextColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? Color.parseColor("#ff363638") : Color.parseColor(bean.getAuthornameColour()));
                } else {
                    holder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
                }

                holder.tvUsername.setText(bean.getAuthorName());

                // A zero collect count hides the star area; 5 shows as "5".
                if (bean.getCollectCount() != 0) {
                    holder.llStar.setVisibility(View.VISIBLE);
                    holder.tvStar.setText(bean.getCollectCount() + "");
                } else {
                    holder.llStar.setVisibility(View.GONE);
                }

                //热度序列显示（浏览过的人才显示）
                if (bean.getHeatCount() != 0 && "yes".equals(bean.getBrowseUser())) {
                    // The heat badge needs both a non-zero heat count and browseUser "yes". The
                    // row click below sets the latter, so the badge appears once the user has
                    // opened the work.
                    holder.heatCountView.setVisibility(View.VISIBLE);
                    holder.heatCountView.setCount(bean.getHeatCount());
                } else {
                    holder.heatCountView.setVisibility(View.GONE);
                }


                // The author area opens the user's own home page when the author id equals the
                // logged-in UID. Otherwise it opens the other-user page with authorId. An empty
                // author id shows a toast.
                holder.rlParent.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if (!TextUtils.isEmpty(bean.getAuthorId())) {
                            if (LoginInfoUtils.getUID().equals(bean.getAuthorId())) {
                                v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                            } else {
                                Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                                Bundle b = new Bundle();
                                b.putString("authorId", bean.getAuthorId());
                                intent.putExtras(b);
                                v.getContext().startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast("用户信息异常");
                        }
                    }
                });


                holder.itemView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {

                        // Marks the entry as browsed locally and rebinds only this row. The
                        // adapter does not override the payload form of onBindViewHolder, so
                        // RecyclerView's default runs this full bind and the heat badge is
                        // re-evaluated.
                        bean.setBrowseUser("yes");
                        notifyItemChanged(position, "notify");

                        Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                        Bundle b = new Bundle();
                        b.putString("worksNo", bean.getWorksNo());
                        // worksType is always sent empty. collect_flag is set from the entry's own
                        // collectionId, not from the collection info's id that drives the header.
                        b.putString("worksType", "");
                        if (!TextUtils.isEmpty(bean.getCollectionId())) {//来自合集
                            b.putBoolean("collect_flag", true);
                        }
                        intent.putExtras(b);
                        v.getContext().startActivity(intent);
                    }
                });

            } else {
                // This branch mirrors the single-image branch except for the image area, which
                // depends on how many images there are.
                MoreHolder moreHolder = (MoreHolder) viewHolder;
                if (bean.getCollectionInfo() != null) {
                    HotBean.BodyBean.ContentBean.ListBean.CollectionInfoBean collectionInfoBean = bean.getCollectionInfo();
                    if (!TextUtils.isEmpty(collectionInfoBean.getCollectionId())) {
                        moreHolder.llCollectParent.setVisibility(View.VISIBLE);
                        moreHolder.tvCollectName.setText(collectionInfoBean.getCollectionTitle());

                        if (!TextUtils.isEmpty(bean.getSort()) && !TextUtils.isEmpty(bean.getCollectionAllCount())) {
                            moreHolder.llCollect.setVisibility(View.VISIBLE);
                            moreHolder.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                        } else {
                            moreHolder.llCollect.setVisibility(View.GONE);
                        }
                    } else {
                        moreHolder.llCollectParent.setVisibility(View.GONE);
                        moreHolder.llCollect.setVisibility(View.GONE);
                    }
                } else {
                    moreHolder.llCollectParent.setVisibility(View.GONE);
                    moreHolder.llCollect.setVisibility(View.GONE);
                }
                moreHolder.tvTitle.setText("");
                if (!TextUtils.isEmpty(bean.getWorkTitle())) {
                    moreHolder.tvTitle.setText(bean.getWorkTitle());
                } else if (TextUtils.isEmpty(bean.getWorkTitle()) && "img".equals(bean.getWorksType())) {
                    if (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary())) {
                        moreHolder.tvTitle.setText("分享图片");
                    }
                }

                if (!TextUtils.isEmpty(bean.getSynopsis())) {
                    moreHolder.tvSummary.setText(bean.getSynopsis());
                } else {
                    moreHolder.tvSummary.setText(bean.getSummary());
                }
                // Type 0 means at least two images. More than two: all three slots show, only the
                // first three load, and the label shows the total, e.g. 5 images gives "+5". The
                // container spans the screen width less 24dp; on a 1080px screen, if 24dp converts
                // to 72px, that is 1008px.
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    if (bean.getImgList().size() > 2) {
                        moreHolder.llCountParent.setVisibility(View.VISIBLE);
                        moreHolder.ivImg3.setVisibility(View.VISIBLE);
                        moreHolder.tvImgCount.setText("+" + bean.getImgList().size());
                        moreHolder.llImgParent.getLayoutParams().width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), moreHolder.ivImg1);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), moreHolder.ivImg2);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(2).getWorksImg(), moreHolder.ivImg3);
                    } else {
                        // Exactly two images hides the third slot and the count, and narrows the
                        // container to two thirds of the same width: 1008 times 2 divided by 3 is
                        // 672px.
                        if (bean.getImgList().size() == 2) {
                            moreHolder.llCountParent.setVisibility(View.GONE);
                            moreHolder.ivImg3.setVisibility(View.GONE);
                            // Multiplying before dividing keeps the integer result exact when the
                            // width is divisible by 3.
                            moreHolder.llImgParent.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24)) * 2 / 3;
                            SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), moreHolder.ivImg1);
                            SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), moreHolder.ivImg2);
                        }
                    }
                }

                // Tag chips are rebuilt exactly as in the single-image branch: cleared, capped at
                // two lines, one clickable chip per tag.
                moreHolder.flexLayout.removeAllViews();
                if (bean.getWorksTags() != null && bean.getWorksTags().size() > 0) {
                    moreHolder.flexLayout.setMaxLine(2);
                    for (int i = 0; i < bean.getWorksTags().size(); i++) {
                        HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tagsBean = bean.getWorksTags().get(i);
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
                        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
                        LinearLayout flName = (LinearLayout) view.findViewById(R.id.fl_name);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 20, 20);
                        flName.setLayoutParams(params);

                        //判断类型
                        switch (tagsBean.getTagType()) {
                            case "red":
                                ivTag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free"://自由Tag
                                ivTag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                        }
                        tvTag.setText(tagsBean.getTagName());
                        moreHolder.flexLayout.addView(view);
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                if (!TextUtils.isEmpty(tagsBean.getTagNo())) {
                                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle b = new Bundle();
                                    b.putString("tagNo", tagsBean.getTagNo());
                                    intent.putExtras(b);
                                    v.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }

                            }
                        });
                    }
                }
                // Frame, avatar, name colour and star count follow the same rules as the
                // single-image row.
                if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                    moreHolder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), moreHolder.ivBorder);
                } else {
                    moreHolder.ivBorder.setVisibility(View.GONE);
                }
                SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), moreHolder.civAvatar);
                if ("yes".equals(bean.getAuthorIsVip())) {//付费会员
                    moreHolder.tvUsername.setTextColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? Color.parseColor("#ff363638") : Color.parseColor(bean.getAuthornameColour()));
                } else {
                    moreHolder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
                }
                moreHolder.tvUsername.setText(bean.getAuthorName());

                if (bean.getCollectCount() != 0) {
                    moreHolder.llStar.setVisibility(View.VISIBLE);
                    moreHolder.tvStar.setText(bean.getCollectCount() + "");
                } else {
                    moreHolder.llStar.setVisibility(View.GONE);
                }

                //热度序列显示（浏览过的人才显示）
                if (bean.getHeatCount() != 0 && "yes".equals(bean.getBrowseUser())) {
                    // As in the other branch, the heat badge needs non-zero heat and a prior visit
                    // recorded as browseUser "yes".
                    moreHolder.heatCountView.setVisibility(View.VISIBLE);
                    moreHolder.heatCountView.setCount(bean.getHeatCount());
                } else {
                    moreHolder.heatCountView.setVisibility(View.GONE);
                }

                // Opens the user's own home page or another author's page, by comparing the author
                // id with the logged-in UID.
                moreHolder.rlParent.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if (!TextUtils.isEmpty(bean.getAuthorId())) {
                            if (LoginInfoUtils.getUID().equals(bean.getAuthorId())) {
                                v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                            } else {
                                Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                                Bundle b = new Bundle();
                                b.putString("authorId", bean.getAuthorId());
                                intent.putExtras(b);
                                v.getContext().startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast("用户信息异常");
                        }
                    }
                });


                moreHolder.itemView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // Records the visit and rebinds the row before opening the detail screen,
                        // so the heat badge shows when the user returns.
                        bean.setBrowseUser("yes");
                        notifyItemChanged(position, "notify");
                        Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                        Bundle b = new Bundle();
                        b.putString("worksNo", bean.getWorksNo());
                        b.putString("worksType", "");
                        if (!TextUtils.isEmpty(bean.getCollectionId())) {//来自合集
                            b.putBoolean("collect_flag", true);
                        }
                        intent.putExtras(b);
                        v.getContext().startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getType(position);
    }

    /**
     * Returns 1 for a null or empty image list, as judged by CollectionUtils.isEmpty, or for
     * exactly one image. Returns 0 for two or more: 3 images give 0, which means a MoreHolder.
     */
    private int getType(int pos) {
        List<HotBean.BodyBean.ContentBean.ListBean.ImgListBean> imgListBeans = mList.get(pos).getImgList();

        if (CollectionUtils.isEmpty(imgListBeans)) {//无图片
            return 1;
        } else {
            if (imgListBeans.size() == 1) {//图文
                return 1;
            } else {//纯图片
                return 0;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Each id is its position, so an id follows the slot rather than the entry; after append
        // or clear the same id can name a different entry.
        return position;
    }


    /**
     * The single-image row. ButterKnife.bind in the constructor fills these fields from the row's
     * views by id, so each id must exist in the v4 layout with a matching view class.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;
        @BindView(R.id.ivIsCharge)
        ImageView ivIsCharge;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rl_parent)
        LinearLayout rlParent;
        @BindView(R.id.tv_work_pos)
        TextView tvWorkPos;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public Holder(View itemView) {
            super(itemView);
            // Binding runs after super, so itemView is set before any click handler or bind code
            // reads these fields.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The multi-image row for entries with two or more images. Its fields are resolved the same
     * way, and the v5 layout must contain the three image slots and the count views.
     */
    class MoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        @BindView(R.id.ivIsCharge)
        ImageView ivIsCharge;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.iv_img1)
        OvalImage_v2View ivImg1;
        @BindView(R.id.iv_img2)
        OvalImage_v2View ivImg2;
        @BindView(R.id.iv_img3)
        OvalImage_v2View ivImg3;
        @BindView(R.id.ll_img_parent)
        LinearLayout llImgParent;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_count_parent)
        LinearLayout llCountParent;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rl_parent)
        LinearLayout rlParent;
        @BindView(R.id.tv_work_pos)
        TextView tvWorkPos;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public MoreHolder(View itemView) {
            super(itemView);
            // All fields, including the image slots and count views, are set here before
            // onBindViewHolder first touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
