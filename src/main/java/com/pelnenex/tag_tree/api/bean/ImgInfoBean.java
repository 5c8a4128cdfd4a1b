package com.pelnenex.tag_tree.api.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 图片信息（OSS 的 x-oss-process=image/info 应答），字段名与其 JSON 一致：
 * {"ImageHeight":{"value":"267"},"ImageWidth":{"value":"400"}, ...}
 */
public class ImgInfoBean {
    @SerializedName(value = "ImageHeight", alternate = "imageHeight")
    private ImageHeightBean ImageHeight;
    @SerializedName(value = "ImageWidth", alternate = "imageWidth")
    private ImageWidthBean ImageWidth;

    public ImageHeightBean getImageHeight() {
        return ImageHeight;
    }

    public void setImageHeight(ImageHeightBean ImageHeight) {
        this.ImageHeight = ImageHeight;
    }

    public ImageWidthBean getImageWidth() {
        return ImageWidth;
    }

    public void setImageWidth(ImageWidthBean ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public static class ImageHeightBean {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ImageWidthBean {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
