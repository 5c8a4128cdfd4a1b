// Stand-in for com.app.hubert.guide.listener.OnGuideChangedListener (NewbieGuide, not served here):
// told when the guide overlay is shown and removed.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
