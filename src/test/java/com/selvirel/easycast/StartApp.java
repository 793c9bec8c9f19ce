/*
 * Boots the app under Robolectric as a phone's launcher would, walks it through scripted steps,
 * and writes down what the screen ends up showing. start() sets up media, Wi-Fi and the optional
 * local web server, then opens the launcher activity through open(). After that and after every
 * step it calls settle(), which repeats until nothing changes: it starts queued services, drains
 * the main looper, opens in-app activities the app asked for, drops finished ones and replays web
 * page loads. The stack list decides which activity is in front; front(), windows() and report()
 * all read its last entry.
 */
package com.selvirel.easycast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;


import com.selvirel.easycast.standin.FolderMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import seldatix.cast.CastReceiver;

/**
 * The program's start under Robolectric (not a test: surefire leaves it out of the normal run).
 * Launches the manifest's MAIN/LAUNCHER activity as Android does, runs the main looper and delayed
 * work, follows the activities the app starts, then walks the steps given in -Dstart.steps
 * (space separated: an id name to tap, "name:N" for the N-th such view, "name=TEXT" to type, or
 * "back"). The phone's media are the files under
 * -Dstart.media, listed by the MediaStore stand-in; "url:ADDRESS" opens a page in the screen's web
 * view, and with -Dstart.web=DIR plain http pages come from that folder on this machine. Prints the activity in front and the texts it
 * shows to target/start/screen.txt, and draws the screen to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The activities the app has opened, the front one last. */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The running record of the walk: each step, started and finished activities and services,
     * pages and toasts. report() puts it at the head of screen.txt.
     */
    final StringBuilder log = new StringBuilder();
    /**
     * For each web view, the URL that pageLoaded() has already run callbacks for. A page counts as
     * newly loaded only when its getUrl() differs from this entry, so callbacks fire once per
     * navigation.
     */
    final Map<WebView, String> loadedUrls = new HashMap<>();
    /**
     * How many toasts have been logged so far. Comparing it with ShadowToast.shownToastCount()
     * after a step logs only the latest toast's text, even if the step raised several.
     */
    int toasts;
    /** The services the app has started, by class name. */
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * The whole run is one test method so that the Robolectric runner supplies the application,
     * the resources and the manifest.
     */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the phone's storage and media: the files of -Dstart.media (none: empty lists), access allowed
        String media = System.getProperty("start.media", "");
        // An empty property leaves folder null, and only a given folder also becomes the external
        // storage directory.
        FolderMediaStore.folder = media.isEmpty() ? null : new File(media);
        if (FolderMediaStore.folder != null) {
            ShadowEnvironment.setExternalStorageDirectory(FolderMediaStore.folder.toPath());
        }
        // Registers FolderMediaStore under the authority "media" before any activity opens, so the
        // app's first media queries already reach it.
        Robolectric.setupContentProvider(FolderMediaStore.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone's Wi-Fi address is this machine, where the app's web service listens
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        // WifiManager.getConnectionInfo() now returns the loopback address set just above.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // the web: with -Dstart.web, plain http requests go to a server on this machine that answers
        // from that folder (the file at the request's path, plus "/" + query when there is one)
        String web = System.getProperty("start.web", "");
        if (!web.isEmpty()) {
            serve(new File(web));
        }
        // Limiting the query to this package means found lists only this app's MAIN/LAUNCHER
        // activities; when there are several, the first one is used.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        }
        // Setting the class name makes the intent explicit, which open() needs because it reads
        // the component to load the class.
        launcher.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(launcher);
        // Settling before the first step opens anything the launcher activity starts as soon as it
        // is created, so the steps act on the screen that is really in front.
        settle();
        String steps = System.getProperty("start.steps", "").trim();
        // A blank property must give no steps: splitting an empty string would give one empty step
        // and try to tap a view named "".
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")) {
            // Every step acts on the activity that is in front at that moment, that is, the last
            // entry of stack.
            Activity front = front();
            log.append("> ").append(step).append('\n');
            Dialog shown = topDialog();
            // The URL is the text after the four-character prefix. loadUrl only records it; the
            // page callbacks run later, when settle() calls pageLoaded().
            if (step.startsWith("url:")) {
                // as a user following a link: the page opens in the screen's web view
                WebView page = webView(front.getWindow().getDecorView());
                if (page == null) {
                    log.append("no web view here: the walk stops\n");
                    break;
                }
                page.loadUrl(step.substring(4));
            } else if (step.equals("back") && shown != null && shown.isShowing()) {
                shown.onBackPressed();
            } else if (step.equals("back")) {
                front.onBackPressed();
            } else {
                // "name" taps the first view with that id, "name:N" the N-th (rows of a list),
                // "name=TEXT" types TEXT into it (a "_" types a space)
                String[] typed = step.split("=", 2);
                String[] named = typed[0].split(":");
                // The app's own ids are tried first and the platform's "android" ids second. If
                // neither has the name, the id stays 0, the window scan below is skipped and the
                // walk stops.
                int id = front.getResources().getIdentifier(named[0], "id", front.getPackageName());
                if (id == 0) {
                    id = front.getResources().getIdentifier(named[0], "id", "android");
                }
                // N counts from 1, so "row:3" takes the third match. A part after ":" that is not
                // a number throws NumberFormatException.
                int nth = named.length > 1 ? Integer.parseInt(named[1]) : 1;
                // the windows on screen, the top one first: popups, dialogs, then the activity
                List<View> views = new ArrayList<>();
                List<View> windows = windows();
                // Scans from the top window down and stops at the first shown window with any
                // match, so a dialog's view hides a view with the same id in the activity beneath.
                for (int i = windows.size() - 1; i >= 0 && id != 0 && views.isEmpty(); i--) {
                    if (windows.get(i).isShown()) {
                        withId(windows.get(i), id, views);
                    }
                }
                // Too few matches end the walk, but report() still runs afterwards.
                if (views.size() < nth) {
                    log.append("no view '").append(step).append("' here: the walk stops\n");
                    break;
                }
                // as a finger does: the tap goes to the innermost clickable view at that point
                View view = views.get(nth - 1);
                if (typed.length > 1) {
                    ((TextView) view).setText(typed[1].replace('_', ' '));
                    settle();
                    continue;
                }
                // Climbs to the nearest clickable ancestor but stops at a direct child of an
                // AdapterView, whose taps are delivered by the list instead.
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                // The row's position and the adapter's id for it go to performItemClick. For
                // example, tapping text inside the third row gives position 2.
                if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
            }
            settle();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                log.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            }
        }
        // Runs whether the walk ended normally or was stopped by a break.
        report();
    }

    /**
     * The intent must name a component, because Class.forName reads its class name. The current
     * front is only paused. The new controller is added to the stack before setup() so that
     * front() already returns it while it is created, started and resumed.
     */
    void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        log.append("started ").append(type.getSimpleName()).append('\n');
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
    }

    /** Runs the looper and delayed work, opens what the app started and drops what finished, until quiet. */
    void settle() throws ClassNotFoundException {
        // At most 50 rounds. A round ends the loop early when it changed nothing, no background
        // thread posted work while it waited, and no service is queued; after 50 rounds it returns
        // anyway.
        for (int round = 0; round < 50; round++) {
            // Started services run before the queued work, as Android starts them before a cast
            // device fetches what it is sent; create() and startCommand() would run that queue first.
            boolean changed = false;
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                changed = true;
                // Services are keyed by class name, so starting a running service again reuses the
                // instance and only calls onStartCommand. The startId passed is the number of
                // services known, so the first service gets 1.
                ServiceController<? extends Service> running = services.get(service.getComponent().getClassName());
                if (running == null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                    running = Robolectric.buildService(type, service);
                    running.get().onCreate();
                    services.put(service.getComponent().getClassName(), running);
                    log.append("service started ").append(type.getSimpleName()).append('\n');
                }
                running.get().onStartCommand(service, 0, services.size());
            }
            // Delayed tasks run too, which moves the clock past their delays. idle() then runs
            // whatever those tasks queued.
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            shadowOf(Looper.getMainLooper()).idle();
            // The loop walks a copy because open() adds to stack inside it; activities opened here
            // are checked in the next round.
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                Intent next;
                while ((next = shadowOf(c.get()).getNextStartedActivity()) != null) {
                    changed = true;
                    // Only explicit intents to this app's package are opened. Implicit intents,
                    // such as settings actions, have no component and are only logged.
                    if (next.getComponent() != null && next.getComponent().getPackageName().equals(c.get().getPackageName())) {
                        open(next);
                    } else {
                        log.append("intent to outside the app: ").append(next).append('\n');
                    }
                }
            }
            // Walks from the top down so that removing an index does not shift entries not yet
            // visited. When the removed activity was the front, i equals the new size and the one
            // beneath is resumed.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    changed = true;
                    c.pause().stop().destroy();
                    stack.remove(i);
                    log.append("finished ").append(c.get().getClass().getSimpleName()).append('\n');
                    if (i == stack.size() && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).resume();
                    }
                }
            }
            if (!stack.isEmpty()) {
                // A replayed page load counts as a change, so work started by the page callbacks
                // gets another round.
                changed |= pageLoaded(front());
            }
            if (!changed && !backgroundWorkPosted()
                    && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() == null) {
                return;
            }
        }
    }

    /** The windows on screen, the top one last: the front activity's, then its dialogs and popups. */
    List<View> windows() {
        // Starts from every root view registered with the window manager. The decor views of
        // activities behind the front are removed and the front's decor view is moved to index 0;
        // the others keep their order. For example, [behind, front, dialog] becomes [front,
        // dialog].
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        View root = front().getWindow().getDecorView();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() != front()) {
                windows.remove(c.get().getWindow().getDecorView());
            }
        }
        windows.remove(root);
        windows.add(0, root);
        return windows;
    }

    /** The dialog shown last that is still showing, or null. */
    static Dialog topDialog() {
        // ShadowDialog keeps every dialog ever shown, dismissed ones included, so isShowing
        // filters them out.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Robolectric's web view loads nothing: runs the client's callbacks for a page it was sent to. */
    boolean pageLoaded(Activity activity) {
        WebView page = webView(activity.getWindow().getDecorView());
        // Returns false when there is no web view, no URL has been set, or the URL has not changed
        // since the last replay.
        if (page == null || page.getUrl() == null || page.getUrl().equals(loadedUrls.get(page))) {
            return false;
        }
        loadedUrls.put(page, page.getUrl());
        log.append("page ").append(page.getUrl()).append('\n');
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        if (shadowOf(page).getWebViewClient() != null) {
            // After the page-load callbacks, the client (when one is set) also gets onLoadResource
            // for the same URL.
            shadowOf(page).getWebViewClient().onLoadResource(page, page.getUrl());
        }
        return true;
    }

    /**
     * Depth-first in child order: returns the first WebView found, or null when there is none.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void serve(File folder) throws IOException {
        // Port 0 lets the system pick a free port. A request path plus its query maps to a file: a
        // request for /a?q=1 reads folder/a/q=1.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            URI asked = exchange.getRequestURI();
            File file = new File(folder, asked.getPath() + (asked.getQuery() == null ? "" : "/" + asked.getQuery()));
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file answers 404, and a length of -1 means the response has no body; an
            // empty existing file also gets -1, with status 200.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String port = String.valueOf(server.getAddress().getPort());
        // These standard JDK proxy properties route plain http connections made through the JDK in
        // this process to the local server, which still sees the original path.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        // A format string with %s, pointing at /video/%s/config on the local server.
        System.setProperty("vimeo.config", "http://127.0.0.1:" + port + "/video/%s/config");
    }

    /** Gives the app's background threads (AsyncTask, fetches) a moment; true if they posted work. */
    static boolean backgroundWorkPosted() {
        // Waits at most ten times 100 ms, about one second, and returns as soon as the main looper
        // has pending work. An interrupt restores the thread's flag and keeps polling.
        for (int wait = 0; wait < 10; wait++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws when the app has closed its last activity; report() checks for an empty stack before
     * it calls this.
     */
    Activity front() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity is open");
        }
        return stack.get(stack.size() - 1).get();
    }

    void report() throws Exception {
        // The path is relative to the working directory, and mkdirs quietly leaves an existing
        // folder as it is.
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder out = new StringBuilder(log);
        // Adds one line for each CastReceiver device that has been sent content: either playing,
        // or idle with its reason, plus how many bytes it fetched.
        for (CastReceiver tv : CastReceiver.devices()) {
            if (tv.contentId != null) {
                out.append("TV ").append(tv.name).append(": ")
                        .append(tv.playerState == CastReceiver.PLAYER_STATE_PLAYING ? "playing " : "idle, reason " + tv.idleReason + ", ")
                        .append(tv.contentId).append(" (").append(tv.bytesReceived).append(" bytes fetched)\n");
            }
        }
        out.append("front: ").append(stack.isEmpty() ? "(none: the app closed)" : front().getClass().getName()).append('\n');
        if (!stack.isEmpty()) {
            View root = front().getWindow().getDecorView();
            texts(root, out);
            // Any other shown window, such as a dialog or a popup, is listed after the activity's
            // texts under its own heading.
            for (View window : windows()) {
                if (window != root && window.isShown()) {
                    out.append("over it:\n");
                    texts(window, out);
                }
            }
            try {
                // Measures and lays out the root at exactly 1080 by 1920 before drawing, so the
                // bitmap of the same size is fully covered.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                }
                out.append("screen drawn to target/start/screen.png\n");
            } catch (RuntimeException | LinkageError e) {
                out.append("screen not drawn: ").append(e).append('\n');
            }
        }
        Files.writeString(new File(dir, "screen.txt").toPath(), out);
        // Writes to the process's raw standard output descriptor, so the report reaches the
        // console even where System.out has been replaced.
        new PrintStream(new FileOutputStream(java.io.FileDescriptor.out), true).print(out);
    }

    /**
     * Pre-order and depth-first, so "name:N" counts matches in layout order. Only the view's own
     * visibility is checked, not its parents'.
     */
    static void withId(View view, int id, List<View> found) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * A view that is not visible is skipped together with its whole subtree, so hidden texts never
     * reach the report.
     */
    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            out.append("  text ").append(name.isEmpty() ? "" : "[" + name + "] ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
