/*
 * Downloads one catalogue PDF and shows its pages stacked in a LinearLayout. The caller sets the
 * static url and Pdf_name before launch. onCreate shows a progress dialog and fetches the file
 * into the cache directory under Pdf_name, updating the dialog's percentage as bytes arrive. On
 * success the dialog closes and showPages renders each page to a bitmap; a failed download or an
 * unreadable file instead ends in a toast reporting the error.
 */
package com.zalmeza.lawncollection2019;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.zalmeza.lawncollection2019.api.Dialog_CircularProgress;
import com.zalmeza.lawncollection2019.model.ProductDetail;
import com.zalmeza.lawncollection2019.util.AspectRationImageView;

import java.io.File;
import java.io.IOException;

import cz.msebera.android.httpclient.Header;

public class ActivityPdfView extends BaseActivity {
    public static String url;
    public static String Pdf_name;
    public static ProductDetail productDetail;
    LinearLayout ll_pages;
    Dialog_CircularProgress dialog_circularProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        setTitle(Pdf_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ll_pages = findViewById(R.id.ll_pages);
        dialog_circularProgress = new Dialog_CircularProgress(activity);
        dialog_circularProgress.showProgressDialog();

        new AsyncHttpClient().get(url, new FileAsyncHttpResponseHandler(new File(getCacheDir(), Pdf_name)) {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Skipped when the size is unknown (zero or negative), which would otherwise
                // divide by zero; for example, 512 of 2048 bytes gives 512 × 100 / 2048 = 25.
                if (totalSize > 0)
                    dialog_circularProgress.setProgress((int) (bytesWritten * 100 / totalSize));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File file) {
                dialog_circularProgress.dismissProgressDialog();
                showPages(file);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                dialog_circularProgress.dismissProgressDialog();
                customSnakeBar.showToast("Opps! Some thing went wrong please try again");
            }
        });
    }

    /**
     * Adds pages in order from index 0, each as its own AspectRationImageView, so a three-page
     * file adds three child views.
     */
    private void showPages(File file) {
        try {
            PdfRenderer pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            for (int i = 0; i < pdfRenderer.getPageCount(); i++) {
                PdfRenderer.Page page = pdfRenderer.openPage(i);
                // The bitmap takes the page's own size and is filled white first, because render
                // draws only the page content over whatever the bitmap already holds.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                page.close();
                AspectRationImageView pageView = new AspectRationImageView(activity);
                pageView.setImageBitmap(bitmap);
                ll_pages.addView(pageView);
            }
            pdfRenderer.close();
        } catch (IOException e) {
            e.printStackTrace();
            customSnakeBar.showToast("Opps! Some thing went wrong please try again");
        }
    }
}
