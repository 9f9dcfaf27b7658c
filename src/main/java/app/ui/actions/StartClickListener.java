/*
 * Handles clicks for StartActivity, with the mode fixed at construction choosing the action. Mode
 * 0 slides the drawer in and mode 1 hides it; modes 2 to 4 open a value held in DataLoading. Any
 * other mode shows the ad progress view and schedules ProgressDismissTask in mode 1 after two
 * seconds. A value that contains the marker opens as a web link; otherwise it is a Play Store
 * package id, with the Play Store web page used when no app handles the market URI.
 */
package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.DataLoading;
import com.login.inbox.activities.StartActivity;

public final class StartClickListener implements View.OnClickListener
{
	public final int mode;
	public final StartActivity activity;

	public StartClickListener(StartActivity activity, int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		switch (mode)
		{
			default:
				showFullScreenAd();
				break;

			case 0:
				showDrawer();
				break;

			case 1:
				activity.hideDrawer();
				activity.drawerOpen = false;
				break;

			case 2:
				startBrowserOrPlayStoreActivity(DataLoading.promoFlag, "https://");
				break;

			case 3:
				startBrowserOrPlayStoreActivity(DataLoading.cpaLink1, "https");
				break;

			case 4:
				startBrowserOrPlayStoreActivity(DataLoading.cpaLink2, "https");
				break;
		}
	}

	private void showDrawer()
	{
		Transition transition = new Slide(Gravity.END);
		transition.setDuration(100);
		transition.addTarget(R.id.drawerLay);

		TransitionManager.beginDelayedTransition(
				(RelativeLayout) activity.findViewById(R.id.lay_parent), transition);
		activity.drawerLayout.setVisibility(View.VISIBLE);
		activity.drawerOpen = true;
	}

	// Opens refPath as a web link if it contains webMarker, otherwise as a Play Store package id
	private void startBrowserOrPlayStoreActivity(final String refPath, final String webMarker)
	{
		final Intent launchWebIntent;

		if (refPath.contains(webMarker))
		{
			launchWebIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(refPath));
		}
		else
		{
			try
			{
				activity.
						startActivity(
								new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + refPath))
						);
				// The market intent was launched, so returning skips the final startActivity,
				// which serves only the web intent.
				return;
			}
			catch (ActivityNotFoundException noAnf)
			{
				// No app handles market URIs, so the same id opens as the Play Store details web
				// page.
				launchWebIntent =
						new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=" + refPath));
			}
		}

		activity.startActivity(launchWebIntent);
	}

	private void showFullScreenAd()
	{
		activity.loadingDialog.findViewById(R.id.progressPupAd).setVisibility(View.VISIBLE);
		activity.loadingDialog.show();
		// The Handler delays ProgressDismissTask by 2000 ms so the progress view is shown first;
		// that task then checks connectivity before loading the ad.
		new Handler().postDelayed(
				new ProgressDismissTask(activity, 1),
				2000);
	}
}
