/*
 * Lists status media files in a grid with checkboxes and saves the picked ones. getFromSdcard
 * fills statusList, on API 30 and later from a document tree whose URI is kept in shared
 * preferences, and before that from two fixed folders on external storage. populateGrid then hands
 * that same list to RecWappAdapter. The adapter reports check changes through onCheckboxListener,
 * which rebuilds selectedStatuses and shows or hides actionLay. The select-all box and the
 * download button both read and reset that shared selection. Each download click and each
 * select-all change also raises AdUtils.adCounter and asks AdUtils for an interstitial ad.
 */
package com.brabetra.statusdownloader.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * Grid of status files with multi-select. The selected files are copied into Download/<app_name>.
 * selectedStatuses holds the current selection, and nothing in this class deletes files.
 */
public class RecentWapp extends Fragment implements RecWappAdapter.OnCheckboxListener {
    GridView imagegrid;
    /**
     * getFromSdcard replaces this list rather than clearing it, and the adapter is built
     * afterwards with the same object. Selection flags set here therefore show in the grid after
     * notifyDataSetChanged.
     */
    ArrayList<StatusModel> statusList = new ArrayList<>();
    RecWappAdapter myAdapter;
    View no_img_tv;
    LinearLayout actionLay;
    LinearLayout downloadIV;
    /**
     * Holds the items whose selected flag is set. It is rebuilt by onCheckboxListener and by the
     * select-all listener, and emptied after each download.
     */
    ArrayList<StatusModel> selectedStatuses = new ArrayList<>();
    CheckBox selectAll;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // populateGrid runs before actionLay and selectAll are looked up, so nothing on its path
        // may touch those fields.
        View rootView = inflater.inflate(R.layout.sta_photos, container, false);
        imagegrid = rootView.findViewById(R.id.WorkImageGrid);
        no_img_tv = rootView.findViewById(R.id.no_img_tv);
        populateGrid();
        actionLay = rootView.findViewById(R.id.actionLay);
        downloadIV = rootView.findViewById(R.id.downloadIV);
        downloadIV.setOnClickListener(view -> {
            // The ad step runs before the selection check, so a click with nothing selected still
            // counts toward adCounter.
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
                // handled collects these items so their check marks can be reset afterwards.
                ArrayList<StatusModel> handled = new ArrayList<>();
                for (StatusModel status : selectedStatuses) {
                    String path = status.getFilePath();
                    File file = new File(path);

                    // On API 30 and later each path is a document URI string from the stored tree,
                    // so it is read through the content resolver rather than as a File. The branch
                    // is chosen by the extension in that string.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String filePath = status.getFilePath();

                        // Entries that are neither image nor video by name are skipped. They are
                        // not added to handled and do not change isAllsaved.
                        if (isImageFile(filePath)) {
                            // Image and video entries join handled before the save, so their check
                            // marks are reset even when the save below fails.
                            handled.add(status);
                            // The file is an image file
                            String savePath = getDir(getActivity(), "Images") + File.separator + System.currentTimeMillis() + ".png";
                            try (FileOutputStream fos = new FileOutputStream(savePath)) {
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(status.getFilePath()));
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                // Registers the new file with the media scanner so it shows up in
                                // the media store.
                                MediaScannerConnection.scanFile(getActivity(), new String[]{savePath}, null, null);
                                Log.d("taghh", status.getFilePath());
                                // An earlier failure stays reported.
                                if (isAllsaved == null) isAllsaved = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                                isAllsaved = false;
                            }
                        } else if (isVideoFile(filePath)) {
                            // The file is a video file
                            handled.add(status);
                            // copyFile returns false only when an IOException interrupts the copy.
                            boolean copied = copyFile(getActivity(), filePath);
                            if (!copied) isAllsaved = false;
                            else if (isAllsaved == null) isAllsaved = true;
                        }
                    } else {
                        // Before API 30 the save goes through Util.download. Only items it reports
                        // as saved join handled, so failed ones keep their check mark.
                        int result = Util.download(getActivity(), status.getFilePath());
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
                    }
                }


                // The selection is emptied whatever the outcome.
                selectedStatuses.clear();
                for (StatusModel m : handled) {
                    m.selected = false;
                }
                myAdapter.notifyDataSetChanged();
                // Only on API 30 and later can isAllsaved still be null here, when every selected
                // name was neither image nor video; then no toast is shown.
                if (Boolean.FALSE.equals(isAllsaved)) {
                    Toast.makeText(getContext(), "Couldn't Saved Some Files", Toast.LENGTH_SHORT).show();
                } else if (Boolean.TRUE.equals(isAllsaved)) {
                    Toast.makeText(getActivity(), "All Status Are Saved Successfully", Toast.LENGTH_SHORT).show();
                }
                actionLay.setVisibility(View.GONE);
                // This call is not a press, so the select-all listener stops after its ad step and
                // leaves the now empty selection alone.
                selectAll.setChecked(false);
            }
        });

        selectAll = rootView.findViewById(R.id.selectAll);
        selectAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!AdUtils.isloadFbAd) {
                AdUtils.adCounter++;
                AdUtils.showInterAd(getActivity(), null, 0);
            } else {
                AdUtils.adCounter++;
                AdUtils.showFbInterAd(getActivity(), null, 0);
            }
            // Only user taps get past this guard. setChecked calls from onCheckboxListener and the
            // download handler run the ad step and return.
            if (!compoundButton.isPressed()) {
                return;
            }
            selectedStatuses.clear();
            // Example with 3 items, 2 of them selected: the loop finds the unselected one, so any
            // tap selects all 3. Only when all 3 are selected and the tap unchecks (b false) does
            // the else branch clear them. On an empty grid b alone decides, and both branches
            // leave the bar hidden.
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
                // Needed when an uncheck tap lands on a partly selected grid: this branch turns it
                // into select all, so the box must show checked.
                selectAll.setChecked(true);
                actionLay.setVisibility(selectedStatuses.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                // selectedStatuses was already cleared above, so it stays empty here.
                for (int j = 0; j < statusList.size(); j++) {
                    statusList.get(j).selected = false;
                }
                actionLay.setVisibility(View.GONE);
            }

            myAdapter.notifyDataSetChanged();
        });

        return rootView;
    }

    /**
     * Must run after imagegrid and no_img_tv are set. The adapter receives the fresh list that
     * getFromSdcard just created.
     */
    public void populateGrid() {
        getFromSdcard();
        myAdapter = new RecWappAdapter(this, statusList, this, getLayoutInflater());
        imagegrid.setAdapter(myAdapter);
    }

    /**
     * Rebuilds statusList from scratch and toggles the empty label. It keeps every entry whose
     * path or URI lacks ".nomedia", whatever its type.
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
                    // Each folder is sorted newest first on its own, and the second folder's
                    // entries are appended after the first's, so the list is not sorted across
                    // both.
                    Arrays.sort(listFile, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                    for (int i = 0; i < listFile.length; i++) {
                        if (!listFile[i].getAbsolutePath().contains(".nomedia"))
                            statusList.add(new StatusModel(listFile[i].getAbsolutePath()));
                        Log.e("roar", listFile[i].getAbsolutePath());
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
        // The empty label is shown when neither source gave any entry, including when no tree URI
        // is stored.
        if (statusList.size() == 0) {
            no_img_tv.setVisibility(View.VISIBLE);
        } else {
            no_img_tv.setVisibility(View.GONE);
        }
        Log.d("rowan", "getFromSdcard: NORMAL " + statusList.size());
    }

    /**
     * Returns null when no tree URI is stored under "fileN", or when the tree is missing, is not a
     * directory, or is not both readable and writable. The caller then shows an empty grid.
     */
    private DocumentFile[] getDataFromWhatsAppFolder() {
        if (SharedPrefs.getFile(requireContext().getApplicationContext(), "fileN", "").equals(""))
            return null;

        DocumentFile file;
        file = DocumentFile.fromTreeUri(requireContext().getApplicationContext(), Uri
                .parse(SharedPrefs.getFile(getContext(), "fileN", "")));
        Log.d("tagNF", SharedPrefs.getFile(getContext(), "fileN", ""));
        if (file != null && file.exists() && file.isDirectory() && file.canRead() && file.canWrite()) {
            return file.listFiles();
        }
        return null;
    }

    public File getWhatsupFolder() {
        // Read only before API 30: the status folder under Android/media on external storage.
        return new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }

    public File getWhatsupFolder2() {
        // Also read only before API 30: the status folder directly under the external storage
        // root. Its entries follow those of the first folder.
        return new File(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp/Media/.Statuses");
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

    /**
     * Builds <external storage>/Download/<app_name>/<type>, for example a folder ending in
     * Download/<app_name>/Videos for "Videos". mkdirs creates missing parents, and its result is
     * not checked before the path is returned.
     */
    static String getDir(Context context, String type) {
        File rootDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + context.getResources().getString(R.string.app_name));
        File dir = new File(rootDir + File.separator + type);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isImageFile(String path) {
        // Judged by name only: guessContentTypeFromName maps the extension, so "photo.jpg" gives
        // "image/jpeg" and true. An unknown extension gives null and false, and the file contents
        // are never read.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideoFile(String path) {
        // Same name-based test as isImageFile, matching types that start with "video".
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Copies the content at path into the Videos folder from getDir. It returns true when the
     * whole stream was copied and false on an IOException.
     */
    public boolean copyFile(Context context, String path) {
        // The target keeps the source's file name. If the decoded last segment of a document URI
        // contains slashes, File.getName keeps only the part after the last one.
        String save = getDir(context, "Videos") + "/" + new File(Uri.parse(path).getLastPathSegment()).getName();
        Uri savedUri = Uri.fromFile(new File(save));
        String mimeType = null;

        // The streams are closed on a failed copy too.
        try (InputStream is = context.getContentResolver().openInputStream(Uri.parse(path));
             OutputStream os = context.getContentResolver().openOutputStream(savedUri, "w")) {

            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns 0 or less, which marks the end of the
            // stream.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            is.close();

            os.flush();
            os.close();

            // Announces the new file through the scanner broadcast, on top of the
            // MediaScannerConnection scan in the finally block.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(savedUri);
            context.sendBroadcast(mediaScanIntent);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // This scan runs after both success and failure. mimeType holds the MIME type for the
            // file extension and stays null when that type is unknown.
            String extension = MimeTypeMap.getFileExtensionFromUrl(save);
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            MediaScannerConnection.scanFile(context, new String[]{save}, new String[]{mimeType},
                    new MediaScannerConnection.MediaScannerConnectionClient() {
                        @Override
                        public void onMediaScannerConnected() {
                            // Do nothing
                        }

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.d("path: ", path);
                            Log.d("t", uri.toString());
                        }
                    });
        }
    }
}
