package org.jaltavia.sdk.adapter.vloudcore;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that runs while the screen is shared (Android Q on); it binds nothing. */
public class MediaService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
