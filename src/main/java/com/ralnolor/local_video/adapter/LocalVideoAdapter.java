/*
 * Shows each Video as a list item with its name, its size followed by its length built from
 * seconds, and a thumbnail that Glide loads from the file path. Load-more support comes from the
 * LoadMoreModule interface the adapter declares.
 */
package com.ralnolor.local_video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralnolor.local_video.R;
import com.ralnolor.local_video.db.Video;

/**
 * 本地视频列表适配器
 */
public class LocalVideoAdapter extends BaseQuickAdapter<Video, BaseViewHolder> implements LoadMoreModule {

    /**
     * layoutId is the item layout every row inflates, and it must contain the fileName,
     * sizeAndTime and img views that convert looks up.
     */
    public LocalVideoAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Video item) {
        baseViewHolder.setText(R.id.fileName, item.getVideoName());
        //该时间是获取的是秒数
        //需要将秒数转化成时长格式
        long h = item.getVideoTime() / 3600;
        // Minutes come from what is left after whole hours, so 3725 seconds gives h = 1 and m = 2,
        // while seconds take % 60 directly and give 5.
        long m = (item.getVideoTime() % 3600) / 60;
        long s = (item.getVideoTime() % 60);
        // %02d pads each part to two digits: 125 seconds gives m = 2 and s = 5, shown as "02:05";
        // from one hour the hours lead, 3725 seconds shown as "01:02:05".
        String t = h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);

        // The size value is joined as returned, unformatted, then three spaces and the duration
        // text.
        baseViewHolder.setText(R.id.sizeAndTime,item.getVideoSize() + "   " + t);
        //使用Glide加载视频第一帧
        Glide.with(baseViewHolder.getView(R.id.img))
                .load(item.getVideoPath())
                .centerCrop()
                .into((ImageView) baseViewHolder.getView(R.id.img));
    }
}
