package com.baijiayun.liveuibase.base;

/**
 * Constants of the room's UI.
 */
public final class BaseUIConstant {
    private BaseUIConstant() {
    }

    /** What the drawing tools draw with. */
    public enum SelectSrc {
        Brush, Mark, Graph, Text, Laser, Eraser
    }

    /** What a file picked for upload becomes; the value is the picker's request code. */
    public enum UploadType {
        /**
         * The codes must stay distinct: valueOf(int) returns the first type with a matching code.
         */
        AnimDoc(1001), StaticDoc(1002), AnimCloudFile(1003), StaticCloudFile(1004), HomeWork(1005), TransferFromChatImg(1006);

        private final int value;

        UploadType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static boolean containsValue(int value) {
            // False for a code not listed, e.g. 1007.
            return valueOf(value) != null;
        }

        /**
         * Overloads the enum's valueOf(String); an unknown code gives null rather than an
         * exception.
         */
        public static UploadType valueOf(int value) {
            for (UploadType type : values()) {
                if (type.value == value) return type;
            }
            return null;
        }
    }

    /** What a file list shows: nothing, its items, or that it is loading. */
    public enum ListState {
        Empty, NotEmpty, Requesting
    }

    /** Where an uploaded file stands. */
    public enum FileUploadState {
        Uploading, UploadFailed, Translating, TranslateFailed
    }

    /** Where a homework's download stands. */
    public enum HomeworkDownloadState {
        NotDownload, Downloading, HasDownload, DownloadFailed
    }
}
