/*
 * Opens the delete popup for one song row, anchored on that row's menu button. It captures the
 * adapter, holder, song and position at bind time and hands itself to DeleteSongMenuListener,
 * which reads all four when the delete item is picked.
 */
package seldatix.adapters;

import android.view.View;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.mydatabase.SongsList;

import seldatix.widget.PopupMenuWrapper;

public class SongOptionsClickListener implements View.OnClickListener {

    public final SongsAdapter adapter;
    public final SongsAdapter.SongViewHolder holder;
    public final SongsList song;
    public final int position;

    public SongOptionsClickListener(SongsAdapter adapter, SongsAdapter.SongViewHolder holder, SongsList song, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.song = song;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenuWrapper popup = new PopupMenuWrapper(view.getContext(), holder.menuButton);
        popup.inflate(R.menu.delete_options_menu1);

        popup.setOnMenuItemClickListener(new DeleteSongMenuListener(this));
        popup.show();
    }
}
