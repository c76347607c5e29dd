/*
 * Models a screen payload made of two optional parts: a ppt document record (PPTBean, with page
 * and url data in a nested UrlBean) and a txt outline (TxtBean, a named list of ContentBean
 * entries holding page, outline text and time). Gson sets the private fields directly rather than
 * through the setters; ppt and txt have no annotation and map to keys "ppt" and "txt". Every
 * nested type is Serializable, so the whole tree can pass through Java serialization.
 */
package com.baijiayun.videoplayer.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TripartiteScreen implements Serializable {

    /**
     * Null when the JSON lacks "ppt"; nothing here creates a default instance, so check getPpt()
     * before use.
     */
    private PPTBean ppt;
    /**
     * Likewise null when "txt" is absent.
     */
    private TxtBean txt;

    public PPTBean getPpt() {
        return ppt;
    }

    /**
     * Replaces the reference without copying; null is accepted and clears the part.
     */
    public void setPpt(PPTBean ppt) {
        this.ppt = ppt;
    }

    public TxtBean getTxt() {
        return txt;
    }

    public void setTxt(TxtBean txt) {
        this.txt = txt;
    }

    /**
     * Document record under "ppt". Every scalar field is a String, so numeric or boolean JSON
     * values arrive as text: a size of 2048 becomes "2048" and must be parsed by the caller.
     */
    public static class PPTBean implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("sn")
        private String sn;
        @SerializedName("super_partner_id")
        private String superPartnerId;
        @SerializedName("partner_id")
        private String partnerId;
        @SerializedName("fid")
        private String fid;
        /**
         * Holds an object, not a string: the JSON nests it as ppt.url, which itself has a string
         * "url" key, so the text address sits at getUrl().getUrl().
         */
        @SerializedName("url")
        private UrlBean url;
        @SerializedName("origin_name")
        private String originName;
        @SerializedName("ext")
        private String ext;
        @SerializedName("format")
        private String format;
        /**
         * Kept as text, so compare it only after parsing, since "900" sorts after "1000" as a
         * string.
         */
        @SerializedName("size")
        private String size;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("status")
        private String status;
        @SerializedName("type")
        private String type;
        @SerializedName("file_md5")
        private String fileMd5;
        /**
         * Stored as text: a JSON true arrives as "true" and a 1 as "1", so a check against one
         * form misses the other. isDelete behaves the same way.
         */
        @SerializedName("is_new_oss")
        private String isNewOss;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("is_delete")
        private String isDelete;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSuperPartnerId() {
            return superPartnerId;
        }

        public void setSuperPartnerId(String superPartnerId) {
            this.superPartnerId = superPartnerId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        /**
         * Returns the stored UrlBean itself, so edits through it change this record.
         */
        public UrlBean getUrl() {
            return url;
        }

        public void setUrl(UrlBean url) {
            this.url = url;
        }

        public String getOriginName() {
            return originName;
        }

        public void setOriginName(String originName) {
            this.originName = originName;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        public String getIsNewOss() {
            return isNewOss;
        }

        public void setIsNewOss(String isNewOss) {
            this.isNewOss = isNewOss;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Page data under ppt.url. totalPages, width and height are strings too, so a caller
         * computing an aspect ratio parses them first: "1920" and "1080" give about 1.78.
         */
        public static class UrlBean implements Serializable {

            @SerializedName("total_pages")
            private String totalPages;
            @SerializedName("width")
            private String width;
            @SerializedName("height")
            private String height;
            @SerializedName("base_url")
            private String baseUrl;
            @SerializedName("url_sn")
            private String urlSn;
            @SerializedName("url_id")
            private String urlId;
            /**
             * Distinct from PPTBean's url field: this one is the string read from the inner "url"
             * key.
             */
            @SerializedName("url")
            private String url;

            public String getTotalPages() {
                return totalPages;
            }

            public void setTotalPages(String totalPages) {
                this.totalPages = totalPages;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getBaseUrl() {
                return baseUrl;
            }

            public void setBaseUrl(String baseUrl) {
                this.baseUrl = baseUrl;
            }

            public String getUrlSn() {
                return urlSn;
            }

            public void setUrlSn(String urlSn) {
                this.urlSn = urlSn;
            }

            public String getUrlId() {
                return urlId;
            }

            public void setUrlId(String urlId) {
                this.urlId = urlId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Outline under "txt": a name plus content entries, each a ContentBean declared at the outer
     * level rather than inside this class.
     */
    public static class TxtBean implements Serializable {

        @SerializedName("txt_name")
        private String txtName;
        /**
         * Null when "content" is absent. When Gson fills it, the list is an ArrayList, which is
         * itself Serializable, so the bean still serializes.
         */
        @SerializedName("content")
        private List<ContentBean> content;

        public String getTxtName() {
            return txtName;
        }

        public void setTxtName(String txtName) {
            this.txtName = txtName;
        }

        /**
         * Returns the stored list itself; adding or removing entries through it changes this bean.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

    }

    /**
     * One outline entry. page and time are ints, and Gson also accepts them as quoted numbers, so
     * "12" reads as 12, while "12.5" or "abc" fails the whole parse.
     */
    public static class ContentBean implements Serializable {
        @SerializedName("page")
        private int page;
        @SerializedName("outline")
        private String outline;
        @SerializedName("time")
        private int time;

        /**
         * Has no annotation, so Gson reads and writes it under key "isChecked"; when absent from
         * the JSON it stays false.
         */
        private boolean isChecked;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Sets the flag on this entry only; other entries keep their own state, so a caller
         * wanting a single selection must clear the others itself.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
