/*
 * A single header that shows the current group label. Tapping it builds a new EasyPopup from
 * layout_group_pop and shows it below the header. Each of the popup's four options posts an
 * RxOtherHomeRegionEvent with its key, highlights itself and resets the other three, writes its
 * label into tv_group, and closes the popup after 400 ms. The highlight lives in the popup's
 * views, which are recreated on every tap, so only the header label lasts between openings. There
 * is no callback interface; consumers learn of the choice from the bus event.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxOtherHomeRegionEvent;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

public class OtherHomePageTabLayout_u2 extends FrameLayout {
    private View inflate;
    private TextView tv_group;
    private LinearLayout ll_parent;
    /**
     * This is reassigned on every header tap. The delayed dismiss runnables read the field when
     * they run, so they close whichever popup it refers to at that moment.
     */
    private EasyPopup mPopup;

    /**
     * This constructor does not inflate, so tv_group and ll_parent stay null. Only the XML
     * constructor builds the header.
     */
    public OtherHomePageTabLayout_u2(Context context) {
        super(context);
    }

    public OtherHomePageTabLayout_u2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.home_page_tab_layout_u2, this, true);
        // initView must come first, because initListeners attaches to ll_parent.
        initView();
        initListeners();
    }


    private void initView() {
        tv_group = inflate.findViewById(R.id.tv_group);
        ll_parent = inflate.findViewById(R.id.ll_parent);
    }

    private void initListeners() {
        ll_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // A new popup is built on every click, so each opening starts from the layout's
                // default highlight, not from the last pick.
                initPop();
                showPop(view);
            }
        });

    }

    private void initPop() {
        // initViews receives the popup's content view, so the four options are looked up there.
        // setFocusAndOutsideEnable lets a touch outside the popup close it.
        mPopup = EasyPopup.create().setContentView(getContext(), R.layout.layout_group_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        TextView tv_all = view.findViewById(R.id.tv_all);
                        TextView tv_draw = view.findViewById(R.id.tv_draw);
                        TextView tv_novel = view.findViewById(R.id.tv_novel);
                        TextView tv_slash = view.findViewById(R.id.tv_slash);
                        // Each handler captures the four local TextViews, which lets it restyle
                        // its siblings. The four handlers differ only in the key, the highlighted
                        // view and the label.
                        tv_all.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                // The key "all" is the same one OtherHomePageTabLayout posts, so
                                // subscribers handle both widgets the same way.
                                RxBus.getInstance().post(new RxOtherHomeRegionEvent("all"));
                                tv_all.setBackgroundColor(Color.parseColor("#FAFAFA"));
                                tv_all.setTextColor(Color.parseColor("#008CC2"));
                                tv_draw.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_draw.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_novel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_novel.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_slash.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_slash.setTextColor(Color.parseColor("#6C6C6C"));
                                // The label is set on the header, outside the popup, so it stays
                                // after the popup is dismissed.
                                tv_group.setText("全 部");
                                if (mPopup != null) {
                                    // new Handler() uses the looper of the calling thread, here
                                    // the main thread during a click. The popup stays open 400 ms
                                    // with the new highlight before dismiss runs.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }
                        });
                        tv_draw.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                // "draw" is a key that OtherHomePageTabLayout never posts, because
                                // it has no drawing tab.
                                RxBus.getInstance().post(new RxOtherHomeRegionEvent("draw"));
                                tv_draw.setBackgroundColor(Color.parseColor("#FAFAFA"));
                                tv_draw.setTextColor(Color.parseColor("#008CC2"));
                                tv_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_novel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_novel.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_slash.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_slash.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_group.setText("原创绘画");
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }
                        });
                        tv_novel.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                // The novel option posts "original", the key of the original tab
                                // in the other widget, while the header shows its own label.
                                RxBus.getInstance().post(new RxOtherHomeRegionEvent("original"));
                                tv_novel.setBackgroundColor(Color.parseColor("#FAFAFA"));
                                tv_novel.setTextColor(Color.parseColor("#008CC2"));
                                tv_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_draw.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_draw.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_slash.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_slash.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_group.setText("原创小说");
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }
                        });
                        tv_slash.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                // "slash" matches the slash tab's key in OtherHomePageTabLayout.
                                RxBus.getInstance().post(new RxOtherHomeRegionEvent("slash"));
                                tv_slash.setBackgroundColor(Color.parseColor("#FAFAFA"));
                                tv_slash.setTextColor(Color.parseColor("#008CC2"));
                                tv_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_novel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_novel.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_draw.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_draw.setTextColor(Color.parseColor("#6C6C6C"));
                                tv_group.setText("同 人");
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }
                        });


                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * mPopup must already be built; the only caller runs initPop right before this.
     */
    private void showPop(View v) {
        // 4 dp is converted to pixels for the screen density, for example 12 px at density 3.
        int offsetY = SizeUtils.dp2px(4);
        // The popup opens below the anchor with its left edge aligned to the anchor's left edge,
        // no x offset, and offsetY as the y gap.
        mPopup.showAtAnchorView(v, YGravity.BELOW, XGravity.ALIGN_LEFT, 0, offsetY);
    }
}
