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

public class AppSettingsDialogHolderActivity extends Activity implements DialogInterface.OnClickListener {
    public AppSettingsDialog dialog;

    public static Intent createShowDialogIntent(Context context, AppSettingsDialog dialog) {
        return new Intent(context, AppSettingsDialogHolderActivity.class).putExtra("dialog", dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = (AppSettingsDialog) getIntent().getSerializableExtra("dialog");
        new AlertDialog.Builder(this, dialog.themeResId).setTitle(dialog.title).setMessage(dialog.rationale)
                .setCancelable(false).setPositiveButton(dialog.positiveButtonText, this)
                .setNegativeButton(dialog.negativeButtonText, this).show();
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Starts settings without waiting for a result and finishes at once, whereas the
            // library waits and passes the settings result back.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)).addFlags(dialog.intentFlags));
        }
        finish();
    }
}
