/*
 * Shows the saved speed history in a vertical list, with an empty-state image and text. onCreate
 * builds the list view and subscribes to a LiveData holder tied to this activity's lifecycle.
 * onResume, which always follows, loads the records through the DAO and posts them with setValue.
 * Each post rebuilds the adapter and toggles the empty-state views, so what the screen shows
 * depends only on the latest list.
 */
package com.garvivel.gpsspeedometer.odometer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.adapters.HistoryAdapter;
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial;

import java.util.List;

/**
 * Lists saved speed history records from the database, read again each time the screen shows.
 */
public class HistoryActivity extends AppCompatActivity {
    private SpeedOMeterDatabase speedOMeterDatabase;
    private RecyclerView recyclerView;
    private HistoryAdapter historyAdapter;
    /**
     * Holds the last list read. It is fed only from onResume and observed only from onCreate.
     */
    private final MutableLiveData<List<SpeedHistoryModels>> speedHistoryList = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        AdMobInterstitial.refreshAdSmall(this, findViewById(R.id.framlayoutAds));
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Shared instance from getInstance, kept so that onResume can query again on each return.
        speedOMeterDatabase = SpeedOMeterDatabase.getInstance(HistoryActivity.this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(HistoryActivity.this, LinearLayoutManager.VERTICAL, false));
        // With this activity as owner, values arrive only while it is started and the observer is
        // dropped on destroy. The setValue in onResume comes after onStart, so it reaches this
        // observer at once.
        speedHistoryList.observe(this, new Observer<List<SpeedHistoryModels>>() {
            @Override
            public void onChanged(@Nullable List<SpeedHistoryModels> speedHistoryModels) {
                // An empty list shows the empty state in place of the entries.
                int emptyState = speedHistoryModels.isEmpty() ? View.VISIBLE : View.GONE;
                findViewById(R.id.imgNoRecord).setVisibility(emptyState);
                findViewById(R.id.txtNoRecord).setVisibility(emptyState);
                // A fresh adapter is made for each list and the old one is dropped, not updated.
                historyAdapter = new HistoryAdapter(HistoryActivity.this, speedHistoryModels);
                recyclerView.setAdapter(historyAdapter);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DaoAccess gives a plain list: read it again whenever the screen shows, so a trip deleted
        // in its details is gone on return.
        speedHistoryList.setValue(speedOMeterDatabase.daoAccess().getSpeedHistoryList());
    }
}
