/*
 * Queues an authenticated file download with Android's DownloadManager. startDownload fixes the
 * destination to the public Downloads folder, calls enqueueDownload to build and queue the
 * request, and pairs the returned id with the manager in a DownloadResult, so the caller holds
 * both the id and the manager that knows it. The two methods take the manager in different
 * argument positions.
 */
package com.fenvario.wooppayapplication.util;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

public class DownloadHelper {

    /**
     * Plain mutable holder; the id means something only to the DownloadManager stored beside it.
     */
    public static class DownloadResult {
        public long downloadId;
        public DownloadManager manager;

        public DownloadResult(long downloadId, DownloadManager manager) {
            this.downloadId = downloadId;
            this.manager = manager;
        }
    }

    /**
     * userToken and timeZone become the Authorization and Time-Zone headers exactly as given, so
     * any scheme prefix such as Bearer must already be in userToken.
     */
    public static long enqueueDownload(
            String downloadUrl,
            String requestTitle,
            String requestDescription,
            String fileName,
            String destinationInPublicDirectory,
            String userToken,
            String timeZone,
            DownloadManager downloadManager) {

        // Allows Wi-Fi and mobile data but not roaming, shows a notification during the transfer
        // that stays after completion, and saves to external public storage under
        // destinationInPublicDirectory as fileName. enqueue returns an id at once while the system
        // service runs the transfer, so completion has to be learned from that service.
        return downloadManager.enqueue(
                new DownloadManager.Request(Uri.parse(downloadUrl))
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .addRequestHeader("Authorization", userToken)
                        .addRequestHeader("Time-Zone", timeZone)
                        .setAllowedOverRoaming(false)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setTitle(requestTitle)
                        .setDescription(requestDescription)
                        .setDestinationInExternalPublicDir(destinationInPublicDirectory, fileName));
    }

    public static DownloadResult startDownload(DownloadManager downloadManager,
                                               String url,
                                               String title,
                                               String description,
                                               String filename,
                                               String token,
                                               String timeZone
                                               ) {
        // The manager comes first here but last in enqueueDownload, and the destination is not a
        // parameter.
        long downloadId = enqueueDownload(
                url, title, description, filename, Environment.DIRECTORY_DOWNLOADS, token, timeZone, downloadManager
        );

        return new DownloadResult(downloadId, downloadManager);
    }
}
