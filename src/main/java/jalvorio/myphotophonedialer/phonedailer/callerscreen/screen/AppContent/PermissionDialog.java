/*
 * Shows an alert dialog whose message and positive button both depend on the drawOverApp argument
 * that newInstance stores. The close button just dismisses the dialog.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

/**
 * Says which permission the floating button lacks, and opens that settings screen: drawing over
 * other apps when drawOverApp is false, else the accessibility settings.
 */
public class PermissionDialog extends DialogFragment {

	/**
	 * The flags travel in the arguments Bundle rather than in fields, so they survive when the
	 * system recreates the fragment.
	 */
	public static PermissionDialog newInstance(boolean drawOverApp, boolean accessibilityOn) {
		Bundle args = new Bundle();
		args.putBoolean("drawOverApp", drawOverApp);
		args.putBoolean("accessibilityOn", accessibilityOn);
		PermissionDialog dialog = new PermissionDialog();
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Declared final so the anonymous click listener below can read it.
		final boolean drawOverApp = getArguments().getBoolean("drawOverApp");
		return new AlertDialog.Builder(getActivity())
				.setMessage(drawOverApp ? R.string.need_accessibility : R.string.need_overlay)
				.setPositiveButton(R.string.open_settings, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The overlay settings intent carries this app's package URI, so the
						// settings screen opens on this app's own entry.
						startActivity(drawOverApp ? new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
								: new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
										Uri.parse("package:" + getActivity().getPackageName())));
					}
				})
				.setNegativeButton(R.string.close, null).create();
	}
}
