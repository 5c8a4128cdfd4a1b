/*
 * Shows a fixed set of eight praise tags and lets the user check at most two of them. The type
 * string given to the constructor chooses the image set or the article set. Checked state is kept
 * both in each CommentTag and in its row's CheckedTextView. getCheckedTags collects the checked
 * tags for the caller.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CommentTag;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;

public class CommentTagRecyclerViewAdapter extends RecyclerView.Adapter<CommentTagRecyclerViewAdapter.Holder> {

    private Context mContext;
    private ArrayList<CommentTag> commentTags;

    public CommentTagRecyclerViewAdapter(Context context, String type) {
        mContext = context;
        // type must be "img" or "article". Any other value leaves commentTags null, and then
        // getItemCount throws NullPointerException.
        if ("img".equals(type)) {
            commentTags = getImgCommentTags();
        } else if ("article".equals(type)) {
            commentTags = getCommentTags();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_tag, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (holder != null) {
            // A null tag leaves the row as it was, without text or a click handler.
            final CommentTag tag = commentTags.get(position);
            if (tag == null) {
                return;
            }
            holder.ctvCommentTag.setText(tag.getName());
            holder.ctvCommentTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unchecking is always allowed. Checking is refused with a toast once two tags
                    // are already checked, which keeps the count between 0 and 2. For example,
                    // with two tags checked, tapping a third only shows the toast, while tapping
                    // one of the two unchecks it and frees a slot.
                    if(tag.isChecked()){
                        tag.setChecked(false);
                        holder.ctvCommentTag.setChecked(false);
                    }else if(getCheckedTags().size()==2){
                        ToastUtils.showToast("只能选择2个优点");
                        return;
                    }else{
                        tag.setChecked(true);
                        holder.ctvCommentTag.setChecked(true);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return commentTags.size();
    }

    /**
     * 获取长文评分标签
     */
    private ArrayList<CommentTag> getCommentTags() {
        // The order added here is the order the rows are shown in.
        ArrayList<CommentTag> commentTags = new ArrayList<>();
        commentTags.add(new CommentTag("情节起伏"));
        commentTags.add(new CommentTag("人物饱满"));
        commentTags.add(new CommentTag("框架明晰"));
        commentTags.add(new CommentTag("行文流畅"));
        commentTags.add(new CommentTag("新颖精巧"));
        commentTags.add(new CommentTag("用词凝练"));
        commentTags.add(new CommentTag("感情充沛"));
        commentTags.add(new CommentTag("意识流"));
        return commentTags;
    }

    /**
     * 获取图稿评分标签
     */
    private ArrayList<CommentTag> getImgCommentTags() {
        // Same size as the article set, in display order; one label appears in both sets.
        ArrayList<CommentTag> commentTags = new ArrayList<>();
        commentTags.add(new CommentTag("笔触入微"));
        commentTags.add(new CommentTag("神仙配色"));
        commentTags.add(new CommentTag("构图精妙"));
        commentTags.add(new CommentTag("动态逼真"));
        commentTags.add(new CommentTag("立意深刻"));
        commentTags.add(new CommentTag("风格鲜明"));
        commentTags.add(new CommentTag("感情充沛"));
        commentTags.add(new CommentTag("神还原"));
        return commentTags;
    }

    /**
     * Builds a new list in display order on every call, so later toggles do not change a list the
     * caller already holds. The CommentTag objects inside it are the same ones the adapter uses.
     */
    public  ArrayList<CommentTag> getCheckedTags(){
        ArrayList<CommentTag> commentTags = new ArrayList<>();
        for (CommentTag tag : this.commentTags) {
            if(tag.isChecked()){
                commentTags.add(tag);
            }
        }
        return commentTags;
    }

   /**
    * ButterKnife.bind fills ctvCommentTag through the generated binding class, so the field cannot
    * be private.
    */
   class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctvCommentTag)
        CheckedTextView ctvCommentTag;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
