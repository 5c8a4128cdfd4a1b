// Stand-in for com.app.hubert.guide.listener.OnPageChangedListener (NewbieGuide, not served here):
// told the (zero-based) page that the guide now shows.
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}
