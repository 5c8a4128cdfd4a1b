// Stand-in for com.app.hubert.guide.listener.OnLayoutInflatedListener (NewbieGuide, not served
// here): told when a guide page's layout has been inflated, to wire its views.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
