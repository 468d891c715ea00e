/*
 * Checks under Robolectric that the help carousel holds three pages and the third shows its
 * drawable, that privacy shows its policy text, and that each back control finishes its screen.
 */
package com.brabetra.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAndPrivacyTest {

    @Test
    public void helpShowsItsPagesInTheCarousel() {
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Runs pending main-looper work so the carousel has built its pager before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) ((ViewGroup) help.findViewById(R.id.carouselView)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // false jumps straight to the page, with no smooth-scroll animation.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The check takes the pager's last child as the third page once the jump has made it.
        ImageView page = (ImageView) pager.getChildAt(pager.getChildCount() - 1);
        assertEquals(R.drawable.help_page_3, shadowOf(page.getDrawable()).getCreatedFromResId());
        help.findViewById(R.id.back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void privacyShowsThePolicy() {
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(privacy.getString(R.string.privacy_policy_text),
                ((TextView) privacy.findViewById(R.id.privacyTV)).getText().toString());
        privacy.findViewById(R.id.backIV).performClick();
        assertTrue(privacy.isFinishing());
    }
}
