/*
 * Downloads an app-update APK in the background and announces the finished file's path on EventBus
 * as an AppUpdateEvent. onHandleIntent first looks in the external cache folder "apkNew" for a
 * file named after the requested version, deleting every other file there. If that file exists, it
 * posts the event at once. Otherwise it downloads under a temporary name, shows progress in a
 * notification and renames the file to the version name when done.
 * createMessageNotificationChannel assigns the notification manager that the download listener
 * uses, so it must run before the download starts.
 */
package com.sysato.labremote.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import anet.channel.status.NetworkStatusHelper;

import com.sysato.labremote.R;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.event.AppUpdateEvent;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.ui.main.DeviceHomeActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.DownloadUtil;
import com.sysato.labremote.util.Utils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownLoadService extends IntentService {

    /**
     * Highest progress shown so far. A notification is sent only when a larger value arrives,
     * which filters out repeated or backward reports.
     */
    private int downloadProgress;


    /**
     * Serves as both the notification channel id and the notification title.
     */
    private static final String MESSAGES_CHANNEL = "应用更新";
    private NotificationManager notificationManager;

    public DownLoadService() {
        super("DownLoadService");
    }

    @Override

    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        // A missing "version" extra yields the name "null.apk", because Java string concatenation
        // turns null into "null".
        String fileName = intent.getStringExtra("version") + ".apk";

        File file = UtilsManager.getContext().getExternalCacheDir();
        // Without an external cache directory, nothing is downloaded and no event is posted.
        if (file == null) {
            return;
        }

        String path = file.getAbsolutePath() + "/apkNew/";
        File f1 = new File(path);
        boolean isDownload = false;
        // Cleanup pass: every entry other than the target file is deleted, including
        // timestamp-named files left by earlier attempts. Afterwards the folder holds at most the
        // current version's file.
        if (f1.exists() && f1.isDirectory()) {
            File[] childFiles = f1.listFiles();
            if (childFiles != null && childFiles.length > 0) {
                for (File child : childFiles) {
                    if (child.getName().equals(fileName)) {
                        isDownload = true;
                    } else {
                        child.delete();
                    }
                }
            }
        }

        // The file is already present, so the path is posted straight away, with no notification
        // and no network use.
        if (isDownload) {
            EventBus.getDefault().post(new AppUpdateEvent(path + fileName));
            return;
        }
        // The millisecond-timestamp name keeps an unfinished download from matching the version
        // name checked above. Only onFinish gives it that name.
        String name = System.currentTimeMillis() + ".apk";
        // Must run before the download starts, because the listener callbacks use the
        // notificationManager assigned here.
        createMessageNotificationChannel();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MESSAGES_CHANNEL);
        Intent intent1 = new Intent(this, DeviceHomeActivity.class);
        intent1.putExtra("isAppUpdate", true);
        // Tapping the notification opens DeviceHomeActivity with isAppUpdate=true.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent that uses request
        // code 0.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setSmallIcon(R.drawable.ic_logo_256)
                .setContentTitle(MESSAGES_CHANNEL)
                .setContentText("正在下载最新安装包")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);

            // When offline the method returns before any notify call, so no notification is shown
            // and no event is posted.
            if (!NetworkStatusHelper.isConnected()) {
                return;
            }

        DownloadUtil.download(Constant.url(url), name, path, new DownloadUtil.DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {
                Utils.D("DownLoadService onProgress" + progress);
                // Example: reports of 10, 10, 25 notify for 10 and 25 only.
                if (downloadProgress < progress) {
                    downloadProgress = progress;
                    builder.setProgress(100, progress, false);
                    builder.setContentText(String.format(CommonUtil.getString(R.string.down_load_progress), progress) + "%");
                    // Every update uses notification id 6, so each one replaces the previous.
                    // onFail cancels by the same id.
                    notificationManager.notify(6, builder.build());
                }
            }

            @Override
            public void onFinish(String downloadPath) {
                // The path is rebuilt from path + name rather than taken from downloadPath, then
                // renamed to the version file name.
                String filePath = renameFile(path + name, path + fileName);
                EventBus.getDefault().post(new AppUpdateEvent(filePath));
                builder.setContentText(CommonUtil.getString(R.string.download_complete));
                notificationManager.notify(6, builder.build());
            }

            @Override
            public void onFail(String errorInfo) {
                // A failure only removes the notification. No AppUpdateEvent is posted.
                notificationManager.cancel(6);
            }
        });

    }

    /**
     * Returns null when either path is empty; otherwise it returns newFilePath after calling
     * renameTo.
     */
    private String renameFile(String originalFilePath, String newFilePath) {
        if (TextUtils.isEmpty(originalFilePath)) {
            return null;
        }
        if (TextUtils.isEmpty(newFilePath)) {
            return null;
        }
        File originalFile = new File(originalFilePath);
        File newFile = new File(newFilePath);
        originalFile.renameTo(newFile);
        return newFilePath;
    }


    private void createMessageNotificationChannel() {
        // The manager is assigned on every API level, because the download callbacks need it even
        // where no channel is created.
        notificationManager = getSystemService(NotificationManager.class);
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel id matches the one passed to the notification builder, and the channel's
            // visible name is the app name.
            NotificationChannel channel = new NotificationChannel(MESSAGES_CHANNEL, name, importance);

            notificationManager.createNotificationChannel(channel);
        }
    }

}
