/*
 * Displays the user's saved collection, each row showing a product image and its vendor name. A
 * long press on a row asks for confirmation and then calls delete. delete removes the item from
 * the adapter's list, tells the RecyclerView which rows moved, and saves the remaining list as the
 * whole stored collection. When the list becomes empty, it shows ActivityCollection's static
 * noData view.
 */
package com.zalmeza.lawncollection2019.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmeza.lawncollection2019.ActivityCollection;
import com.zalmeza.lawncollection2019.R;
import com.zalmeza.lawncollection2019.model.ProductDetail;
import com.zalmeza.lawncollection2019.util.DATA;
import com.zalmeza.lawncollection2019.util.SharedPrefsHelper;

import java.util.ArrayList;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<ProductDetail> productDetails;
    Activity activity;
    int row_index = -1;
    public SharedPrefsHelper sharedPrefsHelper;
    ArrayList<ProductDetail> productCollections;
    ProductDetail productDetail;

    /**
     * The list passed in is what delete later saves, so it should be the full stored collection,
     * not a filtered copy.
     */
    public CollectionAdapter(Activity activity, ArrayList<ProductDetail> productDetails) {
        inflater = LayoutInflater.from(activity);
        this.productDetails = productDetails;
        this.activity = activity;
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.rowlayout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

       DATA.loadImageFromURL(productDetails.get(position).getProductImage(),holder.thumbnail,R.drawable.placeholder);

        holder.title.setText("" + productDetails.get(position).getVendorName());
    }

    @Override
    public int getItemCount() {
        return productDetails.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView add_collection,thumbnail;
        TextView title;
        Button btn_viewPdf;

        public MyViewHolder(View view) {
            super(view);
            // This layout uses the ids image and name, unlike the brand item row.
            thumbnail = view.findViewById(R.id.image);
            title = view.findViewById(R.id.name);

            // The long-press listener is on the whole row view; returning true consumes the press
            // so no ordinary click follows it.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog alertDialogBox = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                            .setTitle("Confirm")
                            .setMessage("Are you sure,You wanted to delete this collection ?")
                            .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position is taken when Delete is confirmed, so it
                                    // reflects any rows that moved while the dialog was open.
                                    delete(getLayoutPosition());
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .create();
                    alertDialogBox.show();

                    return true;
                }
            });
        }
    }

    public void delete(int position) {
        // The item must be removed from the list before notifying, so the RecyclerView sees the
        // new size.
        productDetails.remove(position);
        notifyItemRemoved(position);
        // Example: with 5 items, deleting index 1 leaves 4. The range starts at 1 with a count of
        // 4, which covers the three rows that shifted up and so rebinds their positions.
        notifyItemRangeChanged(position, productDetails.size());
        // Overwrites the stored collection with the list that remains.
        sharedPrefsHelper.saveProductDetail(productDetails);
        Toast.makeText(activity, "Deleted into your collections", Toast.LENGTH_LONG).show();
        if (productDetails.isEmpty()) {
            // ActivityCollection.noData is a static view, so that screen must have set it before
            // any delete runs.
            ActivityCollection.noData.setVisibility(View.VISIBLE);
        }
    }
}
