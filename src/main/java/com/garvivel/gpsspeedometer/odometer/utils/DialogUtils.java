/*
 * Builds four full-screen, translucent Android dialogs from custom layouts: an update prompt that
 * opens the app's store page, a danger notice, an exit confirmation and a discard confirmation.
 * Each factory inflates its layout and creates the Dialog with the same window settings. It then
 * wires the buttons so each one dismisses the dialog, and returns the dialog unshown, so the
 * caller must call show(). The update, exit and discard dialogs tint their main button with the
 * user's chosen theme color, read from SharePrefManager into the shared static fields color and
 * colorPos. The exit and discard dialogs also request an ad into a container and report an OK
 * press through DialogPageOnClickListener.
 */
package com.garvivel.gpsspeedometer.odometer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvivel.gpsspeedometer.odometer.R;

public class DialogUtils {

    /**
     * Theme color palette from R.array.colors; every tinting factory reloads it just before use,
     * so it is shared state overwritten on each call rather than a cache.
     */
    private static int[] color;
    /**
     * Index into color read from preferences, 0 (the first palette entry) when never saved; it
     * must be below the palette length or color[colorPos] throws ArrayIndexOutOfBoundsException.
     */
    private static int colorPos = 0;

    /**
     * Returns an unshown update prompt: the tinted button sends the user to this app's store
     * listing, and the OK view only closes it. The Activity is captured by the click listener and
     * used to start the store activity.
     */
    public static Dialog createUpdatedAppDialog(final Activity context) {
        // Inflate a our custom view.
        View layout = LayoutInflater.from(context).inflate(R.layout.speed_o_meter_update_dialog, null);

        // Translucent, title-less theme, so only the inflated layout is drawn; every factory in
        // this class uses the same theme.
        final Dialog myDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);

        // Display dialog with full width.
        WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND; // dont dim area outside dialog
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        // The back key can close the dialog, which runs no button handler.
        myDialog.setCancelable(true);

        myDialog.setContentView(layout);


        Button btnEnable = layout.findViewById(R.id.btnEnabale);
        // Read fresh on each call so a theme color picked since the last dialog is applied.
        colorPos = SharePrefManager.getInt(context, SharePrefManager.COLOR_POS);
        color = context.getResources().getIntArray(R.array.colors);

        // SRC_ATOP keeps the background drawable's shape and alpha but paints it in the selected
        // palette color.
        btnEnable.getBackground().setColorFilter(color[colorPos], PorterDuff.Mode.SRC_ATOP);
        btnEnable.setTextColor(context.getResources().getColor(R.color.colorsbgIcons));
        btnEnable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it;
                // NEW_DOCUMENT with MULTIPLE_TASK launches it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName())));
                }
                myDialog.dismiss();
            }
        });

        // Looked up as a plain View, so the OK control can be any view type in the layout.
        View txtOk = layout.findViewById(R.id.btnOk);
        txtOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });


        return myDialog;

    }

    /**
     * Same window setup as the other dialogs; OK dismisses it.
     */
    public static Dialog createDangerAppDialog(final Activity activity) {
        // Inflate a our custom view.
        View layout = LayoutInflater.from(activity).inflate(R.layout.danger_dialog, null);

        final Dialog myDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

        // Display dialog with full width.
        WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND; // dont dim area outside dialog
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        myDialog.setCancelable(true);

        myDialog.setContentView(layout);

        layout.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        return myDialog;

    }

    /**
     * Returns an unshown exit confirmation: Cancel only dismisses it, and OK dismisses it and then
     * calls the listener, which may be null. The ad request is made while the dialog is built,
     * before it is shown.
     */
    public static Dialog createExitDialog(final Activity activity, final DialogPageOnClickListener listener) {
        // Inflate a our custom view.
        View layout = LayoutInflater.from(activity).inflate(R.layout.speed_o_meter_exit_dialog, null);

        final Dialog myDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

        // Display dialog with full width.
        WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND; // dont dim area outside dialog
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        myDialog.setCancelable(true);

        myDialog.setContentView(layout);

        FrameLayout ad = layout.findViewById(R.id.framlayoutAds);
        AdMobInterstitial.getDefaultInstance(activity).refreshAd(ad);

        layout.findViewById(R.id.btnCancle).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        Button btnOk = layout.findViewById(R.id.btnOk);
        colorPos = SharePrefManager.getInt(activity, SharePrefManager.COLOR_POS);
        color = activity.getResources().getIntArray(R.array.colors);
        TextView txtTitle = layout.findViewById(R.id.txtTitle);
        // The title gets the same palette color as the OK button, so both follow the selected
        // theme.
        txtTitle.setTextColor(color[colorPos]);


        btnOk.getBackground().setColorFilter(color[colorPos], PorterDuff.Mode.SRC_ATOP);
        btnOk.setTextColor(activity.getResources().getColor(R.color.colorsbgIcons));
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the listener runs afterwards; a null listener
                // makes OK a plain close.
                myDialog.dismiss();
                if (listener != null) {
                    listener.onOKButtonOnClick();
                }
            }
        });


        return myDialog;

    }

    /**
     * Same flow as createExitDialog, but with the discard layout, whose ad container is
     * bannerContainer, and with no title tint.
     */
    public static Dialog createDiscardDialog(final Activity activity, final DialogPageOnClickListener listener) {
        // Inflate a our custom view.
        View layout = LayoutInflater.from(activity).inflate(R.layout.speed_o_meter_discard_dialog, null);

        final Dialog myDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

        // Display dialog with full width.
        WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND; // dont dim area outside dialog
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        myDialog.setCancelable(true);

        myDialog.setContentView(layout);

        View ViewCancle = layout.findViewById(R.id.btnCancle);
        FrameLayout ad = layout.findViewById(R.id.bannerContainer);
        TextView textView = layout.findViewById(R.id.txt);

        AdMobInterstitial.getDefaultInstance(activity).refreshAd(ad);

        ViewCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        Button btnOk = layout.findViewById(R.id.btnOk);
        colorPos = SharePrefManager.getInt(activity, SharePrefManager.COLOR_POS);
        color = activity.getResources().getIntArray(R.array.colors);


        btnOk.getBackground().setColorFilter(color[colorPos], PorterDuff.Mode.SRC_ATOP);
        btnOk.setTextColor(activity.getResources().getColor(R.color.colorsbgIcons));
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                if (listener != null) {
                    listener.onOKButtonOnClick();
                }
            }
        });


        return myDialog;

    }


    /**
     * Callback for the OK button of the exit and discard dialogs; it is invoked once per OK press,
     * on the UI thread from the click handler, after the dialog is dismissed.
     */
    public interface DialogPageOnClickListener {
        void onOKButtonOnClick();
    }
}
