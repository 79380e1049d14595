/*
 * Checks both download paths end to end against the server. The protocol test opens a project's
 * detail by route and waits until a text view holds a PdfLinkSpan. It clicks that span and expects
 * an ACTION_VIEW intent whose data path names a file starting with the PDF signature. The update
 * test sets a newer release, starts MainAct, waits for UpdateDialog and clicks its button. It then
 * fetches the url from the resulting ACTION_VIEW intent and expects an APK whose first zip entry
 * holds the version text.
 */
package com.tormezo.shangangjinfu.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tormezo.shangangjinfu.MainAct;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import testsupport.AppTest;
import unnamed.PdfLinkSpan;
import unnamed.UpdateDialog;

/** Downloads: a project's protocol PDF, and the app's new version from the update dialog. */
public class DownloadJobsTest extends AppTest {

    @Test
    public void aProjectsProtocolPdfIsDownloadedAndOpened() throws Exception {
        ARouter.getInstance().build("/shangangjinfu/financial/detail").withString("id", "p1").withString("uuid", "").navigation();
        View detail = nextActivity().getWindow().getDecorView();
        // A one-element array lets the lambda below store the found view, because a lambda can
        // only capture effectively final locals.
        final TextView[] label = new TextView[1];
        // The search is retried because the protocol list arrives after the detail screen has
        // started.
        waitFor(() -> (label[0] = pdfLabel(detail)) != null);
        ((Spanned) label[0].getText()).getSpans(0, label[0].length(), PdfLinkSpan.class)[0].onClick(label[0]);
        Intent open = nextIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        byte[] pdf = Files.readAllBytes(new File(open.getData().getPath()).toPath());
        // ISO-8859-1 maps each byte to one char, so the prefix check compares the first four bytes
        // exactly, whatever binary data follows.
        assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void theUpdateDialogDownloadsTheNewVersion() throws Exception {
        // This is set before MainAct is built, so the update dialog waited for below reports
        // 9.1.0.
        Backend.releaseVersion("9.1.0", "0");
        Robolectric.buildActivity(MainAct.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the release set as above, the dialog must offer its close button.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_dialog_close).getVisibility());
        dialog.findViewById(R.id.update_dialog_btn).performClick();
        Intent download = nextIntent();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        Response apk = new OkHttpClient().newCall(new Request.Builder().url(download.getDataString()).build()).execute();
        assertEquals("application/vnd.android.package-archive", apk.header("Content-Type"));
        ZipInputStream zip = new ZipInputStream(apk.body().byteStream());
        // Only the first entry is read; readAll then returns that entry's bytes, because reads
        // stop at the entry's end.
        zip.getNextEntry();
        assertEquals("9.1.0", new String(readAll(zip), StandardCharsets.UTF_8));
    }

    /** The text view showing the project's protocol PDFs, once loaded. */
    private static TextView pdfLabel(View view) {
        // The search is depth-first. A view qualifies when it is itself a TextView whose Spanned
        // text holds at least one PdfLinkSpan; otherwise its children are searched in order, the
        // first hit wins, and null means none was found.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((Spanned) ((TextView) view).getText()).getSpans(0, ((TextView) view).length(), PdfLinkSpan.class).length > 0) {
            return (TextView) view;
        }
        // The instanceof test in the loop condition keeps leaf views from ever being cast to
        // ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = pdfLabel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static byte[] readAll(ZipInputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // The loop stops at -1, the end of the current entry; each chunk holds at most 1024 bytes.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
