/*
 * Keeps one process-wide loading dialog in a static field and offers calls to show, hide and
 * dismiss it. A second static flag, cancellable, gates hide and dismissDialog: while it is false,
 * both calls do nothing. setCancellable(true) restores the flag and dismisses the dialog at once.
 * createDialog always builds a fresh dialog, and the other methods decide whether that dialog
 * replaces the shared one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import retrofit2.Call;

/**
 * 全局加载对话框
 */

public class LoadingDialog {
    /**
     * One shared dialog instance for the whole process; show replaces it, while showDialog reuses it,
     * so there title and message are only applied when it is first created.
     */
    private static com.erongdu.wireless.views.LoadingDialog dialog = null;
    private static boolean cancellable = true;

    /**
     * An empty title or message leaves that text unset. cancelable controls whether the dialog
     * itself can be cancelled, and the listener is attached as given, even when it is null.
     */
    public static com.erongdu.wireless.views.LoadingDialog createDialog(Context context, String title, String message,
                                                                        boolean cancelable,
                                                                        DialogInterface.OnCancelListener cancelListener) {
        com.erongdu.wireless.views.LoadingDialog dialog = com.erongdu.wireless.views.LoadingDialog.create(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setDialogTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    /**
     * 可取消loading
     *
     * @param context
     */
    public static void showCancellableLoading(Context context, final Call call) {
        // The dialog is cancelable by the user. On cancel it is dismissed, the shared field is
        // cleared so the next show builds a new dialog, and the Retrofit call is cancelled when
        // one was given.
        show(context, null, null, true,
                true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        LoadingDialog.dialog.dismiss();
                        LoadingDialog.dialog = null;
                        if (call != null) {
                            call.cancel();
                        }
                    }
                });
    }

    /**
     * cancelable goes to the dialog, while cancellable sets the static gate for hide and
     * dismissDialog. The new dialog is shown before the old one is dismissed. Any exception is
     * printed and dropped. If show throws, the new, unshown dialog stays in the field and the old
     * one is not dismissed.
     */
    public static void show(Context context, String title, String message, boolean cancelable, boolean cancellable,
                            DialogInterface.OnCancelListener cancelListener) {
        try {
            LoadingDialog.cancellable = cancellable;
            if (context != null) {
                // An existing dialog is replaced by one built from the new context, texts and listener.
                com.erongdu.wireless.views.LoadingDialog old = dialog;
                dialog = createDialog(context, title, message, cancelable, cancelListener);
                dialog.show();
                if (old != null) {
                    old.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the application context from AppContextHolder and leaves the cancellable gate
     * unchanged.
     */
    public static void showDialog(String title, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            if (dialog == null) {
                dialog = createDialog(context, title, message, cancelable, cancelListener);
            }
            dialog.show();
        }
    }

    /**
     * hide keeps the instance for a later show, whereas dismissDialog releases it.
     */
    public static void hide() {
        if (dialog != null && dialog.isShowing() && cancellable) {
            dialog.hide();
        }
    }

    public static void dismissDialog() {
        if (dialog != null && cancellable) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Setting true dismisses and clears any current dialog right away. Setting false leaves the
     * dialog as it is.
     */
    public static void setCancellable(boolean cancellable) {
        LoadingDialog.cancellable = cancellable;
        dismissDialog();
    }
}
