/*
 * Shows a full-screen carousel of three help images, with a back control and a banner ad row.
 */
package com.brabetra.statusdownloader;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brabetra.statusdownloader.databinding.ActivityHelpBinding;
import com.brabetra.statusdownloader.util.AdUtils;

/**
 * How to use the app: a carousel of help pages.
 */
public class HelpActivity extends AppCompatActivity {

    /**
     * The carousel's page positions index this array, so the page count below must be its length.
     */
    int[] helpPages = {R.drawable.help_page_1, R.drawable.help_page_2, R.drawable.help_page_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpBinding binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.back.setOnClickListener(v -> onBackPressed());
        binding.carouselView.setImageListener((position, imageView) ->
                imageView.setImageResource(helpPages[position]));
        binding.carouselView.setPageCount(helpPages.length);

        LinearLayout bannerLayout = binding.include.getRoot();
        // isloadFbAd chooses the branch: false sets up AdUtils and then loads a banner into the
        // included row, true calls fbBannerAd instead.
        if (!AdUtils.isloadFbAd) {
            AdUtils.initAd(this);
            AdUtils.loadBannerAd(this, bannerLayout);
        } else {
            AdUtils.fbBannerAd(this, bannerLayout);
        }
    }
}
