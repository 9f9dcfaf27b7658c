/*
 * Builds and shows an AlertDialog telling the user there is no connection. Calls must run in
 * order: create() first, since every other method uses the builder it makes. The title, message
 * and button may be set in any order before show(). The dialog field stays null until show() runs.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.inbox.outlook.and.yahoo.mail.R;

/**
 * The no-connection notice. create() starts it, setTitle() and setMessage() give it its title and
 * message, setButton() its button, show() shows it.
 */
public final class NoConnectionNotice {
    public final Activity activity;
    public AlertDialog.Builder builder;
    public AlertDialog dialog;

    public NoConnectionNotice(Activity activity) {
        this.activity = activity;
    }

    public final void create() {
        builder = new AlertDialog.Builder(activity);
    }

    public final void setTitle() {
        builder.setTitle(R.string.no_connection_title);
    }

    public final void setMessage() {
        builder.setMessage(R.string.no_connection_message);
    }

    public final void setButton() {
        // A null listener means the OK button only closes the dialog.
        builder.setPositiveButton(R.string.ok, null);
    }

    public final void show() {
        // builder.show() creates and displays the dialog in one step and returns it.
        dialog = builder.show();
    }
}
