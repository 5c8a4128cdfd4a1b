/*
 * Builds and shows onboarding overlays with the NewbieGuide library, each highlighting one or more
 * views over a custom layout. The four single-page guides share one pattern: taps outside the
 * layout do not dismiss them, and clicking the layout's rl_ok view removes the overlay and then
 * either posts an RxSwitchEvent code on the RxBus singleton or writes a preference, so other parts
 * of the app react once the guide closes. showMoreGuideView2 chains three pages, where each tap
 * moves to the next page and the last tap removes the guide and posts its own event.
 */
package com.pelnenex.tag_tree.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxSwitchEvent;

//新手引导工具
public class GuideUtils {

    /**
     * Highlights fl_circle as a rounded rectangle over the view_guide_two layout; confirming posts
     * switch event code 11.
     */
    public static void showGuideYuanChuangView(final Activity activity, View fl_circle, View rl_yc_gift, Animation translateAnimation,
                                               Animation translateAnimation2) {
        // Nothing is set on the builder before build, so the highlight below uses the library's
        // default options.
        final HighlightOptions options = new HighlightOptions.Builder()
                .build();
        final GuidePage guidePage =
                GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_two)
                        .setEverywhereCancelable(false)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                // If the layout has no rl_ok view, findViewById returns null and
                                // the next line throws a NullPointerException.
                                RelativeLayout rlOk = view.findViewById(R.id.rl_ok);


                                rlOk.setOnClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClicked(View view) {

                                        // The guide is removed before the event goes out, so
                                        // subscribers get code 11 only after the overlay has been
                                        // told to close.
                                        controller.remove();
                                        RxBus.getInstance().post(new RxSwitchEvent(11));


                                    }
                                });


                            }
                        })
                        .addHighLightWithOptions(fl_circle, HighLight.Shape.ROUND_RECTANGLE, 5, 10, options);


        // The label names this guide layer for the library, and alwaysShow(true) makes it appear
        // on every call instead of only once for that label.
        NewbieGuide.with(activity)
                .setLabel("guide_yc")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .show();
    }

    /**
     * Same single-page pattern as above, circling personView over view_guide_mine and posting
     * event code 1 on confirm.
     */
    public static void showGuideMineView(final Activity activity, View personView, Animation translateAnimation,
                                         Animation translateAnimation2) {
        final HighlightOptions options = new HighlightOptions.Builder()
                .build();
        final GuidePage guidePage =
                GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_mine)
                        .setEverywhereCancelable(false)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                RelativeLayout rlOk = view.findViewById(R.id.rl_ok);


                                rlOk.setOnClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClicked(View view) {

                                        controller.remove();
                                        RxBus.getInstance().post(new RxSwitchEvent(1));


                                    }
                                });


                            }
                        })
                        .addHighLightWithOptions(personView, HighLight.Shape.CIRCLE, 0, 0, options);


        NewbieGuide.with(activity)
                .setLabel("guide_mine")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .show();
    }

    /**
     * Same single-page pattern, circling librayView over view_guide_one and posting event code 4
     * on confirm.
     */
    public static void showGuideLibView(final Activity activity, View librayView, Animation translateAnimation,
                                        Animation translateAnimation2) {
        final HighlightOptions options = new HighlightOptions.Builder()
                .build();
        final GuidePage guidePage =
                GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_one)
                        .setEverywhereCancelable(false)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                RelativeLayout rlOk = view.findViewById(R.id.rl_ok);


                                rlOk.setOnClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClicked(View view) {

                                        controller.remove();
                                        RxBus.getInstance().post(new RxSwitchEvent(4));


                                    }
                                });


                            }
                        })
                        .addHighLightWithOptions(librayView, HighLight.Shape.CIRCLE, 0, 0, options);


        NewbieGuide.with(activity)
                .setLabel("guide_lib")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .show();
    }

    /**
     * Highlights two views at once, fb_the_bh as a plain circle and librayView as a circle with 20
     * passed where the other circle guides pass 0.
     */
    public static void showGuideRiBaoView(final Activity activity, View librayView, View fb_the_bh, Animation translateAnimation,
                                          Animation translateAnimation2) {
        final HighlightOptions options = new HighlightOptions.Builder()
                .build();
        final GuidePage guidePage =
                GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_help)
                        .setEverywhereCancelable(false)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                RelativeLayout rlOk = view.findViewById(R.id.rl_ok);


                                rlOk.setOnClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClicked(View view) {

                                        controller.remove();
                                        // Confirming stores false under the sp_guide key through
                                        // SPUtils; unlike the other guides, this one posts no
                                        // RxBus event.
                                        SPUtils.putBoolean("sp_guide", false);


                                    }
                                });


                            }
                        })
                        .addHighLight(fb_the_bh, HighLight.Shape.CIRCLE, 0)
                        .addHighLightWithOptions(librayView, HighLight.Shape.CIRCLE, 0, 20, options);


        NewbieGuide.with(activity)
                .setLabel("guide_rb")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .show();
    }

    /**
     * Shows a three-page guide in a single NewbieGuide call, highlighting followRootView, homeView
     * and iv_book in turn.
     */
    public static void showMoreGuideView2(final Activity activity, View followRootView, View homeView, View
            iv_book) {

        // alwaysShow(true) is not set here, unlike in the guides above, so the library's
        // once-per-label rule applies to this layer.
        NewbieGuide.with(activity)
                .setLabel("page")//设置引导层标示区分多个引导层
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        //引导层显示
                        Log.e("showMoreGuideView1", "NewbieGuide onShowed: ");
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        //引导层消失
                        Log.e("showMoreGuideView1", "NewbieGuide  onRemoved: ");


                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                        // page is the index of the page now shown; the listener only logs it.
                        Log.d("showMoreGuideView1", "引导页切换page=" + page);
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_help)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                RelativeLayout rl_ok = view.findViewById(R.id.rl_ok);

                                // The click is set on the whole inflated layout, not on rl_ok, so
                                // a tap anywhere on this first page moves the guide on.
                                view.setOnClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClicked(View view) {

                                        // Page indices follow the addGuidePage order starting at
                                        // 0, so 1 is the homeView page.
                                        controller.showPage(1);
                                    }
                                });

                            }
                        })
                        .addHighLight(followRootView, HighLight.Shape.CIRCLE, 0))
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_one)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                RelativeLayout rlOk = view.findViewById(R.id.rl_ok);


                                rlOk.setOnClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClicked(View view) {

                                        controller.showPage(2);


                                    }
                                });


                            }
                        })
                        .addHighLight(homeView, HighLight.Shape.CIRCLE, 15))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_two)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                RelativeLayout rlOk = view.findViewById(R.id.rl_ok);


                                // As on the first page, the whole layout takes the click; this
                                // last tap ends the guide and posts event code 6.
                                view.setOnClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClicked(View view) {
                                        controller.remove();
                                        RxBus.getInstance().post(new RxSwitchEvent(6));

                                    }
                                });


                            }
                        })
                        .addHighLight(iv_book, HighLight.Shape.OVAL, 15))

                .show();

    }

}
