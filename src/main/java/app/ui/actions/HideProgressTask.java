/*
 * Closes MainActivity's loading dialog when run. Mode 0 hides the progressPup view, dismisses the
 * dialog and reveals parentLayout; every other mode hides only progressPupAd before dismissing.
 */
package app.ui.actions;

import android.view.View;

import androidx.annotation.NonNull;

import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.MainActivity;

/**
 * Hides the loading dialog's progress view and dismisses the dialog.
 */
public final class HideProgressTask implements Runnable
{
	public final int mode;
	public final MainActivity activity;

	public HideProgressTask(@NonNull MainActivity activity, int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void run()
	{
		switch (mode)
		{
			default:
				dismissProgressForAd();
				break;

			case 0:
				dismissProgressForInput();
				break;
		}
	}

	private void dismissProgressForInput()
	{
		activity.loadingDialog.findViewById(R.id.progressPup).setVisibility(View.GONE);
		activity.loadingDialog.dismiss();
		// Only the input path makes parentLayout visible again; the ad path leaves the main layout
		// as it was.
		activity.findViewById(R.id.parentLayout).setVisibility(View.VISIBLE);
	}

	private void dismissProgressForAd()
	{
		activity.loadingDialog.findViewById(R.id.progressPupAd).setVisibility(View.GONE);
		activity.loadingDialog.dismiss();
	}
}
