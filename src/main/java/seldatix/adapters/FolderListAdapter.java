/*
 * Shows media folders in a RecyclerView list with each folder's name, video count and a selection
 * marker. setFolders hands in the list and setSelectedPosition records the last tapped row, and
 * both trigger a full rebind. A tap is ignored if any row was tapped in the last two seconds.
 * Otherwise it marks that row as selected, asks the hosting activity for an interstitial ad, and
 * opens the video list for that folder when the ad is dismissed.
 */
package seldatix.adapters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.activitys.Video.cast_ActivityVideoList;
import com.selvirel.easycast.appcontent.model.cast_ModelFolder;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import seldatix.mo.BaseListAdapter;
import seldatix.base.BaseBindingActivity;

public class FolderListAdapter extends BaseListAdapter<cast_ModelFolder> {
    public static final int TYPE_NORMAL = 0;
    /**
     * Empty until setFolders is called, so no rows show before then.
     */
    public List<cast_ModelFolder> folders = new ArrayList();
    public BaseBindingActivity context;
    public long lastClickTime = 0;
    /**
     * -1 marks no selection, since it never equals a bound position.
     */
    public int selectedPosition = -1;

    public FolderListAdapter(BaseBindingActivity context) {
        super(context, 8);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.cast_player_item_folder_list, parent, false));
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is caught and printed below. A failing row keeps whatever
        // its views held before, and the rest of the list still draws.
        FolderViewHolder folderHolder = (FolderViewHolder) holder;
        try {
            cast_ModelFolder folder = folders.get(position);
            folderHolder.titleView.setText(folder.getBucket());
            folderHolder.countView.setText(folder.getVideoCount() + " Video");
            folderHolder.titleView.setSelected(true);
            // Both branches are needed because recycled holders may still carry the selected state
            // from another row.
            if (position == selectedPosition) {
                folderHolder.selectedIcon.setSelected(true);
            } else {
                folderHolder.selectedIcon.setSelected(false);
            }
            folderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("WrongConstant")
                public void onClick(View v) {
                    long clickTime = System.currentTimeMillis();
                    // Ignore repeated taps within two seconds.
                    if (clickTime - lastClickTime > 2000) {
                        lastClickTime = clickTime;
                        // Selection is updated before the ad is shown, so the marker moves at once
                        // while the ad is still open.
                        setSelectedPosition(position);
                        context.showInterAd(new OnAdCallback() {
                            @Override
                            public void onAdDismiss() {
                                // With FLAG_ACTIVITY_CLEAR_TOP, if a video list activity is
                                // already in the task, the activities above it are closed instead
                                // of stacking another one. The extras pass the folder's bucket id
                                // as Bucket and its name as name.
                                context.startActivity(new Intent(context, cast_ActivityVideoList.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("Bucket", folder.getBid()).putExtra("name", folder.getBucket()));
                            }
                        });
                    }
                }
            });
            if (position == folders.size() - 1) {
                folderHolder.divider.setVisibility(View.GONE);
            } else {
                folderHolder.divider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getDataCount() {
        return folders.size();
    }

    @Override
    public int getDataViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public cast_ModelFolder getItem(int position) {
        return folders.get(position);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setFolders(List<cast_ModelFolder> folders) {
        // Keeps the caller's list itself rather than a copy, so changes the caller makes to it
        // later show only after a notify call.
        this.folders = folders;
        notifyDataSetChanged();
    }

    /**
     * Inner class that looks up the title, count, selection marker and divider views once per
     * inflated row.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectedIcon, thumbnail;
        public TextView titleView;
        public TextView countView;

        public View divider;

        public FolderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTv);
            countView = itemView.findViewById(R.id.videocount);
            selectedIcon = itemView.findViewById(R.id.item_bg);
            divider = itemView.findViewById(R.id.view_line);
        }
    }
}
