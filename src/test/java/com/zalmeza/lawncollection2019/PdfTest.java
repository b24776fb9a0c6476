/*
 * Checks the catalogue PDF screen, starting from the first summer brand's catalogues: a download
 * that shows every page, the full-screen ad on the ninth opening while online, and the error shown
 * for a file the server lacks.
 */
package com.zalmeza.lawncollection2019;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.zalmeza.lawncollection2019.util.AspectRationImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import server.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PdfTest extends AppTest {

    RecyclerView gulAhmedCatalogues() throws Exception {
        MainActivity home = start(MainActivity.class);
        return list(catalogues(home, list(home, R.id.rv_summer), 0), R.id.recycler_view);
    }

    @Test
    public void viewDownloadsTheCataloguesPdfAndShowsEachPage() throws Exception {
        RecyclerView catalogues = gulAhmedCatalogues();
        // Row 1 is that brand's second catalogue; its file name becomes the screen title, and the
        // screen keeps its product id.
        tap(catalogues, 1, R.id.btn_view);
        final ActivityPdfView pdfView = next((ActivityBrandItems) catalogues.getContext(), ActivityPdfView.class);
        assertEquals("gul-ahmed-eid.pdf", pdfView.getTitle());
        assertEquals("102", ActivityPdfView.productDetail.getProductId());
        // The dialog closes only once the download ends, so at that point the progress must read
        // 100 and the cached copy must match the server's file byte for byte.
        waitFor(() -> !pdfView.dialog_circularProgress.isShowing());
        assertEquals(100, (int) pdfView.dialog_circularProgress.donut_progress.getProgress());
        assertArrayEquals(Files.readAllBytes(ApiServer.file("gul-ahmed-eid.pdf").toPath()),
                Files.readAllBytes(new File(pdfView.getCacheDir(), "gul-ahmed-eid.pdf").toPath()));
        LinearLayout pages = pdfView.findViewById(R.id.ll_pages);
        // The file has three pages, each added as an image view.
        assertEquals(3, pages.getChildCount());
        assertTrue(pages.getChildAt(2) instanceof AspectRationImageView);
    }

    @Test
    public void theNinthOpeningOnlineShowsAFullScreenAd() throws Exception {
        RecyclerView catalogues = gulAhmedCatalogues();
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Eight openings add no dialog and the ninth adds exactly one, the ad; offline, nine more
        // openings add none.
        for (int opening = 1; opening <= 8; opening++)
            tap(catalogues, 0, R.id.btn_view);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        tap(catalogues, 0, R.id.btn_view);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());

        offline();
        for (int opening = 1; opening <= 9; opening++)
            tap(catalogues, 0, R.id.btn_view);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aPdfThatTheServerLacksShowsTheErrorMessage() throws Exception {
        // Set directly rather than through a tap, since the screen reads nothing but these static
        // fields.
        ActivityPdfView.url = server + "/files/missing.pdf";
        ActivityPdfView.Pdf_name = "missing.pdf";
        final ActivityPdfView pdfView = start(ActivityPdfView.class);
        waitFor(() -> shows(pdfView, "Opps! Some thing went wrong please try again"));
        assertFalse(pdfView.dialog_circularProgress.isShowing());
        // A failed download adds no page views.
        assertEquals(0, ((LinearLayout) pdfView.findViewById(R.id.ll_pages)).getChildCount());
    }
}
