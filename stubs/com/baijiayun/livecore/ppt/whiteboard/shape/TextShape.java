// Stand-in for the live SDK's text written on the board (the SDK is not served by any registry);
// written from PadPPTView (shape.text).
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class TextShape extends Shape {
    private String text;

    public TextShape(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
