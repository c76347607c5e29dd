// Stand-in for the live SDK's model of the custom-user dialog (the SDK is not served by any
// registry); fields written from CustomUserDialog.
package com.baijiayun.livebase.models;

import java.io.Serializable;

public class CustomUserModel implements Serializable {
    public String title;
    public String content;
    public int logoResId;
    public String logoUrl;
    public String navigateText;
    public String positiveText;
}
