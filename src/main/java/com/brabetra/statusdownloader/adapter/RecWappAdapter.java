/*
 * Binds StatusModel items to grid cells and loads thumbnails with Glide. A check box writes its
 * state into the model's selected flag and passes the whole list to the listener. A cell tap
 * stores the path in the static Utils.mPath and starts the preview from the owning activity, so
 * results arrive in that activity.
 */
package com.brabetra.statusdownloader.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brabetra.statusdownloader.PreviewStatusActivity;
import com.brabetra.statusdownloader.R;
import com.brabetra.statusdownloader.fragments.Utils;
import com.brabetra.statusdownloader.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of statuses: a thumbnail, a mark on videos and a check box each. Checking an item sets its
 * selected flag and reports the whole list; tapping it opens PreviewStatusActivity on its path,
 * for a result (request code PREVIEW).
 */
public class RecWappAdapter extends BaseAdapter {
    /**
     * The result reaches the activity's onActivityResult and not a fragment's, because the
     * activity starts the preview.
     */
    public static final int PREVIEW = 11;

    public interface OnCheckboxListener {
        void onCheckboxListener(View view, List<StatusModel> modelList);
    }

    private final Activity activity;
    private final ArrayList<StatusModel> statusList;
    private final OnCheckboxListener listener;
    private final LayoutInflater inflater;

    public RecWappAdapter(Fragment fragment, ArrayList<StatusModel> statusList, OnCheckboxListener listener, LayoutInflater inflater) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        this(fragment.requireActivity(), statusList, listener, inflater);
    }

    public RecWappAdapter(Activity activity, ArrayList<StatusModel> statusList, OnCheckboxListener listener, LayoutInflater inflater) {
        this.activity = activity;
        this.statusList = statusList;
        this.listener = listener;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return statusList.size();
    }

    @Override
    public Object getItem(int position) {
        return statusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes whenever the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are rebound in full, both listeners included, so a reused cell never acts
        // on its former item.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.rec_wapp_item, parent, false);
        StatusModel model = statusList.get(position);
        String path = model.getFilePath();

        ImageView thumb = view.findViewById(R.id.statusThumb);
        Glide.with(activity).load(path).centerCrop().into(thumb);
        view.findViewById(R.id.videoMark).setVisibility(PreviewStatusActivity.isVideoFile(path) ? View.VISIBLE : View.GONE);

        CheckBox check = view.findViewById(R.id.statusCheck);
        // The box reports through a click listener, not a change listener, so setting its state on
        // rebind sends no report.
        check.setChecked(model.selected);
        check.setOnClickListener(v -> {
            model.selected = check.isChecked();
            listener.onCheckboxListener(v, statusList);
        });
        view.setOnClickListener(v -> {
            // The intent carries no extras. The path travels through the static Utils.mPath, and
            // the next tap overwrites it.
            Utils.mPath = path;
            activity.startActivityForResult(new Intent(activity, PreviewStatusActivity.class), PREVIEW);
        });
        return view;
    }
}
