/*
 * Lists one brand's products, each row showing an image and its collection type, with two actions
 * per row. The add button reads the saved collection from SharedPrefsHelper, stops on a duplicate,
 * asks for confirmation and then calls add, which appends the product and writes the list back.
 * The view button raises a view counter kept in shared preferences, shows a full-screen ad once
 * the count reaches nine while online, and hands the product to ActivityPdfView through its static
 * fields before starting it.
 */
package com.zalmeza.lawncollection2019.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmeza.lawncollection2019.ActivityPdfView;
import com.zalmeza.lawncollection2019.R;
import com.zalmeza.lawncollection2019.model.ProductDetail;
import com.zalmeza.lawncollection2019.util.AdsUtil;
import com.zalmeza.lawncollection2019.util.CheckInternetConnection;
import com.zalmeza.lawncollection2019.util.DATA;
import com.zalmeza.lawncollection2019.util.SharedPrefsHelper;

import java.util.ArrayList;

public class BrandItemsAdapter extends RecyclerView.Adapter<BrandItemsAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<ProductDetail> productDetails;
    private ItemClickListener onItemClickListener;
    Activity activity;
    int row_index = -1;
    /**
     * Filled from preferences by the add button's click handler; add appends to this list, so that
     * handler must run before add.
     */
    ArrayList<ProductDetail> productCollections;
    ProductDetail productDetail;
    public SharedPrefsHelper sharedPrefsHelper;
    public CheckInternetConnection checkInternetConnection;
    public AdsUtil adsUtil;

    public BrandItemsAdapter(Activity activity, ArrayList<ProductDetail> productDetails) {
        inflater = LayoutInflater.from(activity);
        this.productDetails = productDetails;
        this.activity = activity;
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        checkInternetConnection = new CheckInternetConnection(activity);
        adsUtil = new AdsUtil(activity);
    }

    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.brand_item_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Loads the product image from its URL into the thumbnail, with a placeholder drawable
        // also passed.
        DATA.loadImageFromURL(productDetails.get(position).getProductImage(),holder.thumbnail,R.drawable.placeholder);

        // Concatenating with an empty string turns the value into text; a null collection type
        // would show as the word null.
        holder.title.setText("" + productDetails.get(position).getCollectionType());

    }

    @Override
    public int getItemCount() {
        return productDetails.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView add_collection, thumbnail;
        TextView title;
        Button btn_viewPdf;

        public MyViewHolder(View view) {
            super(view);
            add_collection = view.findViewById(R.id.add_collection);
            thumbnail = view.findViewById(R.id.thumbnail);
            title = view.findViewById(R.id.title);
            btn_viewPdf = view.findViewById(R.id.btn_view);

            add_collection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-read on every tap, so the check sees items saved elsewhere since the
                    // adapter was built.
                    productCollections = sharedPrefsHelper.getAllProductDetail();

                    // List.contains compares with ProductDetail's equals, so what counts as a
                    // duplicate depends on that method.
                    if (productCollections.contains(productDetails.get(getLayoutPosition()))) {
                        Toast.makeText(activity, "Already added into your collections", Toast.LENGTH_LONG).show();
                        return;
                    }
                    AlertDialog alertDialogBox = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                            .setTitle("Confirm")
                            .setMessage("Are you sure,You wanted to add into collections?")
                            .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position is read when Add is pressed, not when the
                                    // dialog was opened.
                                    add(getLayoutPosition());
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .create();
                    alertDialogBox.show();

                }
            });

            btn_viewPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Show a full-screen ad on every ninth PDF opened while online
                    int fullScrAdCount = sharedPrefsHelper.get("fullscr_ad_display",0);
                    fullScrAdCount = fullScrAdCount+1;
                    System.out.println("--AdCount"+fullScrAdCount);

                    if (checkInternetConnection.isConnectedToInternet() && fullScrAdCount>=9){
                        adsUtil.loadFullScrAd();
                        fullScrAdCount=0;
                    }

                    // Saved on every tap, including the reset to 0, so the count carries over
                    // between screens and launches.
                    sharedPrefsHelper.save("fullscr_ad_display",fullScrAdCount);

                    // All three static fields are set before startActivity so the PDF screen finds
                    // them when it starts.
                    ActivityPdfView.url = productDetails.get(getLayoutPosition()).getPdfPath();
                    ActivityPdfView.Pdf_name = productDetails.get(getLayoutPosition()).getPdfName();
                    ActivityPdfView.productDetail =productDetails.get(getLayoutPosition());
                    activity.startActivity(new Intent(activity, ActivityPdfView.class));
                }
            });

        }
    }

    /**
     * Appends the product at position to productCollections and saves that whole list as the
     * stored collection.
     */
    public void add(int position) {
        productDetail = productDetails.get(position);
        productCollections.add(productDetail);
        sharedPrefsHelper.saveProductDetail(productCollections);
        Toast.makeText(activity, "Added into your collections", Toast.LENGTH_LONG).show();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
