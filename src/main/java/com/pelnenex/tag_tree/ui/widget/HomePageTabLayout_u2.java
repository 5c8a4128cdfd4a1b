/*
 * Shows a single header that opens a dropdown of four region choices beneath itself. Each click on
 * the header builds a fresh popup through initPop and then shows it through showPop, so initPop
 * must run first; mPopup links those two steps with the delayed dismiss. Picking a row posts a
 * region event on the shared RxBus, highlights that row and resets the other three, copies its
 * label into the header, and closes the popup 400 ms later. No listener interface is exposed, so
 * other code learns of the choice only through the posted event.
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
import com.pelnenex.tag_tree.rxbus.event.RxHomeRegionEvent;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

public class HomePageTabLayout_u2 extends FrameLayout {
    private View inflate;

    /**
     * Clickable container of the header; clicking it opens the dropdown.
     */
    private LinearLayout ll_parent;
    /**
     * Header label, overwritten with the label of the last picked row so that it shows the current
     * choice.
     */
    private TextView tv_group;
    /**
     * The popup most recently built; it is replaced on each header click and read by showPop and
     * by the delayed dismiss runnables.
     */
    private EasyPopup mPopup;

    public HomePageTabLayout_u2(Context context) {
        super(context);
    }

    public HomePageTabLayout_u2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates and wires the views, so the header works only when the
        // view is created with attributes, as from a layout file.
        inflate = LayoutInflater.from(context).inflate(R.layout.home_page_tab_layout_u2, this, true);
        initView();
        initListeners();
    }

    private void initView(){
        tv_group = inflate.findViewById(R.id.tv_group);
        ll_parent = inflate.findViewById(R.id.ll_parent);
    }

    private void initListeners(){
        ll_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // A new popup is built on every open, so row highlights made in an earlier popup
                // are not carried over; each opening starts from the styling in the popup layout.
                initPop();
                showPop(v);
            }
        });
    }

    private void initPop(){
        // The builder hands the inflated content to initViews, where the four rows are found and
        // given click handlers; the popup is stored only after apply() returns.
        mPopup = EasyPopup.create()
                .setContentView(getContext(), R.layout.layout_group_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        // All four rows are captured by every row handler below, because each
                        // handler restyles all four rows and not just its own.
                        TextView tv_all = view.findViewById(R.id.tv_all);
                        TextView tv_draw = view.findViewById(R.id.tv_draw);
                        TextView tv_novel = view.findViewById(R.id.tv_novel);
                        TextView tv_slash = view.findViewById(R.id.tv_slash);

                        tv_all.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // The event keys differ from the row labels: this row posts "all",
                                // the draw row posts "draw", the novel row posts "original" and
                                // the slash row posts "slash".
                                RxBus.getInstance().post(new RxHomeRegionEvent("all"));
                                // The picked row gets a light grey background and blue text, while
                                // the other three go back to a white background and grey text, so
                                // exactly one row is highlighted after each pick.
                                tv_all.setBackgroundColor(Color.parseColor("#FAFAFA"));
                                tv_all.setTextColor(Color.parseColor("#008CC2"));

                                tv_draw.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_draw.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_novel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_novel.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_slash.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_slash.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_group.setText("全 部");

                                // The dismiss waits 400 ms on a Handler tied to the current
                                // thread's looper, so the new highlight and header text are
                                // visible briefly before the popup closes.
                                if (mPopup!=null){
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
                            public void onViewClicked(View v) {
                                // This row posts "draw"; the rest of the handler mirrors the all
                                // row, with this row highlighted.
                                RxBus.getInstance().post(new RxHomeRegionEvent("draw"));

                                tv_draw.setBackgroundColor(Color.parseColor("#FAFAFA"));
                                tv_draw.setTextColor(Color.parseColor("#008CC2"));

                                tv_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_novel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_novel.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_slash.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_slash.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_group.setText("原创绘画");

                                if (mPopup!=null){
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
                            public void onViewClicked(View v) {
                                // This row posts "original", the same key the original tab posts
                                // in HomePageTabLayout.
                                RxBus.getInstance().post(new RxHomeRegionEvent("original"));

                                tv_novel.setBackgroundColor(Color.parseColor("#FAFAFA"));
                                tv_novel.setTextColor(Color.parseColor("#008CC2"));

                                tv_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_draw.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_draw.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_slash.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_slash.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_group.setText("原创小说");
                                if (mPopup!=null){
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
                            public void onViewClicked(View v) {
                                // This row posts "slash"; its styling, header text and delayed
                                // dismiss follow the same pattern as the other rows.
                                RxBus.getInstance().post(new RxHomeRegionEvent("slash"));

                                tv_slash.setBackgroundColor(Color.parseColor("#FAFAFA"));
                                tv_slash.setTextColor(Color.parseColor("#008CC2"));

                                tv_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_novel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_novel.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_draw.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_draw.setTextColor(Color.parseColor("#6C6C6C"));

                                tv_group.setText("同 人");
                                if (mPopup!=null){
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

    private void showPop(View view){
        // 4 dp converted to pixels for the current screen density, for example 12 px at density 3,
        // leaves a small gap between the header and the dropdown.
        int offsetY = SizeUtils.dp2px(4);
        // Places the popup below the anchor with left edges aligned; mPopup must already have been
        // built by initPop, or this call throws a NullPointerException.
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_LEFT, 0, offsetY);
    }
}
