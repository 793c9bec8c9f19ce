/*
 * Shows a bottom sheet with a list of YouTube items in a RecyclerView, reached through one shared
 * instance from getInstance. Callers push data with updateList, and row clicks come back through
 * the adapter as positions that go to the registered OnItemClickListener. A help button shows or
 * hides a help text, and a close button dismisses the sheet. updateList can run before the view
 * exists: the new list is stored first, and the adapter built later in initViews picks it up.
 */
package com.selvirel.easycast.appcontent.youtube_browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selvirel.easycast.R;

import java.util.ArrayList;

import seldatix.adapter.YoutubeListAdapter;

public class YoutubeBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, YoutubeListAdapter.OnVideoClickListener {

    public RecyclerView recyclerView;
    public YoutubeListAdapter adapter;

    public ArrayList<cast_YoutubeDto> youtubeList = new ArrayList<>();

    public OnItemClickListener itemListener;

    /**
     * getInstance creates this lazily on first use and then returns the same fragment on every
     * later call.
     */
    public static YoutubeBottomSheet instance;

    public static YoutubeBottomSheet getInstance() {
        if (instance == null) {
            instance = new YoutubeBottomSheet();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0: normal dialog style
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cast_dialog_bsf_youtube, container, false);
        initViews(view);
        return view;
    }

    public ImageView closeButton, helpButton;
    public TextView helpText;
    /**
     * Tracks whether helpText is shown; it starts false, so the first tap on help shows the text.
     */
    public Boolean helpVisible = false;

    public final void initViews(View view) {

        closeButton = view.findViewById(R.id.imv_dialogBsfYoutubeClose);
        helpButton = view.findViewById(R.id.imv_dialogBsfYoutubeHelp);

        recyclerView = view.findViewById(R.id.recyclerView);
        helpText = view.findViewById(R.id.tv_help);

        // The adapter gets whatever list updateList last stored, so data supplied before the view
        // was created still appears.
        adapter = new YoutubeListAdapter(getContext(), youtubeList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        closeButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Any other clicked view id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.imv_dialogBsfYoutubeClose:
                dismiss();
                break;
            case R.id.imv_dialogBsfYoutubeHelp:
                if (!helpVisible) {
                    helpText.setVisibility(View.VISIBLE);
                    helpVisible = true;
                } else {
                    helpText.setVisibility(View.GONE);
                    helpVisible = false;
                }
                break;
        }
    }

    /**
     * The input is copied into a fresh list, so later changes to the caller's list do not reach
     * the adapter. If the view is not built yet, adapter is null and the exception is caught, but
     * the copy is already kept for initViews.
     */
    public void updateList(ArrayList<cast_YoutubeDto> youtubeList) {
        try {
            this.youtubeList = new ArrayList<>();
            this.youtubeList.addAll(youtubeList);
            adapter.setItems(this.youtubeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoClick(int position) {
        // With no listener set, the click is dropped.
        if (itemListener != null) {
            itemListener.onItemClick(position);
        }
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
