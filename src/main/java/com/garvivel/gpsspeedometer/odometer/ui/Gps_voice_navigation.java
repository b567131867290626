package com.garvivel.gpsspeedometer.odometer.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityGpsVoiceNavigationBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Voice navigation: a place typed in the search box or spoken is looked up with the Geocoder, the
 * matches are listed, and a tap on one starts navigation to it in a maps app. The search box only
 * submits non-blank text, so an empty query does nothing.
 */
public class Gps_voice_navigation extends AppCompatActivity {
    private static final int REQ_CODE_SPEECH_INPUT = 100;
    private ActivityGpsVoiceNavigationBinding binding;
    private Geocoder geocoder;
    private List<Address> addresses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsVoiceNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        geocoder = new Geocoder(this);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchPlace(query);
                // Returning true marks the submit as handled, so the SearchView does not fire its
                // own search intent.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        binding.btnSpeak.setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.gps_speech_prompt));
            try {
                // With no speech recognizer installed no activity takes this intent; the throw is
                // shown as a toast instead.
                startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.gps_speech_not_supported, Toast.LENGTH_SHORT).show();
            }
        });
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions line up because showPlaces builds the shown names from addresses in the
            // same order.
            Address address = addresses.get(position);
            // Coordinates rather than the name are sent, so navigation goes to exactly the tapped
            // match; it needs an app that handles this scheme.
            Uri uri = Uri.parse("google.navigation:q=" + address.getLatitude() + "," + address.getLongitude());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed recognition is ignored.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result != null && !result.isEmpty()) {
                // Submitting the spoken text runs the same search as a typed one.
                binding.searchView.setQuery(result.get(0), true);
            }
        }
    }

    /** Geocoder answers on its own thread from Android 13; older versions answer at once. */
    private void searchPlace(String query) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // At most 5 matches. Views may only change on the main thread, hence runOnUiThread
            // around the result.
            geocoder.getFromLocationName(query, 5, found -> runOnUiThread(() -> showPlaces(found)));
        } else {
            try {
                showPlaces(geocoder.getFromLocationName(query, 5));
            } catch (IOException e) {
                // A failed lookup shows as no result: an empty list and the not-found toast.
                showPlaces(new ArrayList<>());
            }
        }
    }

    private void showPlaces(List<Address> found) {
        // Replaced whole by each search, so a later tap maps its position into the latest results.
        addresses = found;
        List<String> names = new ArrayList<>();
        for (Address address : addresses) {
            // Falls back to the feature name when the address has no first line.
            names.add(address.getAddressLine(0) != null ? address.getAddressLine(0) : address.getFeatureName());
        }
        if (names.isEmpty()) {
            Toast.makeText(this, R.string.gps_no_place_found, Toast.LENGTH_SHORT).show();
        }
        binding.listView.setAdapter(new ArrayAdapter<>(this, R.layout.list_view_item, names));
    }
}
