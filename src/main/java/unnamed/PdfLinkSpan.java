/*
 * Clickable text span that, when tapped, downloads a PDF from a fixed host plus the given path
 * through the Retrofit FinancialService. On success it saves the file with FileUtils and opens it
 * from the current activity through FileIntentHelper. The span is drawn in the app's principal
 * color without an underline.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pdf在线预览
 */

public class PdfLinkSpan extends ClickableSpan {
    private String pdfPath;
    private String title;

    public PdfLinkSpan(String title, String pdfPath) {
        this.pdfPath = pdfPath;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        downloadPdf();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first so the ClickableSpan defaults are applied before the color and
        // underline are overridden.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(AppContextHolder.getContext(),
                R.color.app_color_principal));
        ds.setUnderlineText(false);
    }


    /**
     * 下载PDF
     */
    private void downloadPdf() {

        ApiFactory.create(FinancialService.class).doDownloadPDFProtocol("https://static.app.example" + pdfPath).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The name keeps its leading slash, so "/docs/terms.pdf" gives "/terms.pdf".
                // pdfPath must contain a slash; otherwise lastIndexOf returns -1 and substring
                // throws.
                String fileName = pdfPath.substring(pdfPath.lastIndexOf("/"), pdfPath.length());
                FileUtils.saveFile(response.body(), fileName);
                AppContext.getCurrentActivity().startActivity(FileIntentHelper.openFileIntent(AppConfig.DOWNLOAD_DIR + File.separator + fileName));
            }
        });

    }


}
