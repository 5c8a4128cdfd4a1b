// Stand-in for com.app.hubert.guide.model.HighlightOptions (NewbieGuide, not served here): extra
// settings of one highlight; the app only builds the defaults (the hole passes no clicks through).
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {

    public View.OnClickListener onClickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnHighlightClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
