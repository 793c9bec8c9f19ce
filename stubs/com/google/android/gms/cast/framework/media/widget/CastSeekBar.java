// Stand-in for the Cast framework's CastSeekBar under its minified members: d = set the ad break
// markers, e = set the state, Q = the live range; it keeps them and draws nothing of its own.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

import seldatix.seekbar.AdBreakMarker;
import seldatix.seekbar.SeekBarInfo;
import seldatix.seekbar.SeekBarRange;

public class CastSeekBar extends View {
    public SeekBarRange Q;
    public List<AdBreakMarker> adBreaks;
    public SeekBarInfo info;

    public CastSeekBar(Context context) {
        super(context);
    }

    public void d(List<AdBreakMarker> adBreaks) {
        this.adBreaks = adBreaks;
    }

    public void e(SeekBarInfo info) {
        this.info = info;
    }
}
