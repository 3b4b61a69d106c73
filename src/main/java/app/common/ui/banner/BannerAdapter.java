/*
 * Binds each BannerBean page of the banner by setting its drawable resource id on the holder's
 * image view, so nothing is fetched over the network.
 */
package app.common.ui.banner;

import com.sylatro.bean.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Shows each banner's image.
 */
public class BannerAdapter extends BannerImageAdapter<BannerBean> {

    public BannerAdapter(List<BannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }
}
