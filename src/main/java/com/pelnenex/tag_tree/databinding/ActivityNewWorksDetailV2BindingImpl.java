/*
 * Supplies the concrete binding for activity_new_works_detail_v2. A static table gives each of the
 * 49 views that carry an id a slot number, and the public constructor has mapBindings fill a
 * 50-slot array from the inflated tree. The private constructor then casts each slot and passes it
 * to the parent's constructor, which stores it in a field. No variables are stored and
 * executeBindings writes to no view, so the binding lifecycle reduces to one dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.pelnenex.tag_tree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class ActivityNewWorksDetailV2BindingImpl extends ActivityNewWorksDetailV2Binding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is left out because it always holds
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 49 with no gaps, so together with root slot 0 the array
        // passed to mapBindings has 50 entries.
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.tv_collection_title, 2);
        sViewsWithIds.put(R.id.iv_catalog, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.authorHead, 7);
        sViewsWithIds.put(R.id.iv_border, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_createtime, 10);
        sViewsWithIds.put(R.id.iv_follow, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.ll_copyright_top, 15);
        sViewsWithIds.put(R.id.tv1, 16);
        sViewsWithIds.put(R.id.ll_copy_ftNo, 17);
        sViewsWithIds.put(R.id.tv_ftNo, 18);
        sViewsWithIds.put(R.id.iv_ftNo, 19);
        sViewsWithIds.put(R.id.ll_comment, 20);
        sViewsWithIds.put(R.id.evaluateCount, 21);
        sViewsWithIds.put(R.id.commentTagsView, 22);
        sViewsWithIds.put(R.id.rc_tag, 23);
        sViewsWithIds.put(R.id.ll_synopsis_warn_parent, 24);
        sViewsWithIds.put(R.id.ll_synopsis_parent, 25);
        sViewsWithIds.put(R.id.tv_Synopsis, 26);
        sViewsWithIds.put(R.id.ll_warn_parent, 27);
        sViewsWithIds.put(R.id.tv_warn, 28);
        sViewsWithIds.put(R.id.tv_content, 29);
        sViewsWithIds.put(R.id.ll_img_parent, 30);
        sViewsWithIds.put(R.id.rc_img, 31);
        sViewsWithIds.put(R.id.tv_img_sum, 32);
        sViewsWithIds.put(R.id.ll_word_parent, 33);
        sViewsWithIds.put(R.id.tv_word, 34);
        sViewsWithIds.put(R.id.tv_expand, 35);
        sViewsWithIds.put(R.id.tv_copyright, 36);
        sViewsWithIds.put(R.id.tv_read_count, 37);
        sViewsWithIds.put(R.id.tv_hot_count, 38);
        sViewsWithIds.put(R.id.tv_updatetime, 39);
        sViewsWithIds.put(R.id.ll_star_like_cap_share, 40);
        sViewsWithIds.put(R.id.iv_star, 41);
        sViewsWithIds.put(R.id.tv_star, 42);
        sViewsWithIds.put(R.id.iv_like, 43);
        sViewsWithIds.put(R.id.tv_like, 44);
        sViewsWithIds.put(R.id.iv_cap, 45);
        sViewsWithIds.put(R.id.tv_cap, 46);
        sViewsWithIds.put(R.id.ll_share, 47);
        sViewsWithIds.put(R.id.tabLayout, 48);
        sViewsWithIds.put(R.id.viewpager, 49);
    }
    /**
     * The root LinearLayout from slot 0, kept private; outside code reaches it through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns 50 entries: index 0 is the root, and each
     * view whose id is in sViewsWithIds sits at its mapped index. For example, the view with
     * R.id.tv_title lands at 14.
     */
    public ActivityNewWorksDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects at that position. For example,
     * bindings[7] (R.id.authorHead) becomes the CircleImageView authorHead, and bindings[49]
     * becomes viewpager. The 0 after root means no observable fields are tracked, which is why
     * onFieldChange has nothing to handle.
     */
    private ActivityNewWorksDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.pelnenex.tag_tree.ui.widget.CommentTags_v2View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (com.pelnenex.tag_tree.ui.widget.LinearRecyclerView) bindings[31]
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.pelnenex.tag_tree.ui.widget.JudgeNestedScrollView) bindings[5]
            , (com.pelnenex.tag_tree.ui.widget.LeavingMessageComment_v2TabLayout) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.pelnenex.tag_tree.ui.widget.TagTreeWebView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (com.pelnenex.tag_tree.ui.widget.HtmlTextView) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[49]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view, so
        // DataBindingUtil.getBinding on that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single bit 0x1, and the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, pairing with
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings next runs and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty bits and writes no view value, so what is shown comes from the
        // layout itself and from callers using the view fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
