/*
 * Binds the views of a NewLibrary_v2Fragment layout to that fragment's fields and later releases
 * them. The constructor looks up each view in the given root by its resource id, checks its type
 * and stores it in the matching fragment field. unbind then nulls the same fields and drops the
 * fragment reference. Binding has to run after the layout is inflated, and each binding can be
 * unbound only once, since a second call throws.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.BookFollowTabLayout_v2;
import com.pelnenex.tag_tree.ui.widget.CreateAndCollectTabLayout_v2;
import com.pelnenex.tag_tree.ui.widget.FollowAndLabelTabLayout_v2;
import com.pelnenex.tag_tree.ui.widget.MyFollowAndBookListTabLayout_v2;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;

import me.jingbin.sbanner.SBannerView;

public class NewLibrary_v2Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled. It is null after unbind, which is how a repeated
     * unbind is detected.
     */
    private NewLibrary_v2Fragment target;

    /**
     * Each lookup uses Butter Knife's required-view helper, which throws if the id is absent from
     * source or the view has another type. A layout missing any of these thirteen ids therefore
     * fails here rather than later through a null field. The quoted field name serves only that
     * error message.
     */
    public NewLibrary_v2Fragment_ViewBinding(NewLibrary_v2Fragment target, View source) {
        this.target = target;

        target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.topTabLayout, "field 'topTabLayout'", MyFollowAndBookListTabLayout_v2.class);
        target.followTabLayout = Utils.findRequiredViewAsType(source, R.id.followTabLayout, "field 'followTabLayout'", FollowAndLabelTabLayout_v2.class);
        target.vpFollowAndLabel = Utils.findRequiredViewAsType(source, R.id.vpFollowAndLabel, "field 'vpFollowAndLabel'", ViewPagerFixed.class);
        target.llFollowParent = Utils.findRequiredViewAsType(source, R.id.ll_follow_parent, "field 'llFollowParent'", LinearLayout.class);
        target.createTabLayout = Utils.findRequiredViewAsType(source, R.id.createTabLayout, "field 'createTabLayout'", CreateAndCollectTabLayout_v2.class);
        target.ivDelBook = Utils.findRequiredViewAsType(source, R.id.iv_del_book, "field 'ivDelBook'", ImageView.class);
        target.vpCreateAndCollect = Utils.findRequiredViewAsType(source, R.id.vpCreateAndCollect, "field 'vpCreateAndCollect'", ViewPagerFixed.class);
        target.llParentBook = Utils.findRequiredViewAsType(source, R.id.ll_parent_book, "field 'llParentBook'", LinearLayout.class);
        target.bnrTop = Utils.findRequiredViewAsType(source, R.id.bnrTop, "field 'bnrTop'", SBannerView.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        target.newestBookFollowTabLayout = Utils.findRequiredViewAsType(source, R.id.newestBookFollowTabLayout, "field 'newestBookFollowTabLayout'", BookFollowTabLayout_v2.class);
        target.vp2BookFollowAndLook = Utils.findRequiredViewAsType(source, R.id.vp2BookFollowAndLook, "field 'vp2BookFollowAndLook'", ViewPagerFixed.class);
        target.llParentSquare = Utils.findRequiredViewAsType(source, R.id.ll_parent_square, "field 'llParentSquare'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared.
        // This makes the instance unusable afterwards: the next call sees null and throws.
        NewLibrary_v2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is released here, so the fragment keeps no views once
        // its view is gone. A field added to the constructor needs a matching line here.
        target.topTabLayout = null;
        target.followTabLayout = null;
        target.vpFollowAndLabel = null;
        target.llFollowParent = null;
        target.createTabLayout = null;
        target.ivDelBook = null;
        target.vpCreateAndCollect = null;
        target.llParentBook = null;
        target.bnrTop = null;
        target.rlParent = null;
        target.newestBookFollowTabLayout = null;
        target.vp2BookFollowAndLook = null;
        target.llParentSquare = null;
    }
}
