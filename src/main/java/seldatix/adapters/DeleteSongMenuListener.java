/*
 * Handles the song row's popup menu. The delete entry reports the captured song to the adapter's
 * removal listener and signals the row's removal, then resets the row's thumbnail and title from
 * the path suffix the same way SongsAdapter binds them. Adapter, holder, song and position all
 * come from the SongOptionsClickListener that created this listener.
 */
package seldatix.adapters;

import android.view.MenuItem;

import com.selvirel.easycast.R;

import seldatix.widget.PopupMenuWrapper;

public class DeleteSongMenuListener implements PopupMenuWrapper.OnMenuItemClickListener {

    public final SongOptionsClickListener optionsListener;

    public DeleteSongMenuListener(SongOptionsClickListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case R.id.delete_in_plalist:
                optionsListener.adapter.listener.onSongDeleted(optionsListener.song);
                optionsListener.adapter.notifyItemRemoved(optionsListener.position);

                if (optionsListener.adapter.songs.get(optionsListener.position).getSongsPath().endsWith(".mp3")) {
                    optionsListener.holder.thumbnailView.setImageResource(R.drawable.audioa_1);
                    optionsListener.holder.titleView.setText(optionsListener.song.getSongsName() + ".mp3");
                } else if (optionsListener.adapter.songs.get(optionsListener.position).getSongsPath().endsWith(".mp4")) {
                    optionsListener.holder.thumbnailView.setImageResource(R.drawable.img_music_dia);
                    optionsListener.holder.titleView.setText(optionsListener.song.getSongsName());
                }
                return true;
        }
        // Any item other than delete returns false, so the click counts as unhandled.
        return false;
    }
}
