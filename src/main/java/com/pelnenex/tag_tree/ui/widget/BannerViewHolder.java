/*
 * Page holder for the banner library. createView inflates a page and keeps its image view in a
 * field. onBind loads the item's picture into that view and attaches a click handler. Because
 * onBind uses the field set by createView, createView must run first on the same holder. On a
 * click, the handler routes by the item's link way, then by site, then by an app code or a works
 * id. Depending on these, it posts a bus event, starts an activity or opens a web page.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxSwitchEvent;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.MemberActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.utils.SystemUtils;

import me.jingbin.sbanner.holder.SBannerViewHolder;

public class BannerViewHolder implements SBannerViewHolder<BannerBean.BodyBean.ListBean> {

    /**
     * Set by createView and read by onBind; onBind binds whichever view the latest createView on
     * this holder produced.
     */
    private OvalImage_v2View iv;

    @Override
    public View createView(Context context) {
        // Inflated with a null parent, so the XML root's layout params are not applied; the caller
        // places the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        iv = (OvalImage_v2View) view.findViewById(R.id.iv);
        return view;
    }

    @Override
    public void onBind(Context context, int position, final BannerBean.BodyBean.ListBean data) {
        // A null item skips both the picture load and the listener setup, so whatever the view
        // showed before stays.
        if (data != null) {
            SystemUtils.loadPic(context, data.getImageUrl(), iv);
            iv.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    //处理监听
                    //imageLnWay;//点击[0:站外 1.产品]
                    //imageLnSite;//站点
                    //imageLnUrl;//站外链接
                    //imageLnPlace;//跳转位置id
                    //imageLnAppSite;//app专属地址
                    String imageLnWay = data.getImageLnWay();
                    Log.e("BannerViewHolder---", "imageLnWay = " + imageLnWay);
                    // A null or empty way ends the click with no action.
                    if (!TextUtils.isEmpty(imageLnWay)) {
                        // Way 0 is an outside link. Its URL opens in the in-app web view with an
                        // empty third argument, and an empty URL is ignored.
                        if ("0".equals(imageLnWay)) { //站外
                            String imageLnUrl = data.getImageLnUrl();
                            if (!TextUtils.isEmpty(imageLnUrl)) {
                                WebViewActivity.loadUrl(v.getContext(), imageLnUrl, "");
                            }
                        } else if ("1".equals(imageLnWay)) {
                            // Way 1 is an in-app target, split further by site.
                            String imageLnSite = data.getImageLnSite();
                            Log.e("BannerViewHolder---", "lnSite = " + imageLnSite);
                            if ("1".equals(imageLnSite)) { //产品站点
                                String imageLnAppSite = data.getImageLnAppSite();
                                Log.e("BannerViewHolder---", "appSite = " + imageLnAppSite);
                                // A null app code becomes an empty string, because switching on a
                                // null String throws. The empty string then matches no case. Codes
                                // 1 to 7 post a switch event with a fixed integer to bus
                                // subscribers; for example, code 3 posts 2 and code 7 posts 4.
                                // Codes 8 and 9 start activities directly, and any other code does
                                // nothing.
                                switch (imageLnAppSite == null ? "" : imageLnAppSite) {
                                    case "1":
                                        RxBus.getInstance().post(new RxSwitchEvent(9));
                                        break;
                                    case "2":
                                        RxBus.getInstance().post(new RxSwitchEvent(10));
                                        break;
                                    case "3":
                                        RxBus.getInstance().post(new RxSwitchEvent(2));
                                        break;
                                    case "4":
                                        RxBus.getInstance().post(new RxSwitchEvent(6));
                                        break;
                                    case "5":
                                        RxBus.getInstance().post(new RxSwitchEvent(5));
                                        break;
                                    case "6":
                                        RxBus.getInstance().post(new RxSwitchEvent(7));
                                        break;
                                    case "7":
                                        RxBus.getInstance().post(new RxSwitchEvent(4));
                                        break;
                                    case "8":
                                        context.startActivity(new Intent(v.getContext(), ShowRoomActivity.class));
                                        break;
                                    case "9":
                                        context.startActivity(new Intent(v.getContext(), MemberActivity.class));
                                        break;
                                }
                            } else if ("2".equals(imageLnSite)) { //作品
                                // Site 2 opens the works detail screen. It passes the place id as
                                // worksNo, with an empty worksType and collect_flag true. An empty
                                // id does nothing.
                                String imageLnPlace = data.getImageLnPlace();
                                if (!TextUtils.isEmpty(imageLnPlace)) {
                                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("worksNo",imageLnPlace);
                                    bundle.putString("worksType","");
                                    bundle.putBoolean("collect_flag",true);
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                }
                            } else { //暂无
                                String imageLnPlace = data.getImageLnPlace();
                            }

                        } else {
                            // Any way other than 0 or 1 is handled like an outside link and opens
                            // its URL if it is not empty.
                            String imageLnUrl = data.getImageLnUrl();
                            Log.e("BannerViewHolder---", "站外 = " + imageLnUrl);
                            if (!TextUtils.isEmpty(imageLnUrl)) {
                                WebViewActivity.loadUrl(v.getContext(), imageLnUrl, ""); //站外
                            }
                        }
                    }
                }
            });
        }
    }
}
