/*
 * An image toggle that shows a follow or unfollow icon for an author and keeps the followed flag
 * of one bound bean in step with it. Each setCreator overload binds one of four response bean
 * types and clears the other three. setFollowed then writes the new flag to whichever bean is
 * bound before it switches the icon, so the bound data already reflects any change made through
 * this view.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;

public class FollowAuthorImageView extends AppCompatImageView {

    /**
     * At most one of these four fields is non-null after any setCreator call, since each overload
     * clears all of them before assigning its own.
     */
    private CreatorsBean.BodyBean.ListBean creator;
    private SearchUserBean.BodyBean.ListBean user;
    private OriginalCreatorsBean.BodyBean.HotAuthorListBean author;
    private OriginalSearchUserBean.BodyBean.ListBean originalUser;

    public FollowAuthorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Lets the view adjust its bounds to keep the drawable's aspect ratio.
        setAdjustViewBounds(true);



    }
    public void setCreator(@NonNull CreatorsBean.BodyBean.ListBean creator)
    {
        // Beans bound earlier, of any of the four types, are released first, so setFollowed only
        // updates the icon here and the field is assigned afterwards.
        clearBeans();
        setFollowed(creator.isFollowAuthor());
       this.creator=creator;
    }
    public void setCreator(@NonNull SearchUserBean.BodyBean.ListBean user)
    {
        clearBeans();
        setFollowed(user.isFollowAuthor());
        this.user=user;
    }
    public void setCreator(@NonNull OriginalCreatorsBean.BodyBean.HotAuthorListBean user)
    {
        clearBeans();
        setFollowed(user.isFollowAuthor());
        this.author=user;
    }
    public void setCreator(@NonNull OriginalSearchUserBean.BodyBean.ListBean user)
    {
        clearBeans();
        setFollowed(user.isFollowAuthor());
        this.originalUser=user;
    }
    private void clearBeans()
    {
        creator=null;
        user=null;
        author=null;
        originalUser=null;
    }
    /**
     * Can be called before any bean is bound, in which case only the icon changes. A true flag
     * selects ic_home_unfollow_v2 and false selects ic_home_follow_v2.
     */
    public void setFollowed(boolean isFollowed)
    {
        if (creator!=null)
            creator.setFollowAuthor(isFollowed);
        if (user!=null)
            user.setFollowAuthor(isFollowed);
        if (author!=null)
            author.setFollowAuthor(isFollowed);
        if (originalUser!=null)
            originalUser.setFollowAuthor(isFollowed);

        setImageResource(isFollowed? R.mipmap.ic_home_unfollow_v2:R.mipmap.ic_home_follow_v2);
    }
}
