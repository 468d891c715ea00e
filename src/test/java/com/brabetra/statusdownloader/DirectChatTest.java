/*
 * Drives the direct chat screen under Robolectric. It fills the country picker, number and
 * message, presses send and checks the view intent that starts. It also checks that only numbers
 * sent with the keep box ticked appear in the saved list, that picking one refills the fields, and
 * that a blank number is refused.
 */
package com.brabetra.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {

    private static Intent send(DirectChat activity, String country, String number, String message, boolean keep) {
        activity.binding.countryCode.setCountryForNameCode(country);
        activity.binding.textNumber.setText(number);
        activity.binding.textMessage.setText(message);
        activity.binding.buttonSaveNumber.setChecked(keep);
        activity.binding.sendMessageButton.performClick();
        // Null when the screen started nothing, as happens for a refused number.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensChatsKeepsNumberAndRefillsFromKeptList() {
        DirectChat activity = Robolectric.buildActivity(DirectChat.class).setup().get();

        Intent first = send(activity, "DE", "1512 3456789", "Hello there", true);
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        // The space in the number is dropped, the country code 49 is put in front, and the
        // message's space is encoded as %20.
        assertEquals("https://api.whatsapp.com/send?phone=4915123456789&text=Hello%20there",
                first.getDataString());
        Intent second = send(activity, "US", "202-555-0143", "Hi", false);
        assertEquals("https://api.whatsapp.com/send?phone=12025550143&text=Hi", second.getDataString());

        activity.binding.savedNumbersButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Only the first number was sent with keep ticked, so the list holds one entry, shown as
        // plus, country code, space, national number.
        assertEquals(1, shadowOf(list).getItems().length);
        assertEquals("+49 15123456789", shadowOf(list).getItems()[0].toString());
        shadowOf(list).clickOnItem(0);
        assertEquals("49", activity.binding.countryCode.getSelectedCountryCode());
        assertEquals("15123456789", activity.binding.textNumber.getText().toString());

        activity.binding.backIV.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNumberIsRefused() {
        DirectChat activity = Robolectric.buildActivity(DirectChat.class).setup().get();
        // Whitespace alone counts as empty: nothing starts, and keep being ticked saves nothing,
        // which the saved-list toast then confirms.
        assertNull(send(activity, "IN", "  ", "Hi", true));
        assertEquals(activity.getString(R.string.direct_chat_enter_number), ShadowToast.getTextOfLatestToast());
        activity.binding.savedNumbersButton.performClick();
        assertEquals(activity.getString(R.string.direct_chat_no_saved), ShadowToast.getTextOfLatestToast());
    }
}
