// Stand-in for AndroidX's TaskStackBuilder under this name: delegates to it.
package seldatix.app;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

public class BackStackBuilder {
    public final TaskStackBuilder builder;

    public BackStackBuilder(TaskStackBuilder builder) {
        this.builder = builder;
    }

    public static BackStackBuilder create(Context context) {
        return new BackStackBuilder(TaskStackBuilder.create(context));
    }

    public BackStackBuilder addParentStack(ComponentName target) {
        builder.addParentStack(target);
        return this;
    }

    public BackStackBuilder addNextIntent(Intent intent) {
        builder.addNextIntent(intent);
        return this;
    }

    public PendingIntent getPendingIntent(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
