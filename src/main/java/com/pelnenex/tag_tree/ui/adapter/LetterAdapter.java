/*
 * Shows letter entries in a RecyclerView as chat-style rows: type 0 entries appear on the left
 * with the entry's own head image, and type 1 entries appear on the right with the logged-in
 * user's head image. append sorts each incoming batch by its time string and adds it after the
 * rows already held, and clear empties the list. When a row is bound, its content string is tested
 * against four key-prefixed formats for works, book list, tag and post shares. A match is split on
 * "&&&", its values are stored back on the bean, and it is shown as a share card; clicking either
 * card opens the matching detail screen. Content that matches no format is shown as plain text.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LetterBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LetterAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list for getItemCount and onBindViewHolder. It is created here, only emptied by
     * clear, and never replaced.
     */
    private List<LetterBean> mList = new ArrayList<>();

    public LetterAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Drops every row and makes the RecyclerView rebind all visible rows.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Sorts only the new batch, oldest first, in place on the caller's list, then adds it after
     * the existing rows. The whole list is in time order only if each batch is newer than the rows
     * already held.
     */
    public void append(List<LetterBean> list) {
        Collections.sort(list, new Comparator<LetterBean>() {
            @Override
            public int compare(LetterBean t1, LetterBean t2) {
                // Times must match the pattern year-month-day hour:minute:second with a 24-hour
                // clock, or parsing fails.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date dt1 = sdf.parse(t1.getTime());
                    Date dt2 = sdf.parse(t2.getTime());
                    // Comparing the millisecond values gives ascending order: an earlier time
                    // returns -1 and sorts before a later one.
                    if (dt1.getTime() > dt2.getTime()) {
                        return 1;
                    } else if (dt1.getTime() < dt2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    // If either time is null or fails to parse, the exception is printed and the
                    // pair is treated as equal.
                    e.printStackTrace();
                }
                return 0;
            }
        });
        // Uses a full notifyDataSetChanged instead of a range insert, so every visible row
        // rebinds.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context before getContext() is read below and later in
        // onBindViewHolder.
        bindContext(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_letter, parent, false);
        // Replaces the inflated root's params so each row spans the list's width and takes the
        // height of its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        // The Holder constructor runs the ButterKnife binding that fills its view fields.
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        // Runs the base adapter's binding step before this row's own setup.
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        if (mList == null && mList.size() == 0) return;
        // position is supplied by the RecyclerView and lies within getItemCount.
        LetterBean bean = mList.get(position);
        if (bean != null) {
            // type 0 selects the left-side layout and type 1 the right-side one. Any other value
            // changes neither side's visibility.
            int type = bean.getType();
            bean.isShare();
            String content = bean.getContent();
            if (type == 0) {
                //左边
                mHolder.llLeft.setVisibility(View.VISIBLE);
                mHolder.llRight.setVisibility(View.GONE);
                // Empty or null content ends binding here, after the side has been chosen. In that
                // case the time, avatar and click listeners are not set for this row.
                if (TextUtils.isEmpty(content)) return;
                // The first matching branch wins, and each branch needs all of its keys somewhere
                // in content. Key matching is case-sensitive, so "title=" does not match
                // "postsTitle=" and "region=" does not match "tagRegion=".
                if (content.contains("title=") && content.contains("summary=") && content.contains("region=") && content.contains("worksNo=")) {
                    //作品分享 需要拆分
                    String[] split = content.split("\\&\\&\\&");
                    // The fields are filled only when exactly four parts come out; otherwise the
                    // card shows whatever the bean already held. Each substring cuts off its key:
                    // "title=" is 6 characters, so the part "title=Hello" gives "Hello". The
                    // offsets 8, 7 and 8 are the lengths of "summary=", "region=" and "worksNo=".
                    if (split.length == 4) {
                        bean.setTitle(split[0].substring(6));
                        bean.setSummary(split[1].substring(8));
                        bean.setWorksRegion(split[2].substring(7));
                        bean.setWorksNo(split[3].substring(8));
                    }
                    mHolder.tvLeft.setVisibility(View.GONE);
                    // Visibility of both the card and the plain text view is set on every bind,
                    // because a holder is reused for rows of different kinds.
                    mHolder.llShareLeft.setVisibility(View.VISIBLE);
                    mHolder.tvTitleLeft.setText(bean.getTitle());
                    // A summary that is empty or is the literal text "null" is shown as blank.
                    mHolder.tvSummaryLeft.setText(!TextUtils.isEmpty(bean.getSummary()) && !"null".equals(bean.getSummary()) ? bean.getSummary() : "");
                } else if (content.contains("booklistTitle=") && content.contains("booklistDesc=") && content.contains("booklistId=")) {
                    //书单分享 需要拆分
                    String[] split = content.split("\\&\\&\\&");
                    // Three parts are expected here. The offsets 14, 13 and 11 are the lengths of
                    // "booklistTitle=", "booklistDesc=" and "booklistId=".
                    if (split.length == 3) {
                        bean.setBookTitle(split[0].substring(14));
                        bean.setBookDesc(split[1].substring(13));
                        bean.setBookId(split[2].substring(11));
                    }
                    mHolder.tvLeft.setVisibility(View.GONE);
                    mHolder.llShareLeft.setVisibility(View.VISIBLE);
                    mHolder.tvTitleLeft.setText(bean.getBookTitle());
                    // The share flag label is set in the book list, tag and post branches; the
                    // works branch does not set it.
                    mHolder.tvLeftShareFlag.setText("书单分享");
                    // An empty description falls back to a fixed placeholder text.
                    mHolder.tvSummaryLeft.setText(TextUtils.isEmpty(bean.getBookDesc()) ? "暂无书单简介" : bean.getBookDesc());
                } else if (content.contains("tagName=") && content.contains("tagFullName=") && content.contains("tagNo=") && content.contains("tagRegion=")) {
                    //tag分享 需要拆分
                    String[] split = content.split("\\&\\&\\&");
                    // The offsets 8, 12, 6 and 10 are the lengths of "tagName=", "tagFullName=",
                    // "tagNo=" and "tagRegion=".
                    if (split.length == 4) {
                        bean.setTagName(split[0].substring(8));
                        bean.setTagFullName(split[1].substring(12));
                        bean.setTagNo(split[2].substring(6));
                        bean.setTagRegion(split[3].substring(10));
                    }
                    mHolder.tvLeft.setVisibility(View.GONE);
                    mHolder.llShareLeft.setVisibility(View.VISIBLE);
                    mHolder.tvTitleLeft.setText(bean.getTagName());
                    mHolder.tvLeftShareFlag.setText("Tag分享");
                    mHolder.tvSummaryLeft.setText(!TextUtils.isEmpty(bean.getTagFullName()) ? bean.getTagFullName() : "");
                } else if (content.contains("postsTitle=") && content.contains("postsId=") && content.contains("inspiration=") && content.contains("inspirationId=")) {
                    //帖子 分享 需要拆分
                    String[] split = content.split("\\&\\&\\&");
                    // The offsets 11, 8, 12 and 14 are the lengths of "postsTitle=", "postsId=",
                    // "inspiration=" and "inspirationId=".
                    if (split.length == 4) {
                        bean.setPostsTitle(split[0].substring(11));
                        bean.setPostsId(split[1].substring(8));
                        bean.setInspiration(split[2].substring(12));
                        bean.setInspirationId(split[3].substring(14));
                    }
                    mHolder.tvLeft.setVisibility(View.GONE);
                    mHolder.llShareLeft.setVisibility(View.VISIBLE);
                    mHolder.tvTitleLeft.setText(bean.getPostsTitle());
                    mHolder.tvLeftShareFlag.setText("帖子分享");
                    // The card summary shows the inspiration part, not either id.
                    mHolder.tvSummaryLeft.setText(!TextUtils.isEmpty(bean.getInspiration()) ? bean.getInspiration() : "");
                } else {
                    // Plain message: the text view is shown and the share card is hidden.
                    mHolder.tvLeft.setVisibility(View.VISIBLE);
                    mHolder.llShareLeft.setVisibility(View.GONE);
                    mHolder.tvLeft.setText(bean.getContent());
                }
                // The time string is shown exactly as received, not reformatted.
                mHolder.tvLeftTime.setText(bean.getTime());
                // The fixed marker "ADMIN_HEAD" in place of an image address selects a bundled
                // administrator avatar instead of loading a picture.
                if ("ADMIN_HEAD".equals(bean.getHeadImg())) {
                    mHolder.iv.setImageResource(R.mipmap.ic_home_administrator);
                } else {
                    SystemUtils.loadPic(getContext(), bean.getHeadImg(), mHolder.iv);
                }
            } else if (type == 1) {
                //右边
                mHolder.llLeft.setVisibility(View.GONE);
                mHolder.llRight.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(content)) return;
                // Uses the same four formats, split rules and offsets as the left side, but writes
                // into the right-hand views.
                if (content.contains("title=") && content.contains("summary=") && content.contains("region=") && content.contains("worksNo=")) {
                    //作品分享 需要拆分
                    String[] split = content.split("\\&\\&\\&");
                    if (split.length == 4) {
                        bean.setTitle(split[0].substring(6));
                        bean.setSummary(split[1].substring(8));
                        bean.setWorksRegion(split[2].substring(7));
                        bean.setWorksNo(split[3].substring(8));
                    }
                    mHolder.tvRight.setVisibility(View.GONE);
                    mHolder.llShareRight.setVisibility(View.VISIBLE);
                    mHolder.tvTitleRight.setText(bean.getTitle());
                    mHolder.tvSummaryRight.setText(!TextUtils.isEmpty(bean.getSummary()) && !"null".equals(bean.getSummary()) ? bean.getSummary() : "");
                } else if (content.contains("booklistTitle=") && content.contains("booklistDesc=") && content.contains("booklistId=")) {
                    //书单分享 需要拆分
                    String[] split = content.split("\\&\\&\\&");
                    if (split.length == 3) {
                        bean.setBookTitle(split[0].substring(14));
                        bean.setBookDesc(split[1].substring(13));
                        bean.setBookId(split[2].substring(11));
                    }
                    mHolder.tvRight.setVisibility(View.GONE);
                    mHolder.llShareRight.setVisibility(View.VISIBLE);
                    mHolder.tvTitleRight.setText(bean.getBookTitle());
                    mHolder.tvRightShareFlag.setText("书单分享");
                    mHolder.tvSummaryRight.setText(TextUtils.isEmpty(bean.getBookDesc()) ? "暂无书单简介" : bean.getBookDesc());
                } else if (content.contains("tagName=") && content.contains("tagFullName=") && content.contains("tagNo=") && content.contains("tagRegion=")) {
                    //tag分享 需要拆分
                    String[] split = content.split("\\&\\&\\&");
                    if (split.length == 4) {
                        bean.setTagName(split[0].substring(8));
                        bean.setTagFullName(split[1].substring(12));
                        bean.setTagNo(split[2].substring(6));
                        bean.setTagRegion(split[3].substring(10));
                    }
                    mHolder.tvRight.setVisibility(View.GONE);
                    mHolder.llShareRight.setVisibility(View.VISIBLE);
                    mHolder.tvTitleRight.setText(bean.getTagName());
                    mHolder.tvRightShareFlag.setText("Tag分享");
                    mHolder.tvSummaryRight.setText(!TextUtils.isEmpty(bean.getTagFullName()) ? bean.getTagFullName() : "");
                } else if (content.contains("postsTitle=") && content.contains("postsId=") && content.contains("inspiration=") && content.contains("inspirationId=")) {
                    //帖子 分享 需要拆分
                    String[] split = content.split("\\&\\&\\&");
                    if (split.length == 4) {
                        bean.setPostsTitle(split[0].substring(11));
                        bean.setPostsId(split[1].substring(8));
                        bean.setInspiration(split[2].substring(12));
                        bean.setInspirationId(split[3].substring(14));
                    }
                    mHolder.tvRight.setVisibility(View.GONE);
                    mHolder.llShareRight.setVisibility(View.VISIBLE);
                    mHolder.tvTitleRight.setText(bean.getPostsTitle());
                    mHolder.tvRightShareFlag.setText("帖子分享");
                    mHolder.tvSummaryRight.setText(!TextUtils.isEmpty(bean.getInspiration()) ? bean.getInspiration() : "");
                } else {
                    mHolder.tvRight.setVisibility(View.VISIBLE);
                    mHolder.llShareRight.setVisibility(View.GONE);
                    mHolder.tvRight.setText(bean.getContent());
                }
                mHolder.tvRightTime.setText(bean.getTime());
                // Right-side rows show the logged-in user's head image and ignore the bean's
                // headImg.
                SystemUtils.loadPic(getContext(), LoginInfoUtils.getHeadImg(), mHolder.iv2);
            }

            // Listener setup runs after the side-specific branch and re-tests content with the
            // same conditions. It relies on the bean fields that the split above has just set.
            if (content.contains("title=") && content.contains("summary=") && content.contains("region=") && content.contains("worksNo=")) {
                //作品分享
                if (!TextUtils.isEmpty(bean.getWorksRegion()) && !TextUtils.isEmpty(bean.getWorksNo())) {
                    // Listeners are attached to both share cards, whichever side this row uses.
                    // Each anonymous listener captures bean and reads its fields only when it is
                    // clicked.
                    mHolder.llShareLeft.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(bean.getWorksNo())) {
                                Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("worksNo", bean.getWorksNo());
                                // worksType is taken from the bean; none of the parsing above sets
                                // it.
                                bundle.putString("worksType", bean.getWorksType());
                                intent.putExtras(bundle);
                                // The activity is started from the clicked view's context,
                                // although the Intent was built with the adapter's context.
                                v.getContext().startActivity(intent);
                            }
                        }
                    });
                    mHolder.llShareRight.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            // The check on worksNo is repeated because the bean is read at click
                            // time, not at bind time.
                            if (!TextUtils.isEmpty(bean.getWorksNo())) {
                                Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("worksNo", bean.getWorksNo());
                                bundle.putString("worksType", bean.getWorksType());
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            }
                        }
                    });
                }
            }

            if (content.contains("booklistTitle=") && content.contains("booklistDesc=") && content.contains("booklistId=")) {
                //书单分享
                if (!TextUtils.isEmpty(bean.getBookId())) {
                    mHolder.llShareLeft.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            Intent intent = new Intent(getContext(), BookDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            // The detail screen receives the id under the same key name that the
                            // content format uses, "booklistId".
                            bundle.putString("booklistId", bean.getBookId());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    });
                    mHolder.llShareRight.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            Intent intent = new Intent(getContext(), BookDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("booklistId", bean.getBookId());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    });
                }
            }

            if (content.contains("tagName=") && content.contains("tagFullName=") && content.contains("tagNo=") && content.contains("tagRegion=")) {
                //tag分享
                if (!TextUtils.isEmpty(bean.getTagNo())) {
                    mHolder.llShareLeft.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            // A tag region of "draw" opens the drawing-area tag screen and also
                            // sends isDrawRegion as true. Any other region, including an empty
                            // one, opens the general tag screen with the tag number alone.
                            if ("draw".equals(bean.getTagRegion())) {
                                //绘画区 TAG
                                Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", bean.getTagNo());
                                bundle.putBoolean("isDrawRegion", true);
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", bean.getTagNo());
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            }
                        }
                    });
                    mHolder.llShareRight.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if ("draw".equals(bean.getTagRegion())) {
                                //绘画区 TAG
                                Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", bean.getTagNo());
                                bundle.putBoolean("isDrawRegion", true);
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", bean.getTagNo());
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            }
                        }
                    });
                }
            }

            if (content.contains("postsTitle=") && content.contains("postsId=") && content.contains("inspiration=") && content.contains("inspirationId=")) {
                //帖子 分享
                if (!TextUtils.isEmpty(bean.getPostsId())) {
                    mHolder.llShareLeft.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            Intent intent = new Intent(getContext(), InspirationDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The id is sent under the key "postId", not under the "postsId" name
                            // used in content.
                            bundle.putString("postId", bean.getPostsId());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    });
                    mHolder.llShareRight.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            Intent intent = new Intent(getContext(), InspirationDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("postId", bean.getPostsId());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 if mList is null; otherwise returns the number of rows held.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Row holder whose fields are filled by ButterKnife from the layout ids named in the
     * annotations.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_left_share_flag)
        TextView tvLeftShareFlag;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_left_time)
        TextView tvLeftTime;
        @BindView(R.id.tv_right_time)
        TextView tvRightTime;
        @BindView(R.id.iv)
        CircleImageView iv;
        @BindView(R.id.iv2)
        CircleImageView iv2;
        @BindView(R.id.tv_title_left)
        TextView tvTitleLeft;
        @BindView(R.id.tv_summary_left)
        TextView tvSummaryLeft;
        @BindView(R.id.ll_share_left)
        LinearLayout llShareLeft;
        @BindView(R.id.tv_title_right)
        TextView tvTitleRight;
        @BindView(R.id.tv_summary_right)
        TextView tvSummaryRight;
        @BindView(R.id.tv_right_share_flag)
        TextView tvRightShareFlag;
        @BindView(R.id.ll_share_right)
        LinearLayout llShareRight;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind creates the generated binding for this holder and fills its fields.
            // The returned Unbinder is not kept, so these fields hold their views for as long as
            // the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }
}
