/*
 * Handles clicks for MainActivity, with the mode fixed at construction choosing the action. Modes
 * 0 to 2 ask the activity for an interstitial ad numbered one higher than the mode, mode 3 slides
 * the drawer in from the end edge, and any other mode hides the drawer. Each drawer change also
 * sets the activity's drawerOpen flag so it matches what is on screen.
 */
package app.ui.actions;

import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.MainActivity;

public final class DrawerToggleListener implements View.OnClickListener
{
	public final int mode;
	public final MainActivity activity;

	public DrawerToggleListener(@NonNull MainActivity activity, int mode)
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
				activity.hideDrawer();
				activity.drawerOpen = false;
				break;

			case 0:
				activity.showInterstitialAd(1);
				break;

			case 1:
				activity.showInterstitialAd(2);
				break;

			case 2:
				activity.showInterstitialAd(3);
				break;

			case 3:
				showDrawer();
				break;
		}
	}

	private void showDrawer()
	{
		Transition transition = new Slide(Gravity.END);
		transition.setDuration(100);
		transition.addTarget(R.id.drawerLay);

		// The delayed transition has to begin before the visibility change, so the Slide animates
		// drawerLay within the parent layout over 100 ms.
		TransitionManager.beginDelayedTransition(
				(RelativeLayout) activity.findViewById(R.id.parent), transition);
		activity.drawerLayout.setVisibility(View.VISIBLE);
		activity.drawerOpen = true;
	}
}
