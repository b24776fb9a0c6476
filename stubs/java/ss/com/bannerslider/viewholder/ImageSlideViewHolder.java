// Stand-in for the banner slider library's slide holder (ss.com.bannerslider), which no registry serves.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(int imageResource) {
        imageView.setImageResource(imageResource);
    }
}
