/*
 * Three-tab header for create, collect and post lists that inflates its own layout and marks one
 * tab as selected at a time. Each tab has a CheckedTextView title and an ImageView indicator. A
 * checkX method checks its own title, shows only its own indicator and unchecks the other two
 * titles. Tapping a tab row runs the matching checkX and then calls the OnTabCheckListener method
 * for that tab, while direct checkX calls only restyle. The count setters rewrite the title text
 * itself, appending the count in parentheses.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class CreateAndCollectTabLayout_v2 extends LinearLayout {
    private View inflate;
    private LinearLayout ll_create;
    private LinearLayout ll_collect;
    private CheckedTextView tv_create;
    private CheckedTextView tv_collect;
    private LinearLayout ll_post;
    private CheckedTextView tv_post;
    private ImageView iv_create,iv_post,iv_collect;
    private OnTabCheckListener onTabCheckListener;

    /**
     * With attachToRoot true the layout is placed inside this view, so lookups on the returned
     * view search its children.
     */
    public CreateAndCollectTabLayout_v2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.create_collect_tab_layout_v2, this, true);
        ll_create = inflate.findViewById(R.id.ll_create);
        ll_collect = inflate.findViewById(R.id.ll_collect);
        tv_create = inflate.findViewById(R.id.tv_create);
        tv_collect = inflate.findViewById(R.id.tv_collect);
        iv_create=inflate.findViewById(R.id.iv_create);
        iv_collect=inflate.findViewById(R.id.iv_collect);

        ll_post = inflate.findViewById(R.id.ll_post);
        tv_post=inflate.findViewById(R.id.tv_post);
        iv_post=inflate.findViewById(R.id.iv_post);

        //点击事件
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_create:
                        checkCreate();
                        Log.e("TAG", "onClick: 1111111");
                        if (onTabCheckListener != null)
                            onTabCheckListener.onCreateChecked();
                        break;
                    case R.id.ll_collect:
                        Log.e("TAG", "onClick: 2222");
                        checkCollect();
                        if (onTabCheckListener != null)
                            onTabCheckListener.onCollectChecked();
                        break;
                    case R.id.ll_post:
                        Log.e("TAG", "onClick: 33333");
                        checkPost();
                        if (onTabCheckListener != null)
                            onTabCheckListener.onPostChecked();
                        break;
                }
            }
        };

        inflate.findViewById(R.id.ll_create).setOnClickListener(listener);
        inflate.findViewById(R.id.ll_collect).setOnClickListener(listener);
        inflate.findViewById(R.id.ll_post).setOnClickListener(listener);

    }

    /**
     * Selection shows through the accent colour and the indicator image; the size stays 13sp in
     * both states. All three indicator visibilities are set here rather than in the uncheck
     * methods, which only touch title state.
     */
    public void checkCreate() {
        tv_create.setChecked(true);
        tv_create.setTextColor(Color.parseColor("#ff3bb2bf"));
        tv_create.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        iv_create.setVisibility(View.VISIBLE);
        iv_post.setVisibility(View.GONE);
        iv_collect.setVisibility(View.GONE);
        uncheckCollect();
        uncheckPost();
    }

    /**
     * Unselected colour for the create title; uncheckCollect and uncheckPost do the same for
     * collect and post.
     */
    private void uncheckCreate() {
        tv_create.setChecked(false);
        tv_create.setTextColor(Color.parseColor("#ff78787c"));
        tv_create.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    /**
     * Collect counterpart of checkCreate: shows only iv_collect and unchecks the create and post
     * titles.
     */
    public void checkCollect() {
        tv_collect.setChecked(true);
        tv_collect.setTextColor(Color.parseColor("#ff3bb2bf"));
        tv_collect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        iv_create.setVisibility(View.GONE);
        iv_post.setVisibility(View.GONE);
        iv_collect.setVisibility(View.VISIBLE);
        uncheckCreate();
        uncheckPost();
    }

    private void uncheckCollect() {
        tv_collect.setChecked(false);
        tv_collect.setTextColor(Color.parseColor("#ff78787c"));
        tv_collect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    /**
     * Post counterpart of checkCreate: hides the create and collect indicators, shows iv_post and
     * unchecks the other two titles.
     */
    public void checkPost() {
        tv_post.setChecked(true);
        tv_post.setTextColor(Color.parseColor("#ff3bb2bf"));
        tv_post.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        iv_create.setVisibility(View.GONE);
        iv_collect.setVisibility(View.GONE);
        iv_post.setVisibility(View.VISIBLE);
        uncheckCreate();
        uncheckCollect();

    }

    private void uncheckPost() {
        tv_post.setChecked(false);
        tv_post.setTextColor(Color.parseColor("#ff78787c"));
        tv_post.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }

    /**
     * The title is rebuilt from a fixed string on each call, so repeated calls never stack counts.
     * A count of 4 gives the fixed text followed by "(4)", while 0 or a negative count leaves the
     * bare text.
     */
    public void setPostCount(int count){
        if (count>0) {
            tv_post.setText("我收藏的灵感"+"("+count+")");
        }else{
            tv_post.setText("我收藏的灵感");
        }
    }

    /**
     * Same rule as setPostCount, applied to the collect title.
     */
    public void setCollectCount(int count){
        if (count>0) {
            tv_collect.setText("我收藏的书单"+"("+count+")");
        }else {
            tv_collect.setText("我收藏的书单");
        }
    }

    /**
     * Same rule as setPostCount, applied to the create title.
     */
    public void setCreateCount(int count){
        if (count>0) {
            tv_create.setText("我创建的书单"+"("+count+")");
        }else{
            tv_create.setText("我创建的书单");
        }
    }


    /**
     * Callbacks fire only from taps, after the tapped tab has been restyled.
     */
    public interface OnTabCheckListener {
        void onCreateChecked();

        void onCollectChecked();

        void onPostChecked();

    }


    /**
     * Null clears notifications; the click handler checks for null before each call.
     */
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }


}
