package com.selvirel.easycast.appcontent.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.activitys.Audio.cast_AllPlayListActivity;
import com.selvirel.easycast.appcontent.activitys.Photos.cast_PhotoFolderActivity;
import com.selvirel.easycast.appcontent.activitys.Video.cast_ActivityPlayerMain;
import com.selvirel.easycast.appcontent.youtube_browser.cast_YoutubeBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seldatix.cast.CastManager;

@RunWith(RobolectricTestRunner.class)
public class AllFunctionHubTest {

    @Test
    public void eachTileIsSelectedAndOpensItsScreenOnceTheAdAnswers() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cast_AllFunctionActivity hub = Robolectric.buildActivity(cast_AllFunctionActivity.class).setup().get();
        Object[][] tiles = {
                {R.id.cast_mirroring, "android.settings.CAST_SETTINGS"},
                {R.id.cast_videos, cast_ActivityPlayerMain.class},
                {R.id.cast_audio, cast_AudioAlbumActivity.class},
                {R.id.cast_photos, cast_PhotoFolderActivity.class},
                {R.id.play_list, cast_AllPlayListActivity.class},
                {R.id.recent_videos, cast_RecentActivity.class},
                {R.id.imgYouTube, cast_YoutubeBrowserActivity.class}};
        for (Object[] tile : tiles) {
            hub.findViewById((Integer) tile[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(hub.findViewById((Integer) tile[0]).isSelected());
            Intent opened = shadowOf(hub).getNextStartedActivity();
            if (tile[1] instanceof String) {
                assertEquals(tile[1], opened.getAction());
            } else {
                assertEquals(((Class<?>) tile[1]).getName(), opened.getComponent().getClassName());
            }
        }
        assertEquals(false, hub.findViewById(R.id.cast_mirroring).isSelected());
    }

    @Test
    public void aDestroyedHubLeavesNoListenerOnTheCastContext() {
        CastManager cast = CastManager.getInstance(RuntimeEnvironment.getApplication());
        int stateListeners = cast.stateListeners.size();
        int sessionListeners = cast.getSessionManager().listeners.size();
        Robolectric.buildActivity(cast_AllFunctionActivity.class).setup().destroy();
        assertEquals(stateListeners, cast.stateListeners.size());
        assertEquals(sessionListeners, cast.getSessionManager().listeners.size());
    }
}
