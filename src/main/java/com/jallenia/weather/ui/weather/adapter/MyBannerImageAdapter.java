/*
 * Feeds BannerModel items to a banner carousel. onCreateHolder builds each page as a full-size,
 * center-cropped ImageFilterView wrapped in BannerViewHolder. onBindView then loads either a
 * drawable resource or a URL into that view with Glide. While loading, and on error, the page
 * shows ic_image_loding.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jallenia.base.data.bean.BannerModel;
import com.jallenia.weather.R;
import com.youth.banner.adapter.BannerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class MyBannerImageAdapter extends BannerAdapter<BannerModel, MyBannerImageAdapter.BannerViewHolder> {
    public MyBannerImageAdapter(@NotNull ArrayList<BannerModel> listData) {
        super(listData);
    }

    @Override
    public void onBindView(@NotNull BannerViewHolder holder, @NotNull BannerModel data, int position, int size) {
        // These options become the defaults for every load through this request manager: a
        // fitCenter transform, all disk caching, and the loading drawable as both placeholder and
        // error image.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_image_loding)
                .placeholder(R.drawable.ic_image_loding);
        RequestManager requestManager = Glide.with(holder.getImageView()).applyDefaultRequestOptions(requestOptions);
        // A non-zero imgSource takes priority over url, with 0 meaning no resource id. If
        // imgSource is 0 and the url is empty, nothing is loaded, and the view is left as it was.
        if(data.getImgSource() !=0){
            requestManager.load(data.getImgSource()).into(holder.getImageView());
        }else{
            if (data.getUrl().length() > 0){
                requestManager.load(data.getUrl()).into(holder.getImageView());
            }
        }

    }

    @NotNull
    @Override
    public BannerViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
        ImageFilterView imageView = new ImageFilterView(parent.getContext());
        // -1 is MATCH_PARENT, so the image fills the banner page in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * Holds the page's single image view so onBindView can reach it without a lookup.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private ImageFilterView imageView;

        public BannerViewHolder(@NotNull ImageFilterView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

        @NotNull
        public final ImageFilterView getImageView() {
            return imageView;
        }

        public final void setImageView(@NotNull ImageFilterView imageView) {
            this.imageView = imageView;
        }
    }
}
