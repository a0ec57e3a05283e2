/*
 * Listens for DownloadManager completion broadcasts and, when sharing is switched on, opens a
 * share chooser for the finished file from the given activity. The owner constructs it with the
 * download manager and the activity, sets the share flag and the download result through setters,
 * and registers it for ACTION_DOWNLOAD_COMPLETE. Its check and share steps are the same as those
 * of the receiver ReceiptActivity builds inline.
 */
package com.fenvario.wooppayapplication.module.receipt;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.util.DownloadHelper;

public class ReceiptBroadcastReceiver extends BroadcastReceiver {
    private final DownloadManager downloadManager;
    private final Activity activity;
    /**
     * False until setShare(true) is called, so by default a finished download is not shared.
     */
    private boolean share;
    private DownloadHelper.DownloadResult receiptWrapper;

    public ReceiptBroadcastReceiver(DownloadManager downloadManager, Activity activity) {
        this.downloadManager = downloadManager;
        this.activity = activity;
    }

    public void setReceiptWrapper(DownloadHelper.DownloadResult receiptWrapper) {
        this.receiptWrapper = receiptWrapper;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // Falls back to 0 when the broadcast lacks the id extra.
            long downloadId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // Continues only if the query returns a row whose status is STATUS_SUCCESSFUL; failed
            // or unknown downloads are ignored.
            if (c.moveToFirst() && DownloadManager.STATUS_SUCCESSFUL == c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                if (share) {
                    Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                    new StringBuilder().append("uri: ").append(uri.getPath());
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType(activity.getContentResolver().getType(uri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the app picked in the chooser read the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_file)));
                    // The share intent also becomes the activity's result, with RESULT_OK.
                    activity.setResult(Activity.RESULT_OK, shareIntent);
                }
            }
        }

    }
}
