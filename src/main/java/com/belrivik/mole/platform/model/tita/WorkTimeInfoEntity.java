/*
 * Maps a work-time detail response. The outer object exposes one DataEntity under "Data", which
 * holds the entry's id, name, total hours, description, editable flag, time and a list of
 * attachment records. There are no setters, so values come only from deserialization. Absent
 * objects and strings read null, absent booleans false and absent numbers 0.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.List;

/**
 * 工时详情（Gson 解析）。外层 Data 首字母大写，内层字段小写开头，同兄弟模型。
 */
public class WorkTimeInfoEntity {
    /**
     * Gson's default naming takes the field name as the JSON key, so this capital D must match the
     * response key exactly.
     */
    private DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity {
        private String id;
        private String name;
        /**
         * Kept as text, so any arithmetic on it needs parsing by the caller.
         */
        private String hoursTotal;
        private String description;
        private boolean editable;
        private String time;
        /**
         * Null when the response has no attachments key, so check before iterating.
         */
        private List<AttachmentsEntity> attachments;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHoursTotal() {
            return hoursTotal;
        }

        public String getDescription() {
            return description;
        }

        public boolean isEditable() {
            return editable;
        }

        public String getTime() {
            return time;
        }

        public List<AttachmentsEntity> getAttachments() {
            return attachments;
        }

        public static class AttachmentsEntity {
            private int documentId;
            private String fileName;
            private String fileType;
            /**
             * A long, so sizes beyond int range still fit.
             */
            private long size;
            private String previewUrl;
            private String downloadUrl;

            public int getDocumentId() {
                return documentId;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileType() {
                return fileType;
            }

            public long getSize() {
                return size;
            }

            public String getPreviewUrl() {
                return previewUrl;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }
        }
    }
}
