/*
 * Keeps a list of found videos and shows it as rows in a RecyclerView, one row per VideoItem.
 * addVideo builds an item on any thread, then posts to the main thread, which drops it if an item
 * with the same c is already listed, or else appends it and redraws. Each row shows a short size
 * string made from a, d as its name, and an image loaded from c. Tapping a row passes c to
 * cast_media_Util.playVideo with the activity's cast target. items is shared by the adapter,
 * addVideo, clear and getCount.
 */
package seldatix.videocast;

import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.realcast.cast_media_Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import seldatix.base.BaseBindingActivity;

/**
 * Subclasses supply onPlay, which the play button of a row receives with that row's c value.
 */
public abstract class VideoListPanel {

    /**
     * One row's data; addVideo fills every field it takes from its parameters of the same name.
     */
    public class VideoItem {
        public String a;
        public String b;
        public String c;
        public String d;
        public String e;
        public String f;
        public boolean g;
        public boolean j;
        public boolean h = false;
        public boolean i = false;

        VideoItem() {
            g=false;
        }
    }

    public RecyclerView recyclerView;
    /**
     * Created in the constructor, not here, so it is null until the constructor body reaches that
     * line.
     */
    public List<VideoItem> items;
    public BaseBindingActivity activity;

    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        public int selectedPosition = -1;

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            VideoItem item = items.get(position);

            holder.bind(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            LayoutInflater inflater =
                    LayoutInflater.from(activity);
            // Inflate the layout for a Row
            View v = inflater.inflate(R.layout.cast_videos_found_item, parent, false);
            return new VideoViewHolder(v);
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            public ImageView thumbnailView, playButton, downloadButton, renameButton;
            public TextView sizeText, nameText;


            public VideoViewHolder(View v) {
                super(v);

                thumbnailView = v.findViewById(R.id.imgThumb);
                sizeText = v.findViewById(R.id.videoFoundSize);
                nameText = v.findViewById(R.id.videoFoundName);
                playButton = v.findViewById(R.id.videoFoundPlay);
                playButton.setOnClickListener(this);
                // All three buttons start hidden, so the row itself is the main tap target.
                playButton.setVisibility(View.GONE);
                downloadButton = v.findViewById(R.id.videoFoundDownload);
                downloadButton.setOnClickListener(this);
                downloadButton.setVisibility(View.GONE);
                renameButton = v.findViewById(R.id.videoFoundRename);
                renameButton.setOnClickListener(this);
                renameButton.setVisibility(View.GONE);


            }

            public void bind(final VideoItem item) {

                if(item.a!=null) {
                    // a must hold a decimal whole number, since a non-numeric value makes
                    // Long.parseLong throw NumberFormatException; a null a shows a single space.
                    String size = Formatter.formatShortFileSize(activity,Long.parseLong(item.a));
                    sizeText.setText(size);
                } else {
                    sizeText.setText(" ");
                }
                nameText.setText(item.d);

                // The placeholder is shown until Glide finishes loading c into the thumbnail.
                com.bumptech.glide.Glide.with(activity)
                        .load(item.c)
                        .placeholder(R.drawable.image_placeholder)
                        .into(thumbnailView);

                if(item.f!=null){
                    if(item.f.equals("facebook.com") || item.f.equals("twitter.com") || item.f.equals("instagram.com")|| item.f.equals("m.vlive.tv")) {
                    }
                    // Any non-null f keeps the play button hidden.
                    playButton.setVisibility(View.GONE);
                }

                // Set again on each bind, so a recycled row plays the item it now shows and not
                // the one it showed before.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cast_media_Util.playVideo(activity, item.c,"0",activity.getCastTarget());
                    }
                });
            }

            @Override
            public void onClick(View v) {
                // Read before branching; only the play branch uses it, to look up the item in
                // items.
                int position = this.getAdapterPosition();
                if(v == itemView.findViewById(R.id.videoFoundRename)){
                }else if(v == downloadButton){
                }else if(v == playButton){

                    VideoItem item = items.get(position);
                    onPlay(item.c);
                }
            }
        }

    }

    public VideoListPanel(BaseBindingActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(new VideoAdapter());

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);

        // Synchronized so that addVideo, getCount and clear can be called from threads other than
        // the main one.
        items = Collections.synchronizedList(new ArrayList<VideoItem>());
    }

    public abstract void onPlay(String videoUrl);
    public abstract void onUpdate();

    public void setRecyclerView( RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        // A fresh adapter reads the same items list, so the new view shows every video already
        // found.
        this.recyclerView.setAdapter(new VideoAdapter());

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);
    }

    public void addVideo(final String a, final String b, final String c, final String d, final String e, final boolean g, final String f, final boolean j) {
        final VideoItem videoItem = new VideoItem();
        videoItem.a = a;
        videoItem.b = b;
        videoItem.c = c;
        videoItem.d = d;
        videoItem.e = e;
        videoItem.g = g;
        videoItem.f = f;
        videoItem.j = j;

        // When j is true the item is never listed.
        if (!videoItem.j) {

            // Posted to the main looper so items and the adapter change on the UI thread; addVideo
            // returns before the item is in the list, so getCount right after may not count it
            // yet.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    boolean isExists = false;
                    ListIterator<VideoItem> mIterator = items.listIterator();
                    while (mIterator.hasNext()) {
                        // Duplicates are matched by c with equals: adding an item whose c is
                        // already listed leaves two calls with one row, and every listed item must
                        // have a non-null c.
                        if (mIterator.next().c.equals(videoItem.c)) {
                            isExists=true;
                            break;
                        }
                    }

                    // a video not yet listed is added to the list
                    if (!isExists) {
                        items.add(videoItem);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            });

        }
    }

    public void clear(){
        // Removing index 0 until the size is zero empties the list, e.g. three removals for three
        // items.
        while(items.size()>0){
            items.remove(0);
        }
        ((VideoAdapter)recyclerView.getAdapter()).selectedPosition = -1;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public int getCount(){
        // Counts only items whose posted add has already run on the main thread.
        return items.size();
    }
}
