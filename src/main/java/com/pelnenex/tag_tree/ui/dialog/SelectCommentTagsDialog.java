/*
 * Shows a bottom sheet where the user marks up to two praise tags before posting, drawn from a
 * fixed image tag set or a fixed article tag set. init builds the window, adds one checkable view
 * per tag and wires the listeners. Selection lives in the checked flags of the CommentTag objects
 * in commentTags, which the tag listeners, checkPostBtnState and getCheckedTags all read. The post
 * button is enabled only for exactly two tags together with enough cap, and a click hands the
 * checked tags to the subclass through onConfirmToPost. All of this runs in the constructor, so
 * the dialog is visible as soon as it is created.
 */
package com.pelnenex.tag_tree.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CommentTag;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.CommentTagRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

/**
 * 选择评论标签的对话框
 */
public abstract class SelectCommentTagsDialog {
    private Context mContext;
    private AlertDialog dialog;
    private CommentTagRecyclerViewAdapter adapter;
    /**
     * Holds the tags shown in the dialog; init replaces it with a fresh list for the chosen type,
     * and getCheckedTags reads the flags on these same objects, so the click listeners and the
     * post path share one selection state.
     */
    private ArrayList<CommentTag> commentTags = new ArrayList<>();

    private LinearLayout llDefaultToGiveCap;
    private TextView tvInsufficientCapCount;
    private FlexboxLayout frvCommentTag;
    private FrameLayout flClose;
    private TextView tvConfirmToPost;
    /**
     * hasEnoughCap picks which cap hint is visible and also gates the post button for the life of
     * the dialog, since every tag listener captures the value.
     */
    public SelectCommentTagsDialog(Context context, String type,boolean hasEnoughCap) {
        super();
        init(context, type,hasEnoughCap);
    }

    private void init(Context context, String type,boolean hasEnoughCap) {
        mContext = context;
        // The dialog is shown before its window is configured: AlertDialog installs its own layout
        // when first shown, so the later setContentView replaces it, and the findViewById calls
        // below only find views from dialog_select_comment_tags after that.
        dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部弹出
        window.setWindowAnimations(R.style.BottomDialogAnimation);//设置底部进入动画
        window.setContentView(R.layout.dialog_select_comment_tags);//设置弹窗内容
        // Clearing the decor padding lets the MATCH_PARENT width below reach the screen edges
        // instead of stopping at the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        flClose = window.findViewById(R.id.flClose);
        tvConfirmToPost = window.findViewById(R.id.tvConfirmToPost);
        tvInsufficientCapCount = window.findViewById(R.id.tvInsufficientCapCount);
        frvCommentTag = window.findViewById(R.id.frvCommentTag);
        llDefaultToGiveCap = window.findViewById(R.id.llDefaultToGiveCap);

        flClose.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                dismiss();
            }
        });
        // Only the cap hint is set up here; the post button's look is first recomputed by
        // checkPostBtnState on a tag click.
        showCapInsufficient(hasEnoughCap);
        tvConfirmToPost.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The count is not rechecked here; the two-tag rule reaches this point only
                // through checkPostBtnState enabling or disabling the button.
                ArrayList<CommentTag> checkedTags = getCheckedTags();
                onConfirmToPost(checkedTags);
            }
        });

        // Only "img" or "article" fill commentTags before the loop reads it; any other type
        // leaves it empty. An empty or null type builds no tag views.
        if(!TextUtils.isEmpty(type)){

            // Clears the flex container before one view per tag is added below.
            frvCommentTag.removeAllViews();
            if("img".equals(type)){
                commentTags = getImgCommentTags();
            }
            else if("article".equals(type)){
                commentTags = getCommentTags();
            }

            for (int i = 0; i < commentTags.size(); i++) {

                CommentTag tag = commentTags.get(i);

                // Each tag gets its own inflated item view; the 15-pixel right and bottom margins
                // on fl_name space the tags apart inside the wrapping flex container.
                View view = View.inflate(context, R.layout.item_comment_tag, null);
                CheckedTextView ctvCommentTag = view.findViewById(R.id.ctvCommentTag);
                LinearLayout fl_name=view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 15, 15);
                fl_name.setLayoutParams(lp);
                ctvCommentTag.setText(tag.getName());

                frvCommentTag.addView(view);
                ctvCommentTag.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // A checked tag is always unchecked on tap; an unchecked one is checked
                        // only while fewer than two are selected. Example: with two tags checked,
                        // tapping a third shows the toast and leaves it unchecked, while tapping
                        // one of the two drops the count to one.
                        if(tag.isChecked()){
                            tag.setChecked(false);
                            changeTextColor(false,ctvCommentTag);
                        }
                        else{
                            ArrayList<CommentTag> checkedTags = getCheckedTags();
                            if(checkedTags.size()==2){
                                ToastUtils.showToast("最多选择2个优点");
                            }
                            else{
                                tag.setChecked(true);
                                changeTextColor(true,ctvCommentTag);
                            }
                        }
                        // Runs after every tap, including a refused third pick, so the button
                        // matches the current count.
                        checkPostBtnState(hasEnoughCap);
                    }
                });

            }
        }


    }
    /**
     * Enables posting only when exactly two tags are checked and canCommentAndPostImg is true;
     * with one tag, or two tags but false, the button is disabled and drawn with the inactive
     * background and white text.
     */
    private void checkPostBtnState(boolean canCommentAndPostImg){
        ArrayList<CommentTag> checkedTags = getCheckedTags();
        if(checkedTags.size() == 2 && canCommentAndPostImg){//两个优点都选中了就启用发布按钮
            tvConfirmToPost.setEnabled(true);
            tvConfirmToPost.setBackgroundResource(R.drawable.bg_item_darft_line_v6);
            tvConfirmToPost.setTextColor(Color.parseColor("#ff3bb2bf"));
        }
        else{
            tvConfirmToPost.setEnabled(false);
            tvConfirmToPost.setBackgroundResource(R.drawable.shape_nologin_btn);
            tvConfirmToPost.setTextColor(Color.parseColor("#ffffff"));
        }
    }
    /**
     * Checked tags use the same highlight color as the enabled post button; unchecked ones return
     * to the gray text color.
     */
    private void changeTextColor(boolean isChecked,CheckedTextView ctvCommentTag){
        if(isChecked){
            ctvCommentTag.setTextColor(Color.parseColor("#ff3bb2bf"));
        }
        else{
            ctvCommentTag.setTextColor(Color.parseColor("#ff78787c"));
        }
    }
    public void dismiss() {
        dialog.dismiss();
    }
    /**
     * Changes only the enabled flag; background and text color keep whatever checkPostBtnState
     * last set.
     */
    public void setConfirmToPostEnabled(boolean enable) {
        tvConfirmToPost.setEnabled(enable);
    }

    /**
     * true shows llDefaultToGiveCap and hides tvInsufficientCapCount, false does the reverse, so
     * exactly one of the two is visible after any call.
     */
    public void showCapInsufficient(boolean show){
        if(show){
            llDefaultToGiveCap.setVisibility(View.VISIBLE);
            tvInsufficientCapCount.setVisibility(View.GONE);
        }
        else{
            llDefaultToGiveCap.setVisibility(View.GONE);
            tvInsufficientCapCount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获取评论标签.
     */
    private ArrayList<CommentTag> getCommentTags() {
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
     * Image counterpart of getCommentTags, also eight new tags; one label appears in both sets,
     * but as separate objects.
     */
    private ArrayList<CommentTag> getImgCommentTags() {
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
     * Called from the post button with the checked tags in display order; the subclass decides
     * what posting does and whether to dismiss.
     */
    protected abstract void onConfirmToPost(ArrayList<CommentTag> checkedTags);

    /**
     * Scans commentTags in order and collects the checked ones into a new list, which is empty
     * when nothing is checked or the type matched no tag set.
     */
    public ArrayList<CommentTag> getCheckedTags() {
        ArrayList<CommentTag> tags = new ArrayList<>();
        for (int i = 0; i < commentTags.size(); i++) {
            CommentTag tag = commentTags.get(i);
            if(tag.isChecked()){
                tags.add(tag);
            }
        }
        return tags;
    }
}
