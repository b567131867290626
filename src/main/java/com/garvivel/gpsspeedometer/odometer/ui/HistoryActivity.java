package com.garvivel.gpsspeedometer.odometer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.adapters.HistoryAdapter;
import com.garvivel.gpsspeedometer.odometer.database.SpeedOMeterDatabase;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModel;
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial;

import java.util.List;

/**
 * Lists saved speed history records from the database, refreshed whenever the stored list changes.
 */
public class HistoryActivity extends AppCompatActivity {
    private SpeedOMeterDatabase speedOMeterDatabase;
    private RecyclerView recyclerView;
    private HistoryAdapter historyAdapter;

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
        speedOMeterDatabase = SpeedOMeterDatabase.getInstance(HistoryActivity.this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(HistoryActivity.this, LinearLayoutManager.VERTICAL, false));
        // The LiveData is tied to this activity's lifecycle, so updates stop once it is destroyed
        // and no manual unregistering is needed.
        speedOMeterDatabase.daoAccess().getSpeedHistoryList().observe(this, new Observer<List<SpeedHistoryModel>>() {
            @Override
            public void onChanged(@Nullable List<SpeedHistoryModel> speedHistoryModels) {
                // An empty list leaves any adapter already set in place, so the last shown entries
                // stay on screen when the data becomes empty.
                if (speedHistoryModels.size() > 0) {
                    // Each change builds a fresh adapter with the full list rather than updating
                    // the existing one.
                    historyAdapter = new HistoryAdapter(HistoryActivity.this, speedHistoryModels);
                    recyclerView.setAdapter(historyAdapter);
                }
            }
        });
    }
}
