/*
 * Lists recently stored items from the local database in a one-column RecyclerView, and shows a
 * no-data layout instead when the table is empty. loadRecents is the one refresh path: it queries
 * all rows off the main thread and then switches between the empty view and the list. It runs on
 * setup, on every resume, after a refresh tap, after clearing and after an edit result. Clearing
 * asks for confirmation, deletes every row through the DAO and reloads. Leaving goes through a
 * back interstitial, and the activity closes only when that ad's dismiss callback runs.
 */
package com.selvirel.easycast.appcontent.activitys;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.ItemList;

import java.util.List;

import seldatix.adapters.ItemListAdapter;
import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.CastActivityRecentBinding;
import seldatix.listener.DebouncedClickListener;

public class cast_RecentActivity extends BaseBindingActivity<CastActivityRecentBinding> {


    /**
     * Request codes checked in onActivityResult to tell an insert result from an edit result.
     */
    public static final int REQUEST_INSERT_ROW = 100;
    public static final int REQUEST_EDIT_ROW = 200;

    /**
     * Static, so the most recently created adapter and database handle are shared across
     * instances. The span lookups and loadRecents read this field at call time and therefore use
     * whichever adapter was set last.
     */
    public static AppDatabase database;
    public static ItemListAdapter adapter;


    public ImageView backButton, clearAllButton, refreshButton;
    public TextView titleText;
    public RelativeLayout noDataLayout;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    @Override
    public void setupBeforeCreate() {

    }

    @Override
    public void setupViews() {
        showBannerAd();
        noDataLayout = findViewById(R.id.relNoData);
        refreshButton = findViewById(R.id.imgRefresh);
        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.name_text);
        clearAllButton = findViewById(R.id.imgClearAllRecents);
        clearAllButton.setVisibility(View.VISIBLE);
        titleText.setText("Recent");

        clearAllButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The no-data layout doubles as the emptiness flag, so this check reflects the
                // last loadRecents result rather than a fresh query.
                if (noDataLayout.getVisibility() == View.VISIBLE) {
                    Toast.makeText(cast_RecentActivity.this, "No recents to clear!", Toast.LENGTH_SHORT).show();
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(cast_RecentActivity.this);

                    builder.setMessage("Are you sure you want to Clear Recent?");
                    builder.setTitle("Clear Recents!");

                    // Non-cancelable, so the dialog closes only through Yes or No.
                    builder.setCancelable(false);

                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes all rows through the DAO on the calling thread, then reloads
                            // so the empty view appears.
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().itemListDao().delete();
                            loadRecents();
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.cancel();
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // The buttons are recoloured after show() because AlertDialog creates them
                    // only when the dialog is shown; before that, getButton returns null.
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                }

            }
        });
        // Back uses a 500 ms debounce interval, while refresh uses 2000 ms.
        backButton.setOnClickListener(new DebouncedClickListener(500) {
            @Override
            public void onDebouncedClick(View view) {
                onBackPressed();
            }

        });
        refreshButton.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                loadRecents();
            }

        });
        database = DatabaseClient.getInstance(this).getAppDatabase();
        recyclerView = findViewById(R.id.allTablesName);
        adapter = new ItemListAdapter(this);
        layoutManager = new GridLayoutManager(this, 1);
        // With a span count of 1, every view type, including unknown ones, takes the single span,
        // so each item fills a full row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                    case 1:
                    default:
                        return 1;
                }
            }

        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadRecents();
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK shows the no-action toast whatever the request code, and
        // an OK result with an unknown code does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_INSERT_ROW:
                    data.getLongExtra("id", -1);
                    Toast.makeText(getApplicationContext(), "Row inserted", Toast.LENGTH_SHORT).show();
                    break;
                case REQUEST_EDIT_ROW:
                    // Missing extras fall back to false and -1, so an edit result without them
                    // reports "-1 rows updated".
                    boolean deleted = data.getBooleanExtra("isDeleted", false);
                    int number = data.getIntExtra("number", -1);
                    if (deleted)
                        Toast.makeText(getApplicationContext(), number + " rows deleted", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getApplicationContext(), number + " rows updated", Toast.LENGTH_SHORT).show();
                    // Only the edit branch reloads; the insert branch just shows a toast.
                    loadRecents();
                    break;
            }
        } else
            Toast.makeText(getApplicationContext(), "No action done by user", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_RecentActivity.super.onBackPressed();
            }
        });
    }





    /**
     * Rebuilds the adapter and layout manager and reloads on every resume, so returning from
     * another screen shows the current table contents. The new adapter also replaces the static
     * one.
     */
    @Override
    public void onResume() {
        super.onResume();
        recyclerView = findViewById(R.id.allTablesName);
        adapter = new ItemListAdapter(this);
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                    case 1:
                    default:
                        return 1;
                }
            }

        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadRecents();
    }

    @NonNull
    @Override
    public CastActivityRecentBinding inflateBinding() {
        return CastActivityRecentBinding.inflate(getLayoutInflater());
    }






    /**
     * The local AsyncTask subclass keeps an implicit reference to this activity, which is what the
     * lint suppression covers.
     */
    @SuppressLint("StaticFieldLeak")
    public void loadRecents() {
        class GetAllItems extends AsyncTask<String, Void, List<ItemList>> {
            @Override
            public List<ItemList> doInBackground(String... strings) {
                // Runs on a background thread and returns every row from the DAO.
                return DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .itemListDao()
                        .getAll();
            }

            @Override
            public void onPostExecute(List<ItemList> items) {
                // Runs on the main thread. On an empty list only the visibility flips, and the
                // adapter keeps its previous items hidden behind the GONE RecyclerView; otherwise
                // the static adapter current at this moment receives the new list.
                if (items.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.replaceItems(items);
                }
            }
        }

        // A new task object is made on each call, since an AsyncTask instance can be executed only
        // once.
        GetAllItems taskAllItems = new GetAllItems();
        taskAllItems.execute();
    }
}
