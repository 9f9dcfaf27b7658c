package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;

import com.inbox.outlook.and.yahoo.mail.R;

/**
 * The no-connection notice. t() starts it, q() and r() give it its title and message, p() its
 * button, u() shows it.
 */
public final class qm0 {
    public final Activity activity;
    public AlertDialog.Builder builder;
    public AlertDialog dialog;

    public qm0(Activity activity) {
        this.activity = activity;
    }

    public final void t() {
        builder = new AlertDialog.Builder(activity);
    }

    public final void q() {
        builder.setTitle(R.string.no_connection_title);
    }

    public final void r() {
        builder.setMessage(R.string.no_connection_message);
    }

    public final void p() {
        builder.setPositiveButton(R.string.ok, null);
    }

    public final void u() {
        dialog = builder.show();
    }
}
