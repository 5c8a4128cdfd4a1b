// Stand-in for com.lzy.imagepicker.view.CropImageView (ImagePicker 0.6.x, not served here): only
// its Style (the crop frame's shape) is used by the app.
package com.lzy.imagepicker.view;

/**
 * In ImagePicker this class is an ImageView that draws the crop frame; here it is no view at all,
 * cannot be created and only carries Style.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
