/*
 * Handles WebView download requests for WebViewActivity by building a DownloadManager request with
 * the reported MIME type and user agent. It derives a file name from the Content-Disposition
 * header and queues the file into the public Downloads directory, with a notification on
 * completion. Any exception raised on the way leads to a storage-permission check. If permission
 * is missing, the same call is saved on the activity as pendingDownload and permission is
 * requested with code 110; otherwise a failure toast is shown.
 */
package app.ui.actions;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import activityutil.ActivityPermissions;

import contextutil.ContextPermissions;

import com.login.inbox.activities.WebViewActivity;

import java.net.URLDecoder;

public final class WebDownloadListener implements DownloadListener
{
	public final WebViewActivity activity;

	public WebDownloadListener(WebViewActivity parentActivity)
	{
		activity = parentActivity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		try
		{
			final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setMimeType(mimetype);

			request.addRequestHeader("User-Agent", userAgent);

			request.setDescription("Downloading file");

			// Example: 'attachment; filename*=UTF-8''my%20file.pdf' becomes "my file.pdf";
			// 'inline; filename="a.pdf"' and 'attachment; filename="a.pdf"' become "a.pdf". Without
			// the header the name is guessed from the URL.
			String fileName = (contentDisposition == null ? "" : contentDisposition)
					.replace("inline; filename=", "").replace("attachment; filename=", "");

			// The greedy .+ removes everything up to and including the last UTF-8'', leaving only
			// the percent-encoded name.
			fileName = fileName.replaceAll(".+UTF-8''", "");
			fileName = fileName.replaceAll("\"", "");
			// URLDecoder uses form encoding, so both %20 and '+' become spaces, and a malformed %
			// sequence throws into the catch below.
			fileName = URLDecoder.decode(fileName, "UTF-8");
			fileName = lastPathSegment(fileName, url, contentDisposition, mimetype);

			// The same derived name is both the notification title and the file's name under
			// Downloads.
			request.setTitle(fileName);

			request.allowScanningByMediaScanner();
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

			DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
			dm.enqueue(request);

			Toast.makeText(activity.getApplicationContext(), "Downloading File...", Toast.LENGTH_SHORT).show();
		}
		catch (Exception e)
		{
			// Storage permission is requested only when it is missing, and the download starts again
			// once it is granted; any other failure is told to the user.
			if (ContextPermissions.check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			{
				activity.pendingDownload = () -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
				Toast.makeText(activity.getBaseContext(), "Permission is required to download the file.", Toast.LENGTH_SHORT).show();
				ActivityPermissions
						.request(
								activity,
								new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
								110
						);
			}
			else
			{
				Toast.makeText(activity.getBaseContext(), "Download failed.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Keeps only the text after the last '/' or '\\': "a/b" gives "b", and a name with neither
	 * separator is kept whole because max(-1, -1) + 1 is 0. An empty result, ".", or ".." falls
	 * back to URLUtil.guessFileName on the URL, header and MIME type; for example, "a/" gives ""
	 * and is then guessed.
	 */
	private static String lastPathSegment(String name, String url, String contentDisposition, String mimetype)
	{
		String segment = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
		if (segment.isEmpty() || segment.equals(".") || segment.equals(".."))
		{
			segment = URLUtil.guessFileName(url, contentDisposition, mimetype);
		}
		return segment;
	}
}
