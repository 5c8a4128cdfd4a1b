// Stand-in for me.jingbin.sbanner.holder.SBannerViewHolder (SBannerView, not served here): makes
// the view of one banner page and binds its item.
package me.jingbin.sbanner.holder;

import android.content.Context;
import android.view.View;

public interface SBannerViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
