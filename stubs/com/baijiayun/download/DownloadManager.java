// Stand-in for the vendor download manager, written from the study module's callers: it queues
// tasks for a video or a replay (their info comes from the vendor API through PlayerDataLoader),
// lists and finds them, and keeps their records in a file in the target folder.
package com.baijiayun.download;

import android.content.Context;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class DownloadManager {
    private static DownloadManager instance;
    private final Context context;
    private final List<DownloadTask> tasks = new ArrayList<>();
    private String targetFolder;
    private List<VideoDefinition> preferredDefinitionList = new ArrayList<>();

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public String getTargetFolder() {
        return targetFolder;
    }

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public List<VideoDefinition> getPreferredDefinitionList() {
        return preferredDefinitionList;
    }

    public void setPreferredDefinitionList(List<VideoDefinition> list) {
        this.preferredDefinitionList = list;
    }

    private File recordFile() {
        return new File(targetFolder, "download_tasks.json");
    }

    /** Reads the task records kept in the target folder. */
    public synchronized void loadDownloadInfo() {
        tasks.clear();
        File file = recordFile();
        if (!file.exists()) {
            return;
        }
        try {
            List<DownloadTask> saved = new Gson().fromJson(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<List<DownloadTask>>() {}.getType());
            if (saved != null) {
                for (DownloadTask task : saved) {
                    task.manager = this;
                    tasks.add(task);
                }
            }
        } catch (IOException ignored) {
            // an unreadable record file leaves no tasks
        }
    }

    synchronized void save() {
        try {
            File file = recordFile();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new Gson().toJson(tasks).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the tasks stay listed for this run
        }
    }

    synchronized void remove(DownloadTask task) {
        tasks.remove(task);
        save();
    }

    public synchronized List<DownloadTask> getAllTasks() {
        return tasks;
    }

    public synchronized DownloadTask getTaskByVideoId(long videoId) {
        for (DownloadTask task : tasks) {
            if (task.videoDownloadInfo.videoId == videoId) {
                return task;
            }
        }
        return null;
    }

    public synchronized DownloadTask getTaskByRoom(long roomId, long sessionId) {
        for (DownloadTask task : tasks) {
            DownloadModel model = task.videoDownloadInfo;
            if (model.videoId == 0 && model.roomId == roomId && model.sessionId == sessionId) {
                return task;
            }
        }
        return null;
    }

    public Observable<DownloadTask> newVideoDownloadTask(String fileName, long videoId, String token, String extraInfo) {
        return PlayerDataLoader.getInstance(context).getLoadVideoInfoObservable(videoId, token, "", false)
                .map(item -> add(fileName, item, 0, 0, token, extraInfo));
    }

    public Observable<DownloadTask> newPlaybackDownloadTask(String fileName, long roomId, long sessionId, String token, String extraInfo) {
        return PlayerDataLoader.getInstance(context).getLoadRoomInfoObservable(roomId, sessionId, token)
                .map(item -> {
                    item.videoId = 0;
                    return add(fileName, item, roomId, sessionId, token, extraInfo);
                });
    }

    private synchronized DownloadTask add(String fileName, VideoItem item, long roomId, long sessionId, String token, String extraInfo) {
        DownloadModel model = new DownloadModel();
        model.videoId = item.videoId;
        model.roomId = roomId;
        model.sessionId = sessionId;
        model.videoToken = token;
        model.videoName = item.title == null || item.title.isEmpty() ? fileName : item.title;
        model.videoDuration = item.duration;
        model.extraInfo = extraInfo;
        model.targetFolder = targetFolder;
        DownloadTask task = new DownloadTask(model);
        task.manager = this;
        tasks.add(task);
        save();
        return task;
    }
}
