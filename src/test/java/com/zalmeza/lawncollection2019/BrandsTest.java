/*
 * Checks the brand screens against the test server's fixed data: the winter grid's two brands, the
 * catalogues a brand lists, and a brand that has none. Each test starts on the home screen and
 * follows taps to the next activity, which next() builds from the intent the tap started.
 */
package com.zalmeza.lawncollection2019;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class BrandsTest extends AppTest {

    @Test
    public void aSeasonsGridHoldsJustItsBrandsAndOpensTheirCatalogues() throws Exception {
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.btn_winter_all).performClick();
        ActivityAllBrands grid = next(home, ActivityAllBrands.class);
        assertEquals("Winter Collection", grid.getTitle());
        RecyclerView brands = list(grid, R.id.recycler_view);
        // brands() taps every logo in turn, so this also proves that each tap resolves to the
        // brand at that position.
        assertEquals(Arrays.asList("Alkaram", "Nishat Linen"), brands(grid, brands));
        ActivityBrandItems items = catalogues(grid, brands, 0);
        assertEquals("Alkaram", items.getTitle());
        assertEquals(Collections.singletonList("Winter Shawl"), texts(list(items, R.id.recycler_view), R.id.title));
    }

    @Test
    public void aBrandOnTheHomeScreenOpensJustItsCatalogues() throws Exception {
        MainActivity home = start(MainActivity.class);
        ActivityBrandItems items = catalogues(home, list(home, R.id.rv_summer), 0);
        assertEquals("Gul Ahmed", items.getTitle());
        assertEquals(Arrays.asList("Summer Lawn", "Eid Collection"), texts(list(items, R.id.recycler_view), R.id.title));
    }

    @Test
    public void aBrandWithoutCataloguesShowsAnEmptyList() throws Exception {
        MainActivity home = start(MainActivity.class);
        ActivityBrandItems items = catalogues(home, list(home, R.id.rv_winter), 1);
        assertEquals("Nishat Linen", items.getTitle());
        // The list still gets an adapter with zero rows, so list() returns instead of timing out.
        assertEquals(0, list(items, R.id.recycler_view).getAdapter().getItemCount());
    }
}
