// Stand-in for the vendor's dialog library (not served by any registry): which button of a
// MaterialDialog was pressed. Written from the app's callers.
package com.baijia.bjydialog;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
