// Stand-in for the permissions library's activity that shows the settings dialog: Settings opens
// this app's details in the system settings, Cancel closes.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import d.a.a.b_2;

public class AppSettingsDialogHolderActivity extends Activity implements DialogInterface.OnClickListener {
    public b_2 dialog;

    public static Intent a(Context context, b_2 dialog) {
        return new Intent(context, AppSettingsDialogHolderActivity.class).putExtra("dialog", dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = (b_2) getIntent().getSerializableExtra("dialog");
        new AlertDialog.Builder(this, dialog.a).setTitle(dialog.c).setMessage(dialog.b).setCancelable(false)
                .setPositiveButton(dialog.d, this).setNegativeButton(dialog.e, this).show();
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)).addFlags(dialog.h));
        }
        finish();
    }
}
