/*
 * Tracks bytes written against a total and derives the completed fraction and completion state
 * from them.
 */
package com.baijiayun.network.model;

public class ProgressModel {
    public long bytesWritten;
    public long totalBytes;


    public ProgressModel(){

    }

    public ProgressModel(long bytesWritten, long totalBytes){
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
    }

    public float getUploadRatio(){
        // A zero or negative total reports 1, avoiding a NaN or infinite float; otherwise 50 of
        // 200 bytes gives 0.25.
        if (totalBytes <= 0) {
            return 1;
        }
        return bytesWritten*1.0f/totalBytes;
    }


    public boolean isComplete(){
        return bytesWritten == totalBytes;
    }


    @Override
    public String toString() {
        return "ProgressModel{" +
                "bytesWritten=" + bytesWritten +
                ", totalBytes=" + totalBytes +
                ", updateRatio=" + getUploadRatio() +
                '}';
    }
}
