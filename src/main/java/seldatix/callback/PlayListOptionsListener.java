/*
 * Callback that carries the row position, the tapped view and that row's PlayList, so the handler
 * needs no lookup of its own.
 */
package seldatix.callback;

import android.view.View;

import com.selvirel.easycast.appcontent.mydatabase.PlayList;

/**
 * A playlist row's menu icon was tapped.
 */
public interface PlayListOptionsListener {
    void onOptionsClicked(int position, View view, PlayList playList);
}
