/*
 * Classifies one chat message string as plain text, a server emoji, a named emoji or an image, and
 * pulls out its key, name and url. setExpressions fills a lookup map from emoji strings to urls.
 * parseMessage clears the result fields and runs analyzeMessage against that map, and the getters
 * then read what it found. getDataFromContent runs the same parse and turns emoji and image
 * results into a data model. Results live in instance fields, so each parse replaces the one
 * before it.
 */
package com.baijiayun.livebase.utils;

import android.text.TextUtils;

import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPMessageDataModel;

import java.util.HashMap;
import java.util.List;

/**
 * 表情解析
 */
public class LPChatMessageParser {

    public static final int MESSAGE_TYPE_TEXT = 0;
    public static final int MESSAGE_TYPE_EMOJI = 1;
    public static final int MESSAGE_TYPE_EMOJI_WITH_NAME = 2;
    public static final int MESSAGE_TYPE_IMG = 3;

    /**
     * -1 means nothing has been parsed yet; parseMessage also puts it back to -1 before each
     * parse.
     */
    private int type = -1;
    private String message;
    private String key;
    private String name;
    private String url;

    /**
     * Each expression model adds three entries, for its key, name and English name, all mapping to
     * the same url; a later model replaces an earlier entry with the same string.
     */
    private HashMap<String, String> hmEmojiServer = new HashMap<>();

    public LPChatMessageParser(List<LPExpressionModel> models) {
        setExpressions(models);
    }

    public LPChatMessageParser() {
    }

    private void analyzeMessage(String message) {
        // Only strings both starting with "[" and ending with "]" go further, which also makes the
        // string at least two characters long, so the substring below cannot go out of range.
        if (TextUtils.isEmpty(message) || !(message.startsWith("[") && message.endsWith("]"))) {
            type = MESSAGE_TYPE_TEXT;
            return;
        }
        // Strips the brackets, e.g. "[img:a.png]" becomes "img:a.png".
        String s = message.substring(1, message.length() - 1);
        //[emoji:smile] [emoji:smile|微笑]
        if (s.startsWith("emoji:")) {
            if (s.contains("|")) {
                // The named form is typed as a named emoji even when its key is not in the map,
                // and url is then null.
                type = MESSAGE_TYPE_EMOJI_WITH_NAME;
                // For "[emoji:smile|微笑]" the key is the text between "emoji:" and the first "|",
                // the rest after it goes into name, and url is looked up by key.
                key = s.substring("emoji:".length(), s.indexOf("|"));
                name = s.substring(s.indexOf("|") + 1);
                url = hmEmojiServer.get(key);
            } else {
                // "emoji:smile" gives the key "smile", which the next line looks up.
                key = s.substring("emoji:".length());
                // Unlike the named form, a bare "emoji:" key that is not in the map is treated as
                // plain text.
                if (hmEmojiServer.containsKey(key)) {
                    type = MESSAGE_TYPE_EMOJI;
                    url = hmEmojiServer.get(key);
                } else {
                    type = MESSAGE_TYPE_TEXT;
                }
            }
        }
        //[img:url]
        else if (s.startsWith("img:")) {
            type = MESSAGE_TYPE_IMG;
            // Everything after "img:" is taken as the url without any check.
            url = s.substring("img:".length());
        } else {
            // key值 [konw]
            if (hmEmojiServer.containsKey(s)) {
                type = MESSAGE_TYPE_EMOJI;
                key = s;
                url = hmEmojiServer.get(s);
            } else {
                type = MESSAGE_TYPE_TEXT;
            }
        }
    }

    /**
     * Returns null for text and named emoji; width and height are used only for images. For
     * example, "[img:x]" with 100 and 50 gives type "image", url "x", width 100 and height 50.
     */
    public LPMessageDataModel getDataFromContent(String content, int width, int height) {
        parseMessage(content);
        if (type == MESSAGE_TYPE_TEXT || type == MESSAGE_TYPE_EMOJI_WITH_NAME)
            return null;
        LPMessageDataModel data = new LPMessageDataModel();
        if (type == MESSAGE_TYPE_EMOJI) {
            data.type = "emoji";
            data.key = key;
        } else if (type == MESSAGE_TYPE_IMG) {
            data.type = "image";
            data.url = url;
            data.height = height;
            data.width = width;
        }
        return data;
    }

    public HashMap<String, String> getHmEmojiServer() {
        return hmEmojiServer;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void parseMessage(String message) {
        // Resets every result field so values from the previous message, such as a name, do not
        // carry over into this one.
        this.message = message;
        name = null;
        url = null;
        key = null;
        type = -1;
        analyzeMessage(message);
    }

    public void setExpressions(List<LPExpressionModel> models) {
        // A null list changes nothing, and entries are only added, never cleared, so a second call
        // merges into the existing map.
        if (models == null) {
            return;
        }
        for (LPExpressionModel model : models) {
            hmEmojiServer.put(model.key, model.getUrl());
            hmEmojiServer.put(model.name, model.getUrl());
            hmEmojiServer.put(model.nameEn, model.getUrl());
        }
    }

    /**
     * Wraps an image url into an image chat message.
     */
    public static String toImageMessage(String url) {
        // The result parses back as MESSAGE_TYPE_IMG with the same url.
        return "[img:" + url + "]";
    }
}
