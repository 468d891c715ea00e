/*
 * Opens a WhatsApp send link built from the picked country code, the digits of the number field
 * and the URL-encoded message. Kept numbers live in private preferences as one newline-joined
 * string. sendMessage appends to that string when the save box is checked. showSavedNumbers reads
 * it back and refills the country picker and the number field.
 */
package com.brabetra.statusdownloader;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brabetra.statusdownloader.databinding.ActivityDirectChatBinding;
import com.brabetra.statusdownloader.util.AdUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens a WhatsApp chat with a number that need not be in the contacts: country code from the
 * picker, number and message from the fields. Numbers can be kept and picked again later.
 */
public class DirectChat extends AppCompatActivity {

    /**
     * Preference file and key for the newline-joined list of kept entries.
     */
    static final String PREFS = "direct_chat";
    static final String KEY_NUMBERS = "numbers";

    ActivityDirectChatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDirectChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.backIV.setOnClickListener(v -> onBackPressed());
        binding.sendMessageButton.setOnClickListener(v -> sendMessage());
        binding.savedNumbersButton.setOnClickListener(v -> showSavedNumbers());

        LinearLayout bannerLayout = binding.include.getRoot();
        if (!AdUtils.isloadFbAd) {
            AdUtils.initAd(this);
            AdUtils.loadBannerAd(this, bannerLayout);
        } else {
            AdUtils.fbBannerAd(this, bannerLayout);
        }
    }

    private void sendMessage() {
        // Every non-digit is stripped, so "(12) 345-67" gives 1234567. An empty result stops here
        // with a toast.
        String number = binding.textNumber.getText().toString().replaceAll("[^0-9]", "");
        if (number.isEmpty()) {
            Toast.makeText(this, getString(R.string.direct_chat_enter_number), Toast.LENGTH_SHORT).show();
            return;
        }
        String code = binding.countryCode.getSelectedCountryCode();
        if (binding.buttonSaveNumber.isChecked()) {
            // The entry is stored as code, space and digits, e.g. "91 1234567", the form the
            // dialog splits on. It is kept before the chat opens, even when no app handles the
            // link.
            keepNumber(code + " " + number);
        }
        String message = binding.textMessage.getText().toString();
        // Code and number are joined with no separator. Encoding the message keeps spaces and &
        // inside the text parameter.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="
                + code + number + "&text=" + Uri.encode(message)));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.direct_chat_no_app), Toast.LENGTH_SHORT).show();
        }
    }

    /** Kept entries are "code number", oldest first, each once. */
    private List<String> keptNumbers() {
        // A missing or empty value gives an empty list, not a list holding one empty entry.
        String all = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_NUMBERS, "");
        List<String> numbers = new ArrayList<>();
        if (!all.isEmpty()) {
            numbers.addAll(Arrays.asList(all.split("\n")));
        }
        return numbers;
    }

    private void keepNumber(String entry) {
        List<String> numbers = keptNumbers();
        // An exact string match keeps each entry once, so nothing is written for a repeat. apply
        // saves asynchronously.
        if (!numbers.contains(entry)) {
            numbers.add(entry);
            SharedPreferences.Editor editor = getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
            editor.putString(KEY_NUMBERS, TextUtils.join("\n", numbers)).apply();
        }
    }

    private void showSavedNumbers() {
        List<String> numbers = keptNumbers();
        if (numbers.isEmpty()) {
            Toast.makeText(this, getString(R.string.direct_chat_no_saved), Toast.LENGTH_SHORT).show();
            return;
        }
        String[] shown = new String[numbers.size()];
        for (int i = 0; i < shown.length; i++) {
            // Only the display gets the leading +; the stored entries have none.
            shown[i] = "+" + numbers.get(i);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.direct_chat_saved_title)
                .setItems(shown, (dialog, which) -> {
                    // which indexes numbers in the shown order. Part 0 is the code, parsed back to
                    // an int for the picker, and part 1 is the digits.
                    String[] parts = numbers.get(which).split(" ");
                    binding.countryCode.setCountryForPhoneCode(Integer.parseInt(parts[0]));
                    binding.textNumber.setText(parts[1]);
                })
                .show();
    }
}
