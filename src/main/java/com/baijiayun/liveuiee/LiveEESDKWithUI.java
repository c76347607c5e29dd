/*
 * Opens LiveEERoomActivity from the given Context, carrying a room-entry model as an intent extra;
 * the two overloads differ only in the model type and the extra key.
 */
package com.baijiayun.liveuiee;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;

public class LiveEESDKWithUI {

  /**
   * The join-code model goes under key "code", while the other overload uses "sign", so the key
   * alone shows which kind of model was sent.
   */
  public static void enterRoom(@NonNull Context context, LPJoinCodeEnterRoomModel model) {
    Intent intent = new Intent(context, LiveEERoomActivity.class);
    intent.putExtra("code", model);
    context.startActivity(intent);
  }

  public static void enterRoom(@NonNull Context context, LPSignEnterRoomModel model) {
    Intent intent = new Intent(context, LiveEERoomActivity.class);
    intent.putExtra("sign", model);
    context.startActivity(intent);
  }
}
