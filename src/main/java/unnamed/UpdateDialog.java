/*
 * Shows an update notice from an inflated layout with a message, a close icon and an update button
 * that opens the given url through FileIntentHelper. When forced is true, back and outside touches
 * can't cancel the dialog and the close icon is hidden, so the update button is the only control
 * shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.tormezo.shangangjinfu.R;

/**
 * 描述：版本更新对话框
 */
public class UpdateDialog extends Dialog {

	private String message;
	private String url;
	private boolean forced;

	/**
	 * initView runs inside the constructor, so message, url and forced must be assigned before it.
	 */
	public UpdateDialog(@NonNull Context context, int themeResId, String message, String url, boolean forced) {
		super(context, themeResId);
		this.message = message;
		this.url = url;
		this.forced = forced;

		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.user_update_dialog, null);

		Window window = getWindow();
		window.setContentView(view);
		// The dialog takes the full screen width and a height that wraps its content.
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.PopupAnimation);

		TextView tvMessage = (TextView) view.findViewById(R.id.update_dialog_tv);
		ImageView ivClose = (ImageView) view.findViewById(R.id.update_dialog_close);
		NoDoubleClickButton btnUpdate = (NoDoubleClickButton) view.findViewById(R.id.update_dialog_btn);

		if (forced) {
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			ivClose.setVisibility(View.GONE);
		}

		tvMessage.setText(message);
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// This button does not dismiss the dialog; it starts the intent from the current activity
		// rather than from the dialog's context.
		btnUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppContext.getCurrentActivity().startActivity(FileIntentHelper.getUrlIntent(UpdateDialog.this.url));
			}
		});
	}

}
