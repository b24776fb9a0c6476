/*
 * Shows brand logos using the brands_all_row layout. It takes the same
 * BrandsAdapter.ItemClickListener type, so one listener, such as the one from
 * BaseActivity.openBrandItems, can serve this list and the shorter brand list alike. A tap on a
 * logo passes the view and its current position to that listener, which reads the brand from the
 * same list.
 */
package com.zalmeza.lawncollection2019.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalmeza.lawncollection2019.R;
import com.zalmeza.lawncollection2019.model.BrandsCollection;
import com.zalmeza.lawncollection2019.util.DATA;

import java.util.ArrayList;

public class BrandsAllAdapter extends RecyclerView.Adapter<BrandsAllAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<BrandsCollection> brandsCollection;
    private BrandsAdapter.ItemClickListener onItemClickListener;
    Activity activity;
    int row_index = -1;

    public BrandsAllAdapter(Activity activity, ArrayList<BrandsCollection> brandsCollection) {
        inflater = LayoutInflater.from(activity);
        this.brandsCollection = brandsCollection;
        this.activity = activity;
    }

    /**
     * Must be called before any logo is tapped, since the click handler calls the listener
     * directly.
     */
    public void setItemClickListener(BrandsAdapter.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.brands_all_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The logo is loaded from the brand's URL, with a placeholder drawable also passed.
        DATA.loadImageFromURL(brandsCollection.get(position).getVendorLogo(),holder.brand_logo,R.drawable.placeholder);
    }

    @Override
    public int getItemCount() {
        return brandsCollection.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView brand_logo;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            brand_logo = view.findViewById(R.id.brand_logo);
            brand_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the index matches the row as
                    // currently laid out.
                    onItemClickListener.onItemClick(v, getLayoutPosition());
                }
            });
        }
    }

    public static boolean byArtist = false;
}
