/*
 * Builds two alert dialogs on the current GameActivity, each cancelable and showing the app icon.
 * Each method returns the dialog from create() without showing it, so the caller decides when it
 * appears. Yes on the exit dialog dismisses it before ending the game, and Now on the rate dialog
 * tries the store page and then records the rating.
 */
package com.garlevel.rateusandexit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garlevel.horizondrive.HorizonDriveMidlet;
import com.garlevel.horizondrive.R;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

/**
 * The exit and rate-us dialogs of the game's activity, built for its onCreateDialog.
 */
public class RateUsAndExit {

    /**
     * Asks whether to leave the game; yes ends it the way the game's own exit does.
     */
    public static Dialog makeAndShowExitDialogBox() {
        // The context comes from GameActivity.getInstance() at each call; this class holds no
        // reference to it.
        return new AlertDialog.Builder(GameActivity.getInstance())
                .setTitle("Exit")
                .setMessage("Do you want to exit.")
                .setIcon(R.drawable.icon)
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        HorizonDriveMidlet.getInstance().destroyApp(true);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
    }

    /**
     * Asks for a rating; now opens the game's store page and keeps "rate" as true in
     * GlobalStorage.
     */
    public static Dialog makeRateusDialogBox() {
        return new AlertDialog.Builder(GameActivity.getInstance())
                .setTitle("Rate Us")
                .setMessage("Please rate and review the game to give us valuable feedback!")
                .setIcon(R.drawable.icon)
                .setCancelable(true)
                .setPositiveButton("Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        GameActivity activity = GameActivity.getInstance();
                        try {
                            // The store link is built from the running package name. When no
                            // activity can open it, the exception is printed and the handler goes
                            // on.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This runs after the catch, so "rate" is stored as true even when the
                        // store page could not be opened.
                        GlobalStorage.getInstance().addValue("rate", true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    // Later only closes the dialog and stores nothing, so "rate" keeps whatever
                    // value it had.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
    }
}
