// Stand-in for me.jingbin.sbanner.holder.HolderCreator (SBannerView, not served here): makes a
// new holder for each banner page (the app passes BannerViewHolder::new).
package me.jingbin.sbanner.holder;

public interface HolderCreator<VH extends SBannerViewHolder> {

    VH createViewHolder();
}
