/*
 * Runs a delayed step for StartActivity, chosen by the mode given at construction. Mode 1 starts a
 * full-screen ad load when a network is connected, mode 0 closes the loading dialog's progressPup
 * view and reveals parentLayout, and any other mode closes only the progressPupAd view.
 * StartClickListener posts mode 1 two seconds after showing the ad progress view, so the load
 * begins while that dialog is still up.
 */
package app.ui.actions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.NoConnectionNotice;

import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.StartActivity;

import dispatch.CallbackDispatcher;

public final class ProgressDismissTask implements Runnable
{
	public final int mode;
	public final StartActivity activity;

	public ProgressDismissTask(@NonNull StartActivity activity, int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void run()
	{
		switch (mode)
		{
			case 1:
				showFullScreenAd();
				break;

			case 0:
				dismissProgressForInputDialog();
				break;

			default:
				dismissProgressForFullScreenAdDialog();
				break;
		}
	}

	private void showFullScreenAd()
	{
		final ConnectivityManager connectivityManager =
				(ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, and that case counts as
		// disconnected.
		final boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

		if (isConnected)
		{
			// The listener is assigned before load is called, so a CallbackDispatcher built with
			// 15 and this activity is in place for this load of startAdUnitIdField.
			activity.adLoader.adListener = new CallbackDispatcher(15, activity);
			activity.adLoader.load(activity.startAdUnitIdField);
		}
		else
		{
			// Without a connection no ad unit is loaded and the no-connection notice shows instead.
			final NoConnectionNotice offlineNotice = new NoConnectionNotice(activity);
			offlineNotice.create();
			offlineNotice.setTitle();
			offlineNotice.setMessage();
			offlineNotice.setButton();
			offlineNotice.show();
		}
	}


	public void dismissProgressForInputDialog()
	{
		activity.loadingDialog.findViewById(R.id.progressPup).setVisibility(View.GONE);
		activity.loadingDialog.dismiss();
		activity.findViewById(R.id.parentLayout).setVisibility(View.VISIBLE);
	}

	private void dismissProgressForFullScreenAdDialog()
	{
		activity.loadingDialog.findViewById(R.id.progressPupAd).setVisibility(View.GONE);
		activity.loadingDialog.dismiss();
	}
}
