package com.garvivel.gpsspeedometer.odometer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garvivel.gpsspeedometer.odometer.databinding.ActivityPrivacyPolicyBinding;
import com.garvivel.gpsspeedometer.odometer.network.NetworkUtils;

/**
 * The privacy policy page; offline, the no-internet text shows in its place.
 */
public class privacy_policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding.webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else {
            binding.webView.setVisibility(View.GONE);
            binding.tvInternet.setVisibility(View.VISIBLE);
        }
    }
}
