/*
 * Hosts two pages in a ViewPager, RecentWapp and RecentWappBus, linked to a TabLayout whose tabs
 * carry custom icon-and-label views. The pager is filled first, then the tabs are linked, and only
 * then are they given custom views; the selection listener reads those views, so the order of
 * these calls in onCreate matters. A selected tab is drawn in white and an unselected one in the
 * translucent tint. Every tab selection and back press also steps the AdUtils interstitial
 * counter, and the banner and interstitial come from one of two ad networks, chosen by
 * AdUtils.isloadFbAd.
 */
package com.brabetra.statusdownloader;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabetra.statusdownloader.fragments.RecentWapp;
import com.brabetra.statusdownloader.fragments.RecentWappBus;
import com.brabetra.statusdownloader.util.AdUtils;

import java.util.ArrayList;
import java.util.List;

public class RecStatusActivity extends AppCompatActivity {

    RelativeLayout topTab, header;
    ImageView backIV;
    TextView topTV;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * White with alpha 0xCC (204 of 255), used for the icon and label of the unselected tab.
     */
    int tint = Color.parseColor("#CCFFFFFF");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_status);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = findViewById(R.id.toolbar4);
        // On releases before Lollipop the toolbar's navigation icon gets no listener. backIV below
        // leads to onBackPressed on any release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        topTab = findViewById(R.id.topTab);
        ConstraintLayout.LayoutParams tabParams = LayManager.conParams(RecStatusActivity.this, 1080, 250);
        topTab.setLayoutParams(tabParams);
        header = findViewById(R.id.header);
        ConstraintLayout.LayoutParams hParams = LayManager.conParams(RecStatusActivity.this, 1080, 150);
        header.setLayoutParams(hParams);
        backIV = findViewById(R.id.backIV);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ConstraintLayout.LayoutParams backParams = LayManager.conParams(RecStatusActivity.this, 60, 60);
        backIV.setLayoutParams(backParams);
        topTV = findViewById(R.id.topTV);

        // Must run before setupWithViewPager, because the tabs are created from the adapter's
        // pages and titles.
        viewPager = findViewById(R.id.pagerdiet);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tab_layoutdiet);
        // setupWithViewPager rebuilds the tab list from the adapter and removes any existing tabs,
        // so custom views have to be set after this call or they would be lost.
        tabLayout.setupWithViewPager(viewPager);

        // After this call both tabs have custom views, which the listener below relies on when it
        // calls getCustomView without a null check.
        setupTabIcons();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection, including one made by swiping the pager, steps the counter and
                // calls the show method. The reselect handler below does neither.
                if(!AdUtils.isloadFbAd) {
                    AdUtils.adCounter++;
                    AdUtils.showInterAd(RecStatusActivity.this, null, 0);
                } else {
                    AdUtils.adCounter++;
                    AdUtils.showFbInterAd(RecStatusActivity.this, null, 0);
                }

                TextView tabname = tab.getCustomView().findViewById(R.id.tab);
                ImageView tabimage=tab.getCustomView().findViewById(R.id.tab_image);
                Drawable icon;
                // The icon is fetched again by position, 0 for the first page and any other
                // position for the second. It is wrapped by DrawableCompat so that setTint takes
                // effect on older releases too.
                if (tab.getPosition() == 0) {
                    icon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.normal_wp_icon);
                } else {
                    icon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.wp_b_icon);
                }
                Drawable wrappedDrawable = DrawableCompat.wrap(icon);
                DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                tabimage.setImageDrawable(wrappedDrawable);
                tabname.setTextColor(Color.WHITE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView tabname = tab.getCustomView().findViewById(R.id.tab);
                ImageView tabimage=tab.getCustomView().findViewById(R.id.tab_image);
                Drawable icon;
                if (tab.getPosition() == 0) {
                    icon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.normal_wp_icon);
                } else {
                    icon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.wp_b_icon);
                }
                Drawable wrappedDrawable = DrawableCompat.wrap(icon);
                DrawableCompat.setTint(wrappedDrawable, tint);
                tabimage.setImageDrawable(wrappedDrawable);
                tabname.setTextColor(tint);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView tabname = tab.getCustomView().findViewById(R.id.tab);
                ImageView tabimage=tab.getCustomView().findViewById(R.id.tab_image);
                Drawable icon;
                if (tab.getPosition() == 0) {
                    icon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.normal_wp_icon);
                } else {
                    icon = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.wp_b_icon);
                }
                Drawable wrappedDrawable = DrawableCompat.wrap(icon);
                DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                tabimage.setImageDrawable(wrappedDrawable);
                tabname.setTextColor(Color.WHITE);
            }
        });


        View bannerLayout = findViewById(R.id.include2);
        Log.d("devlog", "onCreate: "+bannerLayout);
        // The cast requires the root of the include2 layout to be a LinearLayout; any other view
        // type throws ClassCastException here.
        LinearLayout bannerlayout=(LinearLayout)bannerLayout;

        Log.d("devlog", "onCreate: "+bannerlayout);

    // Unlike the preview screen, this loads the interstitial with the tab-change ad unit string.
    if(!AdUtils.isloadFbAd) {
        AdUtils.initAd(this);
        AdUtils.loadBannerAd(this,bannerlayout);
        AdUtils.loadInterAd(this,getString(R.string.admob_tab_change_interstitial));
    } else {
        AdUtils.fbBannerAd(this,bannerlayout);
        AdUtils.loadFbInterAd(this);
    }

    }
    @Override
    protected void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
    }
    /**
     * Positions 0 and 1 must match the order in which setupViewPager added the fragments, so each
     * label and icon sits over its own page.
     */
    private void setupTabIcons() {
        // Adding Custom View to Tab
        setTabValue("Whatsapp", R.drawable.normal_wp_icon,0);
        setTabValue("WA Business", R.drawable.wp_b_icon,1);
    }

    /**
     * Inflates custom_tab without a parent, fills in its label and icon, and attaches it to the
     * tab at position; getTabAt returns null for a position with no tab, which would throw here.
     * Position 1 is then dimmed because tab 0 starts selected, and the selection listener is added
     * later, so it never runs for that initial state. Position 0 keeps its untinted drawable.
     */
    private void setTabValue(String value,int icon,int position){
        View tab = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tabname=tab.findViewById(R.id.tab);
        tabname.setText(value);
        ImageView tabimage=tab.findViewById(R.id.tab_image);
        tabimage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),icon));
        tabLayout.getTabAt(position).setCustomView(tab);
        if(position==1){
            Drawable wrappedDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getApplicationContext(),R.drawable.wp_b_icon));
            DrawableCompat.setTint(wrappedDrawable, tint);
            tabimage.setImageDrawable(wrappedDrawable);
            tabname.setTextColor(tint);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // A single adapter over the support fragment manager holds both pages, and the order of
        // the add calls fixes them at positions 0 and 1.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        RecentWapp wapp = new RecentWapp();
        RecentWappBus wappBus = new RecentWappBus();

        adapter.addFragment(wapp, "Whatsapp");
        adapter.addFragment(wappBus, "WA Business");

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both together, so
     * index i in one always pairs with index i in the other, and getCount matches both.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
   @Override
    public void onBackPressed() {
        // Follows the same rule as the preview screen: the counter is stepped on every press, and
        // the ad is shown in place of closing the screen only on the press that makes it equal
        // adDisplayCounter.
        AdUtils.adCounter++;

           if (AdUtils.adCounter == AdUtils.adDisplayCounter) {
               if (!AdUtils.isloadFbAd) {
                   AdUtils.showInterAd(this, null, 0);
               } else {
                   AdUtils.showFbInterAd(this, null, 0);
               }
           } else {
               super.onBackPressed();
           }
    }
}
