// Stand-in for the Cast framework's UIController under the name the widget UI controllers take:
// uicontrol.MediaUiController with the session and client under their widget names.
package seldatix.widget;

import seldatix.client.MediaClient;
import seldatix.session.ConnectedSession;
import seldatix.session.Session;
import seldatix.uicontrol.MediaUiController;

public abstract class UiController extends MediaUiController {
    @Override
    public MediaClient getMediaClient() {
        return (MediaClient) super.getMediaClient();
    }

    @Override
    public void onSessionConnected(ConnectedSession session) {
        onSessionConnected((Session) session);
    }

    public void onSessionConnected(Session session) {
        super.onSessionConnected(session);
    }
}
