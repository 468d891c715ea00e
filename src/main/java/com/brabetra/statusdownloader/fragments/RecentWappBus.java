/*
 * Works like RecentWapp for a second status source: a tree URI stored under "fileB" and read with
 * SharedPrefs.getFile2 on API 30 and later, or two other fixed folders before that. Selection
 * flows the same way through onCheckboxListener, the select-all box and the download button, which
 * share selectedStatuses and actionLay. Saving differs: each selected entry goes through
 * Util.download on every API level, with no image or video split and no copy made here.
 */
package com.brabetra.statusdownloader.fragments;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;

import com.brabetra.statusdownloader.R;
import com.brabetra.statusdownloader.adapter.RecWappAdapter;
import com.brabetra.statusdownloader.model.StatusModel;
import com.brabetra.statusdownloader.util.AdUtils;
import com.brabetra.statusdownloader.util.SharedPrefs;
import com.brabetra.statusdownloader.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class RecentWappBus extends Fragment implements RecWappAdapter.OnCheckboxListener {
    GridView imagegrid;
    /**
     * getFromSdcard replaces this object, and populateGrid then gives the new one to the adapter,
     * so both work on the same list.
     */
    ArrayList<StatusModel> statusList = new ArrayList<StatusModel>();
    RecWappAdapter myAdapter;
    View no_img_tv;

    LinearLayout actionLay;
    LinearLayout downloadIV;
    /**
     * Mirrors the items whose selected flag is set; emptied after every download click that finds
     * a selection.
     */
    ArrayList<StatusModel> selectedStatuses = new ArrayList<StatusModel>();
    CheckBox selectAll;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same sta_photos layout as RecentWapp. populateGrid runs before actionLay and
        // selectAll are looked up.
        View rootview = inflater.inflate(R.layout.sta_photos, container, false);
        imagegrid = rootview.findViewById(R.id.WorkImageGrid);
        no_img_tv = rootview.findViewById(R.id.no_img_tv);
        populateGrid();
        actionLay = rootview.findViewById(R.id.actionLay);
        downloadIV = rootview.findViewById(R.id.downloadIV);
        downloadIV.setOnClickListener(view -> {

            // The ad step runs even when nothing is selected.
            if (!AdUtils.isloadFbAd) {
                AdUtils.adCounter++;

                AdUtils.showInterAd(getActivity(), null, 0);
            } else {

                AdUtils.adCounter++;

                AdUtils.showFbInterAd(getActivity(), null, 0);
            }
            if (!selectedStatuses.isEmpty()) {
                // stays null while no file has been handled
                Boolean isAllsaved = null;
                ArrayList<StatusModel> handled = new ArrayList<>();
                for (StatusModel status : selectedStatuses) {
                    String path = status.getFilePath();
                    // file serves only the existence check below.
                    File file = new File(path);

                    // Only entries that exist as local files, or documents of the tree (API 30+),
                    // reach Util.download; any other entry counts as a failed save. A return of 0
                    // is read as success.
                    if (file.exists() || path.startsWith(ContentResolver.SCHEME_CONTENT)) {

                        int result = Util.download(getActivity(), status.getFilePath());
                        // Example with A saved, B failed and C saved: isAllsaved goes true, then
                        // false, and C hits the continue, so false stays and the failure toast
                        // shows.
                        if (result == 0) {
                            handled.add(status);
                            // An earlier failure stays reported.
                            if (Boolean.FALSE.equals(isAllsaved)) {
                                continue;
                            }
                            isAllsaved = true;
                        } else {
                            isAllsaved = false;
                        }
                    } else {
                        isAllsaved = false;
                    }
                }


                // The selection is cleared even when some saves failed. handled holds the saved items
                // whose check marks are reset.
                selectedStatuses.clear();
                for (StatusModel m : handled) {
                    m.selected = false;
                }
                myAdapter.notifyDataSetChanged();
                // Every iteration either sets isAllsaved or leaves an earlier false, and the outer
                // check ensures at least one iteration. One of the two toasts therefore always
                // shows.
                if (Boolean.FALSE.equals(isAllsaved)) {
                    Toast.makeText(getContext(), "Couldn't Saved Some Files", Toast.LENGTH_SHORT).show();
                } else if (Boolean.TRUE.equals(isAllsaved)) {
                    Toast.makeText(getActivity(), "All Status Are Saved Successfully", Toast.LENGTH_SHORT).show();
                }
                actionLay.setVisibility(View.GONE);
                // Not a press, so the select-all listener returns after its ad step without
                // touching the selection.
                selectAll.setChecked(false);
            }
        });

        selectAll = rootview.findViewById(R.id.selectAll);
        selectAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!AdUtils.isloadFbAd) {
                AdUtils.adCounter++;

                AdUtils.showInterAd(getActivity(), null, 0);
            } else {

                AdUtils.adCounter++;

                AdUtils.showFbInterAd(getActivity(), null, 0);
            }
            // Limits selection changes to user taps. Calls to setChecked from code run only the ad
            // step above.
            if (!compoundButton.isPressed()) {
                return;
            }
            selectedStatuses.clear();
            // Any unselected item makes the tap select all, whatever b is. Only when every item is
            // already selected does an uncheck clear them, and selectedStatuses then stays empty.
            boolean isAllSelected = b;
            for (int i = 0; i < statusList.size(); i++) {
                if (!statusList.get(i).selected) {
                    isAllSelected = true;
                    break;
                }
            }
            if (isAllSelected) {
                for (int i = 0; i < statusList.size(); i++) {
                    statusList.get(i).selected = true;
                    selectedStatuses.add(statusList.get(i));
                }
                // Keeps the box checked when an uncheck tap on a partly selected grid was turned
                // into select all.
                selectAll.setChecked(true);
                actionLay.setVisibility(selectedStatuses.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                for (int j = 0; j < statusList.size(); j++) {
                    statusList.get(j).selected = false;
                }
                actionLay.setVisibility(View.GONE);
            }

            myAdapter.notifyDataSetChanged();
        });

        return rootview;
    }

    /**
     * Must follow the lookup of imagegrid and no_img_tv, since getFromSdcard sets no_img_tv's
     * visibility.
     */
    public void populateGrid() {
        getFromSdcard();
        myAdapter = new RecWappAdapter(this, statusList, this, getLayoutInflater());
        imagegrid.setAdapter(myAdapter);

    }


    /**
     * Rebuilds statusList and keeps every entry whose path or URI lacks ".nomedia", whatever its
     * type.
     */
    public void getFromSdcard() {
        statusList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentFile[] files = getDataFromWhatsAppFolder();
            if (files != null) {
                // Entries keep the order listFiles returns; this branch does not sort.
                for (DocumentFile file : files) {

                    System.out.println("dhasjhdahsdhas " + file.getUri().toString());
                    if (!file.getUri().toString().contains(".nomedia") && !file.getUri().toString().equals("")) {
                        statusList.add(new StatusModel(file.getUri().toString()));
                        Log.e("roar", file.getUri().getPath());
                    }

                }
            }
        } else {

            File statusFolder = getWhatsupFolder();
            if (statusFolder.isDirectory()) {
                File[] listFile = statusFolder.listFiles();
                if (listFile != null) {
                    // Each folder is sorted newest first separately, and the second folder's
                    // entries come after all of the first's.
                    Arrays.sort(listFile, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                    for (int i = 0; i < listFile.length; i++) {
                        if (!listFile[i].getAbsolutePath().contains(".nomedia"))
                            statusList.add(new StatusModel(listFile[i].getAbsolutePath()));
                    }
                }
            }

            File statusFolder2 = getWhatsupFolder2();
            Log.d("rowan", "getFromSdcard: " + statusFolder2.getAbsolutePath());
            if (statusFolder2.isDirectory()) {
                File[] listFile = statusFolder2.listFiles();
                if (listFile != null) {
                    Arrays.sort(listFile, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                    for (int i = 0; i < listFile.length; i++) {
                        if (!listFile[i].getAbsolutePath().contains(".nomedia"))
                            statusList.add(new StatusModel(listFile[i].getAbsolutePath()));
                        Log.e("roar", listFile[i].getAbsolutePath());
                    }
                }
            }

        }
        Log.d("rowan", "getFromSdcard: BUS " + statusList.size());
        // The empty label also shows when no tree URI is stored or the tree cannot be read.
        if (statusList.size() == 0) {
            no_img_tv.setVisibility(View.VISIBLE);
        } else {
            no_img_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when nothing is stored under "fileB", or when the tree is missing, is not a
     * directory, or is not both readable and writable.
     */
    private DocumentFile[] getDataFromWhatsAppFolder() {
        if (SharedPrefs.getFile2(requireContext().getApplicationContext(), "fileB", "").equals(""))
            return null;

        DocumentFile file;
        file = DocumentFile.fromTreeUri(requireContext().getApplicationContext(), Uri
                .parse(SharedPrefs.getFile2(getContext(), "fileB", "")));
        Log.d("tagNF", SharedPrefs.getFile2(getContext(), "fileB", ""));
        if (file != null && file.exists() && file.isDirectory() && file.canRead() && file.canWrite()) {
            return file.listFiles();
        }
        return null;
    }

    public File getWhatsupFolder() {
        // Read only before API 30: the status folder under Android/media for this source.
        return new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
    }

    public File getWhatsupFolder2() {
        // The older status folder directly under the external storage root, also read only before
        // API 30.
        return new File(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp Business/Media/.Statuses");
    }

    @Override
    public void onCheckboxListener(View view, List<StatusModel> modelList) {
        selectedStatuses.clear();
        for (StatusModel m : modelList) {
            if (m.isSelected()) {
                selectedStatuses.add(m);
            }
        }
        if (selectedStatuses.size() == statusList.size()) {
            selectAll.setChecked(true);
        }
        if (!selectedStatuses.isEmpty()) {
            actionLay.setVisibility(View.VISIBLE);
        } else {
            selectAll.setChecked(false);
            actionLay.setVisibility(View.GONE);
        }


    }
}
