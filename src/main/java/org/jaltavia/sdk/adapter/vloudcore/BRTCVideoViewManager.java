/*
 * Keeps one renderer per stream name in a concurrent map, where the name is built from the user
 * id, the view type and optional extra info. Adding a view under a name already in use attaches
 * the container to the existing renderer instead of creating a second one, so several views can
 * show one stream. Removal and dispose release each renderer before it leaves the map.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.baijiayun.utils.LogUtil;

import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCVideoView;

public class BRTCVideoViewManager {
    private static final String TAG = "VloudVideoViewManager";

    // Bundle key of the stream's extra info
    private static final String STREAM_EXTRA_INFO_KEY_ID = "STREAM_EXTRA_INFO";

    /**
     * toString returns the short label used in renderer names. For example, SUB gives "Sub".
     */
    public enum VideoRenderType {
        BIG("Big"),
        SUB("Sub");

        private final String name;

        VideoRenderType(String name) {
            this.name = name;
        }

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }

    private final ConcurrentHashMap<String, BRTCVideoRenderer> videoRenderers = new ConcurrentHashMap<>();

    /**
     * Read only when a renderer is created, so changing it does not affect renderers already in
     * the map.
     */
    private boolean enableVideoBkColored;

    /**
     * For example, user u1 with BIG and no extras gives "u1_Big", and a Bundle whose extra-info
     * entry is x gives "u1_Big_x". A Bundle without that key appends "_null", because getString
     * returns null for a missing key.
     */
    private String generateRendererName(String userId, VideoRenderType type, Bundle extData) {
        // Single video
        String viewName = userId + "_" + type.toString();
        // Video with extra info
        if (null != extData) {
            viewName += "_" + extData.getString(STREAM_EXTRA_INFO_KEY_ID);
        }
        return viewName;
    }

    /**
     * 添加视频渲染器
     * @param userId 用户id
     * @param newCanvas container
     * @param type VideoRenderType
     * @param extData with extra info
     */
    public void addVideoRenderer(String userId, BRTCVideoView newCanvas, VideoRenderType type, Bundle extData) {
        final String RendererName = generateRendererName(userId, type, extData);

        BRTCVideoRenderer videoRenderer = videoRenderers.get(RendererName);
        // An existing name reuses its renderer, and addVideoView applies that renderer's current
        // render settings to the new container.
        if (videoRenderer != null) {
            LogUtil.i(TAG, "Found exist BRTCVideoRenderer named " + RendererName + ", add a new one");
            videoRenderer.addVideoView(newCanvas);
        } else {
            BRTCVideoRenderer vloudRenderer = new BRTCVideoRenderer(
                    new VideoRenderParams.Builder()
                            .setName(RendererName)
                            .setUserId(userId)
                            .setOutParentView(newCanvas)
                            .setRenderType(type)
                            .setEnableVideoBkColored(enableVideoBkColored)
                            .build());

            LogUtil.i(TAG, "Add a new VloudVideoRenderer named " + RendererName);
            videoRenderers.put(RendererName, vloudRenderer);
        }
    }

    public void dispose() {
        // Each renderer is disposed, stopping its stats and clearing its sinks and canvases,
        // before the map is emptied.
        for (BRTCVideoRenderer renderer : videoRenderers.values()) {
            renderer.dispose();
        }

        videoRenderers.clear();
    }

    public BRTCVideoRenderer getVideoRenderer(String userId, VideoRenderType type, Bundle extData) {
        final String rendererName = generateRendererName(userId, type, extData);
        return videoRenderers.get(rendererName);
    }

    public void removeVideoRenderer(String userId, VideoRenderType type, Bundle extData) {
        final String rendererName = generateRendererName(userId, type, extData);
        final BRTCVideoRenderer videoRenderer = videoRenderers.get(rendererName);
        // An unknown name is harmless: dispose is skipped and the map removal finds nothing.
        if (videoRenderer != null) {
            LogUtil.i(TAG, "Remove VloudVideoRenderer named " + rendererName);
            videoRenderer.dispose();
        }
        videoRenderers.remove(rendererName);
    }

    public void setEnableVideoBkColored(boolean enableVideoBkColored) {
        this.enableVideoBkColored = enableVideoBkColored;
    }
}
