/*
 * Runs GlideFacade image loads and the EmptyViewRecyclerView visibility switch under Robolectric.
 * Glide decodes off the main thread and posts results back to it. The tests therefore poll with
 * awaitDrawable, idling the main looper between short sleeps so posted work reaches the view.
 * Glide is torn down after each test. The list test flips visibility between the list and its
 * empty view as the item count goes from zero to one.
 */
package seldatix.to;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideFacadeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance. Tearing it down makes the next test build a fresh
        // one instead of reusing this test's caches and requests.
        Glide.tearDown();
    }

    /** An ImageView of a fixed size, so Glide need not wait for layout. */
    private ImageView imageView() {
        ImageView view = new ImageView(context);
        // Fixed 40 by 40 params give Glide a target size at once. The view is never attached or
        // laid out, so a size from layout would never arrive.
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        return view;
    }

    /** Runs main-thread work until the view shows a drawable, or about five seconds pass. */
    private static void awaitDrawable(ImageView view) throws InterruptedException {
        // 250 rounds of 20 ms come to about five seconds, and the loop stops early once a drawable
        // appears. On timeout it returns quietly, and the assertion after it is what fails.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            // Glide delivers results by posting to the main looper, and under Robolectric that
            // queued work runs only when the test idles the looper.
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void loadsImageFromLocalFile() throws Exception {
        File file = new File(context.getCacheDir(), "red.png");
        // java.awt builds an 8 by 8 all-red image and ImageIO writes it as a real PNG file, so
        // Glide decodes an actual file from disk.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0xFF0000);
            }
        }
        ImageIO.write(image, "png", file);
        ImageView view = imageView();

        AppRequestManager manager = GlideFacade.with(context);
        manager.load(file).into(view);
        awaitDrawable(view);

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() > 0);
    }

    @Test
    public void missingFileShowsErrorDrawable() throws Exception {
        ColorDrawable error = new ColorDrawable(Color.BLUE);
        ImageView view = imageView();

        // The file is never created, so the load fails. assertSame then checks that Glide set this
        // exact error drawable instance.
        GlideFacade.with(context).load(new File(context.getCacheDir(), "missing.png")).error(error).into(view);
        awaitDrawable(view);

        assertSame(error, view.getDrawable());
    }

    @Test
    public void emptyViewShowsWhileListIsEmpty() {
        List<String> items = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // The count is read live from the items list, so adding to it changes what the
                // list sees after the notify call.
                return items.size();
            }
        };
        EmptyViewRecyclerView list = new EmptyViewRecyclerView(context);
        // The empty view is assigned before setAdapter, and visibility is asserted right after it.
        // setAdapter must therefore apply the empty state itself.
        list.emptyView = new TextView(context);

        list.setAdapter(adapter);
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        items.add("one");
        // Visibility is checked immediately after this call, so the switch must happen
        // synchronously on data change, without a layout pass.
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
