/*
 * Every public method funnels into build, which configures a SweetAlertDialog. All but create then
 * pass the dialog to show, which displays it and returns it so the caller can dismiss or read it
 * later. Overloads differ only in argument types and defaults: int arguments are resolved through
 * context.getString first, and the one-button and two-button paths fill in the cancel text before
 * build decides whether a cancel button exists. No state is kept between calls.
 */
package com.tormezo.shangangjinfu.common;

import android.content.Context;

import com.tormezo.shangangjinfu.R;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

/**
 * The app's message, confirm and input dialogs, on SweetAlertDialog. Texts are given as strings
 * or string resources; a null button text takes the default "确定"/"取消". A listener left null
 * just closes the dialog.
 *
 * With two listeners the dialog has both buttons and the boolean says whether back or a touch
 * outside may close it; with one listener the boolean adds a cancel button.
 */
public class DialogUtils {

    /** Code-entry dialog: the caller adds its input view; shown by the caller. */
    public static SweetAlertDialog create(Context context, OnSweetClickListener cancelListener,
                                          OnSweetClickListener confirmListener) {
        // Built but not shown, with no title or content, a cancel button and the default confirm
        // text; cancelable is false, so back and outside touches will not close it once the caller
        // shows it.
        return build(context, SweetAlertDialog.NORMAL_TYPE, null, null, text(context, R.string.dialog_cancel),
                null, false, cancelListener, confirmListener);
    }

    /** Input dialog for the directional-sale password; the text is read from the dialog. */
    public static SweetAlertDialog showPasswordDialog(Context context, OnSweetClickListener confirmListener,
                                                      boolean cancelable) {
        // EDITTEXT_TYPE dialog titled with the directional-password string, with no content, a
        // cancel button whose listener is null, and the default confirm text.
        return show(build(context, SweetAlertDialog.EDITTEXT_TYPE, text(context, R.string.p2p_directional_pwd), null, text(context, R.string.dialog_cancel),
                null, cancelable, null, confirmListener));
    }

    public static SweetAlertDialog show(Context context, int type, String content, String confirm,
                                        OnSweetClickListener confirmListener) {
        // A single confirm button of the given type, since no cancel text is passed; cancelable is
        // true, so back or an outside touch also closes it.
        return show(build(context, type, null, content, null, confirm, true, null, confirmListener));
    }

    public static SweetAlertDialog show(Context context, String content, String cancel, String confirm, boolean cancelable,
                                        OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        // Differs from showDialog and showConfirm with the same parameters only in name; each
        // routes to showTwoButtons.
        return showTwoButtons(context, content, cancel, confirm, cancelable, cancelListener, confirmListener);
    }

    public static SweetAlertDialog showDialog(Context context, String content, String cancel, String confirm, boolean cancelable,
                                              OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        return showTwoButtons(context, content, cancel, confirm, cancelable, cancelListener, confirmListener);
    }

    public static SweetAlertDialog showConfirm(Context context, String content, String cancel, String confirm, boolean cancelable,
                                               OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        return showTwoButtons(context, content, cancel, confirm, cancelable, cancelListener, confirmListener);
    }

    public static SweetAlertDialog showConfirm(Context context, int content, int cancel, int confirm, boolean cancelable,
                                               OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        // Because cancel is a resource id and not a String, it is never null, so the default
        // cancel text is never applied on this path.
        return showTwoButtons(context, text(context, content), text(context, cancel), text(context, confirm),
                cancelable, cancelListener, confirmListener);
    }

    public static SweetAlertDialog showConfirmDialog(Context context, int content, int cancel, int confirm, boolean cancelable,
                                                     OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        return showConfirm(context, content, cancel, confirm, cancelable, cancelListener, confirmListener);
    }

    public static SweetAlertDialog showConfirm(Context context, int content, int cancel, int confirm,
                                               OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        // Fixes cancelable to true, unlike the overload above where the caller chooses.
        return showConfirm(context, content, cancel, confirm, true, cancelListener, confirmListener);
    }

    public static SweetAlertDialog showConfirmDialog(Context context, int content, int cancel, int confirm,
                                                     OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        return showConfirm(context, content, cancel, confirm, true, cancelListener, confirmListener);
    }

    public static SweetAlertDialog showAlertWithButtons(Context context, int content, int cancel, int confirm,
                                                        OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        return showConfirm(context, content, cancel, confirm, true, cancelListener, confirmListener);
    }

    public static SweetAlertDialog showConfirmDialog(Context context, CharSequence content, String cancel, String confirm,
                                                     OnSweetClickListener cancelListener, OnSweetClickListener confirmListener) {
        // Takes a CharSequence so styled text can be passed, but build keeps only its toString, so
        // any spans are dropped.
        return showTwoButtons(context, content, cancel, confirm, true, cancelListener, confirmListener);
    }

    /** Titled one-button message. */
    public static SweetAlertDialog showConfirm(Context context, String title, String content, String confirm,
                                               OnSweetClickListener confirmListener) {
        // Cancelable is true here, so back and outside touches close it too.
        return show(build(context, SweetAlertDialog.NORMAL_TYPE, title, content, null, confirm, true, null, confirmListener));
    }

    public static SweetAlertDialog showAlert(Context context, String content, String confirm,
                                             OnSweetClickListener confirmListener) {
        // withCancel is false: a lone confirm button, and a dialog that neither back nor an
        // outside touch can close.
        return showOneButton(context, content, confirm, false, confirmListener);
    }

    public static SweetAlertDialog showDialog(Context context, String content, String confirm,
                                              OnSweetClickListener confirmListener) {
        return showOneButton(context, content, confirm, false, confirmListener);
    }

    public static SweetAlertDialog showAlert(Context context, String content, String confirm, boolean withCancel,
                                             OnSweetClickListener confirmListener) {
        // withCancel true adds a cancel button with the default cancel text and makes the dialog
        // cancelable; false gives one button and a dialog that back cannot dismiss.
        return showOneButton(context, content, confirm, withCancel, confirmListener);
    }

    public static SweetAlertDialog showAlertDialog(Context context, String content, String confirm, boolean withCancel,
                                                   OnSweetClickListener confirmListener) {
        return showOneButton(context, content, confirm, withCancel, confirmListener);
    }

    public static SweetAlertDialog showConfirm(Context context, String content, String confirm, boolean withCancel,
                                               OnSweetClickListener confirmListener) {
        return showOneButton(context, content, confirm, withCancel, confirmListener);
    }

    public static SweetAlertDialog showAlert(Context context, int content, int confirm, boolean withCancel,
                                             OnSweetClickListener confirmListener) {
        // Ids are resolved first, then handled exactly as in the String overload.
        return showOneButton(context, text(context, content), text(context, confirm), withCancel, confirmListener);
    }

    public static SweetAlertDialog showDialog(Context context, int content, int confirm, boolean withCancel,
                                              OnSweetClickListener confirmListener) {
        return showAlert(context, content, confirm, withCancel, confirmListener);
    }

    public static SweetAlertDialog showConfirm(Context context, int content, int confirm, boolean withCancel,
                                               OnSweetClickListener confirmListener) {
        return showAlert(context, content, confirm, withCancel, confirmListener);
    }

    public static SweetAlertDialog showConfirmDialog(Context context, int content, int confirm, boolean withCancel,
                                                     OnSweetClickListener confirmListener) {
        return showAlert(context, content, confirm, withCancel, confirmListener);
    }

    public static SweetAlertDialog showConfirm(Context context, int content, int confirm,
                                               OnSweetClickListener confirmListener) {
        // Ends in a one-button, non-cancelable dialog, through showAlert with withCancel false.
        return showAlert(context, content, confirm, false, confirmListener);
    }

    public static SweetAlertDialog showMessage(Context context, int content, int confirm,
                                               OnSweetClickListener confirmListener) {
        return showAlert(context, content, confirm, false, confirmListener);
    }

    /**
     * One flag drives two things: withCancel supplies the cancel text, which makes build add the
     * button, and it also sets cancelable. Example: withCancel false gives a lone confirm button
     * and a dialog that back cannot close; true gives two buttons and a cancelable dialog.
     */
    private static SweetAlertDialog showOneButton(Context context, String content, String confirm, boolean withCancel,
                                                  OnSweetClickListener confirmListener) {
        return show(build(context, SweetAlertDialog.NORMAL_TYPE, null, content,
                withCancel ? text(context, R.string.dialog_cancel) : null, confirm, withCancel, null, confirmListener));
    }

    /**
     * A null cancel text becomes the default, so build always adds a cancel button here;
     * cancelable is passed through unchanged.
     */
    private static SweetAlertDialog showTwoButtons(Context context, CharSequence content, String cancel, String confirm,
                                                   boolean cancelable, OnSweetClickListener cancelListener,
                                                   OnSweetClickListener confirmListener) {
        return show(build(context, SweetAlertDialog.NORMAL_TYPE, null, content,
                cancel == null ? text(context, R.string.dialog_cancel) : cancel, confirm, cancelable,
                cancelListener, confirmListener));
    }

    /** A cancel button is shown when cancel text is given. */
    private static SweetAlertDialog build(Context context, int type, String title, CharSequence content, String cancel,
                                          String confirm, boolean cancelable, OnSweetClickListener cancelListener,
                                          OnSweetClickListener confirmListener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, type);
        dialog.setTitleText(title);
        // Null content stays null; otherwise only the plain text of the CharSequence survives.
        dialog.setContentText(content == null ? null : content.toString());
        // A null confirm text falls back to the default string, so the confirm button always has a
        // label.
        dialog.setConfirmText(confirm == null ? text(context, R.string.dialog_confirm) : confirm);
        dialog.setConfirmClickListener(confirmListener);
        // Without cancel text no cancel button or listener is set, so cancelListener is ignored;
        // showOneButton relies on this when withCancel is false.
        if (cancel != null) {
            dialog.setCancelText(cancel);
            dialog.showCancelButton(true);
            dialog.setCancelClickListener(cancelListener);
        }
        // Back and outside touches follow the same flag; a caller cannot allow one without the
        // other.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    private static SweetAlertDialog show(SweetAlertDialog dialog) {
        // Needs a context that can show a window, such as an activity; the dialog is returned so
        // callers can dismiss it later.
        dialog.show();
        return dialog;
    }

    private static String text(Context context, int resId) {
        // Used by every int overload and for the default button texts.
        return context.getString(resId);
    }
}
