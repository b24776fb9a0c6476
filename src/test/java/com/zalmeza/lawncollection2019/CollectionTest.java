package com.zalmeza.lawncollection2019;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalmeza.lawncollection2019.util.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CollectionTest extends AppTest {
    MainActivity home;
    RecyclerView summer;

    /** Adds the catalogue at the position of a brand's list, answering the confirm dialog. */
    void add(int brand, int catalogue, int answer) throws Exception {
        tap(list(catalogues(home, summer, brand), R.id.recycler_view), catalogue, R.id.add_collection);
        // Each first add asks for confirmation in a dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        idle();
    }

    ActivityCollection myCollection() throws Exception {
        home.findViewById(R.id.btn_collection).performClick();
        ActivityCollection collection = next(home, ActivityCollection.class);
        layout(collection.findViewById(R.id.recycler_view));
        return collection;
    }

    void addGulAhmedEidAndKhaadi() throws Exception {
        home = start(MainActivity.class);
        summer = list(home, R.id.rv_summer);
        // Declining saves nothing.
        add(1, 0, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(SharedPrefsHelper.getInstance().getAllProductDetail().isEmpty());
        // Gul Ahmed is summer row 0 and its row 1 is Eid; Khaadi is row 1.
        add(0, 1, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Added into your collections", ShadowToast.getTextOfLatestToast());
        add(1, 0, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void addedCataloguesOfTwoBrandsStandInMyCollection() throws Exception {
        addGulAhmedEidAndKhaadi();
        // Opened twice: each opening reads the saved entries again, and the same two show without
        // duplicates.
        for (int opening = 0; opening < 2; opening++) {
            ActivityCollection collection = myCollection();
            assertEquals(Arrays.asList("Gul Ahmed", "Khaadi"), texts((RecyclerView) collection.findViewById(R.id.recycler_view), R.id.name));
            // With saved entries, noData stays hidden.
            assertEquals(View.GONE, ActivityCollection.noData.getVisibility());
        }
    }

    @Test
    public void aCatalogueAlreadyAddedIsRefused() throws Exception {
        addGulAhmedEidAndKhaadi();
        // Kept so the test can prove no new confirm dialog appears.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(list(catalogues(home, summer, 0), R.id.recycler_view), 1, R.id.add_collection);
        assertEquals("Already added into your collections", ShadowToast.getTextOfLatestToast());
        assertEquals(confirm, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, SharedPrefsHelper.getInstance().getAllProductDetail().size());
    }

    @Test
    public void deletingEveryCatalogueShowsNoData() throws Exception {
        home = start(MainActivity.class);
        // Nothing is saved yet, so the screen opens showing noData.
        assertEquals(View.VISIBLE, myCollection().findViewById(R.id.noData).getVisibility());
        addGulAhmedEidAndKhaadi();
        RecyclerView saved = myCollection().findViewById(R.id.recycler_view);
        for (int left = 2; left > 0; left--) {
            // Always deletes row 0. Laying out again gives the new row 0 a holder.
            saved.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            layout(saved);
        }
        // Read through the static field, which points at the last screen opened.
        assertEquals(View.VISIBLE, ActivityCollection.noData.getVisibility());
        assertTrue(SharedPrefsHelper.getInstance().getAllProductDetail().isEmpty());
    }
}
