/*
 * Feeds a banner slider a fixed set of three drawable images, binding each slide position to its
 * picture on request.
 */
package com.zalmeza.lawncollection2019.adapter;

import com.zalmeza.lawncollection2019.R;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class MainSliderAdapter extends SliderAdapter {

    @Override
    public int getItemCount() {
        // Must equal the number of switch cases below, since any other position binds no image.
        return 3;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        switch (position) {
            // Positions 0 to 2 show the scroll images in order.
            case 0:
                viewHolder.bindImageSlide(R.drawable.scroll_image_one);
                break;
            case 1:
                viewHolder.bindImageSlide(R.drawable.scroll_image_two);
                break;
            case 2:
                viewHolder.bindImageSlide(R.drawable.scroll_image_three);
                break;
        }
    }
}
