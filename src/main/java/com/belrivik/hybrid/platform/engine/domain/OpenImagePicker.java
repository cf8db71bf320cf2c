/*
 * Result object passed back to the page after image picking, where result holds the picked images
 * or error holds a reason string; each field is set on its own through its setter.
 */
package com.belrivik.hybrid.platform.engine.domain;

import java.util.List;

/**
 * openImagePicker 回传给 H5 的结果：选中的图片，或 error（如 "user-cancelled"）。
 */
public class OpenImagePicker {
    private List<ResultBean> result;
    private String error;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * One picked image, carrying its local file path and its content as a Base64 string; neither
     * setter checks its input, so either value may be null.
     */
    public static class ResultBean {
        private String filePath;
        private String base64;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getBase64() {
            return base64;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }
    }
}
