package com.baijiayun.videoplayer.ui.bean;

/**
 * A sign-in prompt during playback: its logo, title, text and button text (empty ones take the
 * player's own).
 */
public class SignModel {
    /**
     * All fields are public and start null.
     */
    public String logo;
    public String title;
    public String content;
    public String btnText;
}
