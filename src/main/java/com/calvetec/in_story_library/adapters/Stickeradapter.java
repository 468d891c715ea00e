/*
 * Backs a sticker grid whose items are asset file names under the crown folder: getView decodes
 * each file, shrinks it to a 64-pixel-tall thumbnail that keeps its aspect ratio, and hands it to
 * Glide to show in a recycled cell. The static initImageLoader separately configures the global
 * Universal Image Loader singleton; nothing in this class calls it. The decoding state is kept in
 * instance fields that each getView call overwrites, so their values only mean anything within the
 * current call.
 */
package com.calvetec.in_story_library.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvetec.in_story_library.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.InputStream;
import java.util.ArrayList;

public class Stickeradapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<String> stickers = new ArrayList<>();
    /**
     * Target thumbnail height in pixels; the width follows from the source aspect ratio.
     */
    int THUMBNAIL_SIZE = 64;
    InputStream inputStream;
    Bitmap bitmap;
    Float width, height, ratio;
    Bitmap thumbnail;

    /**
     * Only context is set here; stickers stays the empty list from its initializer and inflater
     * stays null.
     */
    public Stickeradapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show up in getCount and
     * getView.
     */
    public Stickeradapter(Context context, ArrayList<String> stickers, LayoutInflater layoutInflater) {
        this.context = context;
        this.stickers = stickers;
        this.inflater = layoutInflater;
    }

    /**
     * Sets memory and disk caching, RGB_565 bitmaps at 2 bytes per pixel, and LIFO task order so
     * the most recently requested images load first; it must run before ImageLoader is used for
     * display.
     */
    public static void initImageLoader(Context context) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(android.R.drawable.stat_sys_download)
                .showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
                .showImageOnFail(android.R.drawable.stat_notify_error)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(options)
                .build();

        ImageLoader.getInstance().init(config);
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public String getItem(int position) {
        return stickers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // If no convertview was passed, then create a new one and a new ViewHolder object
            ViewHolder viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_sticker, null);
            viewHolder.imageview = convertView.findViewById(R.id.grid_item);

            convertView.setTag(viewHolder);

        }
        // Runs for recycled views too, so the image always matches the current position rather
        // than the cell's previous one.
        try {
            // A missing asset throws here and lands in the catch below.
            inputStream = context.getAssets().open("crown/" + stickers.get(position));
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            width = Float.valueOf(bitmap.getWidth());
            height = Float.valueOf(bitmap.getHeight());
            Log.d("StickerDebug", "getView: " + width + " " + height);
            // Example: a 200x100 asset gives ratio 2.0 and a 128x64 thumbnail; a 50x100 asset
            // gives 0.5 and a 32x64 one.
            ratio = width / height;
            // Scale to a fixed height while keeping the aspect ratio
            thumbnail = Bitmap.createScaledBitmap(bitmap, (int) (THUMBNAIL_SIZE * ratio), THUMBNAIL_SIZE, false);

            // Works for both fresh and recycled views, since either path leaves a ViewHolder in
            // the tag.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            Glide.with(context)
                    .load(thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.imageview);
        } catch (Exception e) {
            // Failures such as a missing file or a decode that returns null are only logged, and
            // the cell keeps whatever image it showed before.
            Log.d("StickerDebug", "getView: " + e.getLocalizedMessage());
        }
        return convertView;
    }

    /**
     * Holds the cell's ImageView in the view tag so that recycled views skip findViewById.
     */
    class ViewHolder {
        ImageView imageview;

    }


}
