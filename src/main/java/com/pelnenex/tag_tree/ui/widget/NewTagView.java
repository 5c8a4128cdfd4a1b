/*
 * Shows one work tag as an icon and a name inside a FrameLayout inflated from new_tag_view, and
 * opens NewTagDetail_v2Activity when it is tapped. Each of the eight public setters takes a tag
 * bean from a different response type and follows the same path. If the tag is null it hides the
 * view and stops. Otherwise it shows the name, picks an icon from the tag type, and installs a
 * click listener that starts the detail screen with the tag number when the works region is slash,
 * original or draw. All setters write to the same two child views, and each call replaces the
 * listener set by the one before.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;

public class NewTagView extends FrameLayout {

    /**
     * Icon slot. Its image changes only when the tag type is exactly red, free or blue; any other
     * type leaves whatever it already showed, either the layout default or a previous call's icon.
     */
    private ImageView iv_tag;
    /**
     * Holds what inflate returns. Because attachToRoot is true, LayoutInflater returns the root
     * passed in, so this field refers to this view itself and is only used for the two lookups
     * below.
     */
    private View inflate;
    /**
     * Label that receives the tag name on every setter call whose tag is non-null.
     */
    private TextView tv_tag_name;

    /**
     * This two-argument form is the constructor the framework calls when the view is declared in
     * an XML layout. It is the only constructor, so code cannot create the view from a Context
     * alone.
     */
    public NewTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's children are added straight into this FrameLayout, so the findViewById
        // calls below must run after this line or they find nothing.
        inflate = LayoutInflater.from(context).inflate(R.layout.new_tag_view, this, true);
        iv_tag = inflate.findViewById(R.id.iv_tag);
        tv_tag_name = inflate.findViewById(R.id.tv_tag_name);
    }

    /**
     * Binds a tag from the boutique novel results. A null tag sets the whole view to GONE and
     * returns before the text, icon or listener are touched, so any listener from an earlier call
     * stays attached. worksRegion is not checked here; the listener captures it and tests it only
     * when tapped.
     */
    public void setRiBaoNovelTag(String worksRegion, BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        tv_tag_name.setText(tag.getTagName());

        // The emptiness check has to come before the switch, because switching on a null String
        // throws NullPointerException. TextUtils.isEmpty is true for both null and "".
        String tagType = tag.getTagType();
        if (!TextUtils.isEmpty(tagType)) {
            // Matching is exact and case-sensitive. For example, "red" maps to ic_pre_red, but
            // "Red" or "gold" match no case and leave iv_tag unchanged.
            switch (tagType) {
                case "red":
                    iv_tag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "free":
                    iv_tag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "blue":
                    iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }
        }

        // Each call builds a fresh listener over this tag and worksRegion, and setOnClickListener
        // replaces the one from any earlier call on the same view.
        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // A null or empty worksRegion makes the tap do nothing, and so does any value
                // other than the three tested below.
                if (!TextUtils.isEmpty(worksRegion)) {
                    // All three region branches build the same Intent. A tag with tagNo "T1" and
                    // region "slash", "original" or "draw" sends the detail activity the same
                    // extras.
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        // The tag number is read from the captured bean when the view is tapped,
                        // not when the setter runs.
                        bundle.putString("tagNo", tag.getTagNo());
                        // putExtras adds the Bundle's entries to the Intent, so the tag number
                        // travels under the key "tagNo".
                        intent.putExtras(bundle);
                        // Started from the Context the view was created with.
                        getContext().startActivity(intent);
                    } else if ("original".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("draw".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Binds a tag from the newest bottle-cap works list. For example, a tag with type "free" and
     * name "N" shows "N" next to ic_pre_free, while a null tag hides the whole view.
     */
    public void setYcNovelCapTag(String worksRegion, NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        tv_tag_name.setText(tag.getTagName());

        String tagType = tag.getTagType();
        // Without this guard a tag with a null type would crash in the switch instead of just
        // keeping the current icon.
        if (!TextUtils.isEmpty(tagType)) {
            switch (tagType) {
                case "red":
                    iv_tag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "free":
                    iv_tag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "blue":
                    iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }
        }

        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The region is tested before the tag is used. With region "draw" a tap opens the
                // detail screen; with region "other" the tap is ignored.
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("original".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("draw".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Binds a tag from an evaluate entry in the newest comment response. The text and icon are
     * applied at once during the call, and only the navigation waits for a tap.
     */
    public void setYcNovelCommentTag(String worksRegion, NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        tv_tag_name.setText(tag.getTagName());

        // A null or empty type skips the icon step, so the name appears beside the previous or
        // layout-default image.
        String tagType = tag.getTagType();
        if (!TextUtils.isEmpty(tagType)) {
            switch (tagType) {
                case "red":
                    iv_tag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "free":
                    iv_tag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "blue":
                    iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }
        }

        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The same gate as the other setters: no region, no navigation.
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("original".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("draw".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Binds a TagsListEntity from the draw comment response. Its Entity-named nested type exposes
     * the same getTagName, getTagType and getTagNo calls as the Bean-named ones.
     */
    public void setYcDrawCommentTag(String worksRegion, DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        tv_tag_name.setText(tag.getTagName());

        String tagType = tag.getTagType();
        if (!TextUtils.isEmpty(tagType)) {
            switch (tagType) {
                case "red":
                    iv_tag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "free":
                    iv_tag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "blue":
                    iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }
        }

        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // worksRegion is an effectively final parameter captured by the anonymous
                // listener, so later changes by the caller cannot affect it.
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("original".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("draw".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Binds a WorksTagsBean from a look-around list item. The calls made on it are the same as for
     * the TagsListBean setters.
     */
    public void setTrLookAroundCommentTag(String worksRegion, LookAroundBean.BodyBean.ListBean.WorksTagsBean tag) {
        // An early return here also skips setOnClickListener, so a hidden view keeps the listener
        // of its previous tag.
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        tv_tag_name.setText(tag.getTagName());

        String tagType = tag.getTagType();
        if (!TextUtils.isEmpty(tagType)) {
            switch (tagType) {
                case "red":
                    iv_tag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "free":
                    iv_tag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "blue":
                    iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }
        }

        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("original".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("draw".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Binds a works tag from the newest list on a tag detail page. Calling it again on the same
     * view overwrites the name and listener, but keeps the old icon if the new type is not red,
     * free or blue.
     */
    public void setTagDetailCommentTag(String worksRegion, NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        tv_tag_name.setText(tag.getTagName());

        String tagType = tag.getTagType();
        if (!TextUtils.isEmpty(tagType)) {
            switch (tagType) {
                case "red":
                    iv_tag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "free":
                    iv_tag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "blue":
                    iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }
        }

        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // An empty region fails this check before any string comparison runs.
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("original".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("draw".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Binds a works tag from the hot list. The steps match the newest-list setter; only the
     * response type that encloses the bean differs.
     */
    public void setHotTagDetailCommentTag(String worksRegion, HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        tv_tag_name.setText(tag.getTagName());

        String tagType = tag.getTagType();
        if (!TextUtils.isEmpty(tagType)) {
            switch (tagType) {
                case "red":
                    iv_tag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "free":
                    iv_tag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "blue":
                    iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }
        }

        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("original".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("draw".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Binds a works tag from the more-search detail list. Each source bean is a distinct nested
     * class, so a new tag source needs its own overload taking its own type.
     */
    public void setMoreDetailCommentTag(String worksRegion, MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        tv_tag_name.setText(tag.getTagName());

        String tagType = tag.getTagType();
        if (!TextUtils.isEmpty(tagType)) {
            switch (tagType) {
                case "red":
                    iv_tag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "free":
                    iv_tag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "blue":
                    iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }
        }

        this.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("original".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else if ("draw".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

}
