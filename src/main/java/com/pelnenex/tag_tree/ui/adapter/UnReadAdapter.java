/*
 * Shows one row per sender and takes data from two lists. mList holds distinct senders added by
 * append, and mDatas holds messages from append2. For each row, onBindViewHolder finds that
 * sender's newest message in mDatas. If there is none, it asks the constructor's database for the
 * newest stored row for the current user and that sender. The chosen message supplies the preview
 * text, the time and the unread dot.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 私信会话列表：每个发信人一行（头像、名字、最后一条消息、时间、未读红点）。
 * append 按页取发信人，append2 给出消息，用来找每个人最近的一条；本地库（letter4_tb）里有的会话也从库里补。
 */
public class UnReadAdapter extends AbsRecyclerViewAdapter {
    /**
     * Distinct senders in display order. Uniqueness by userId is enforced only by append.
     */
    private List<UnReadMsgBean.BodyBean.ResultBean.FromUserBean> mList = new ArrayList<>();
    /**
     * Messages used only to find each sender's newest message. They never add rows.
     */
    private List<UnReadMsgBean.BodyBean.ResultBean> mDatas = new ArrayList<>();
    /**
     * May be null, in which case the local fallback lookup is skipped.
     */
    private SQLiteDatabase database;

    public UnReadAdapter(RecyclerView recyclerView, SQLiteDatabase database) {
        super(recyclerView);
        this.database = database;
    }

    /**
     * Empties only the sender list. clear2 clears mDatas separately.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 取前 page 页（每页 size 个）发信人，同一个人只放一次
     */
    public void append(List<UnReadMsgBean.BodyBean.ResultBean.FromUserBean> l, int size, int page) {
        // For example, size 20 and page 2 read at most the first 40 senders of l. On page 3 those
        // 40 come again but are skipped as duplicates. A page of 0 or less adds nothing.
        int end = Math.min(l.size(), size * page);
        for (int i = 0; i < end; i++) {
            UnReadMsgBean.BodyBean.ResultBean.FromUserBean bean = l.get(i);
            // A sender whose userId is already present is skipped. A sender with a null userId is
            // added every time, because indexOf never matches null.
            if (bean != null && indexOf(bean.getUserId()) < 0) {
                mList.add(bean);
            }
        }
        notifyDataSetChanged();
    }

    public void clear2() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void append2(List<UnReadMsgBean.BodyBean.ResultBean> l) {
        mDatas.addAll(l);
        notifyDataSetChanged();
    }

    private int indexOf(String userId) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUserId() != null && mList.get(i).getUserId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_unread, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        UnReadMsgBean.BodyBean.ResultBean.FromUserBean fromUser = mList.get(position);
        // A null sender returns early, and the recycled row keeps its previous content.
        if (fromUser == null) {
            return;
        }
        SystemUtils.loadPic(getContext(), fromUser.getHeadImg(), vh.civAvatar);
        vh.tvName.setText(fromUser.getUsername());

        // 该发信人最近的一条消息
        UnReadMsgBean.BodyBean.ResultBean last = null;
        for (UnReadMsgBean.BodyBean.ResultBean data : mDatas) {
            if (data != null && data.getFromUser() != null && fromUser.getUserId() != null
                    && fromUser.getUserId().equals(data.getFromUser().getUserId())) {
                // The comparison is strict, so on equal times the first message seen wins.
                if (last == null || data.getCreatedTime() > last.getCreatedTime()) {
                    last = data;
                }
            }
        }
        String content = null;
        String time = null;
        String isRead = null;
        if (last != null) {
            content = last.getDataContent();
            // A time of 0 or less shows blank. Positive values are read as epoch milliseconds and
            // formatted in the default locale and time zone.
            time = last.getCreatedTime() > 0 ? new SimpleDateFormat("MM-dd HH:mm").format(new Date(last.getCreatedTime())) : "";
            isRead = last.getIsRead();
        } else if (database != null && fromUser.getUserId() != null) {
            // Sorted by _other_time descending with a limit of 1, so at most the newest row for
            // the logged-in user and this sender comes back.
            Cursor cursor = database.query("letter4_tb", null, "_user_id = ? and _other_id = ?",
                    new String[]{LoginInfoUtils.getUID(), fromUser.getUserId()}, null, null, "_other_time desc", "1");
            if (cursor.moveToFirst()) {
                content = cursor.getString(cursor.getColumnIndex("other_msg"));
                // The stored time text is shown as stored, without the formatting applied to
                // network times.
                time = cursor.getString(cursor.getColumnIndex("_other_time"));
                isRead = cursor.getString(cursor.getColumnIndex("_isRead"));
            }
            cursor.close();
        }
        vh.tvContent.setText(TextUtils.isEmpty(content) ? "" : content);
        vh.tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
        // The dot shows only for the exact value no. Null or any other value hides it.
        vh.tvRed.setVisibility("no".equals(isRead) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the sender, not a message, and throws IndexOutOfBoundsException outside the list
     * range.
     */
    public UnReadMsgBean.BodyBean.ResultBean.FromUserBean getFromItem(int position) {
        return mList.get(position);
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvRed)
        TextView tvRed;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
