// Stand-in for the PiracyChecker library (the licence server is not here): the check always
// refuses, whatever key, settings or installers it is given.
package com.github.javiersantos.piracychecker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

import java.util.ArrayList;
import java.util.List;

public class PiracyChecker {
    public Display a;                        // how the refusal is shown
    public boolean e, f, g;                  // checks asked for: none can pass here
    public SharedPreferences h;              // where the outcome is saved, under key i
    public String i;
    public String j;                         // licence key
    public List<InstallerID> k = new ArrayList<>();  // accepted installers
    public Context r;

    public PiracyChecker(Context context) {
        r = context;
    }

    // Runs the check: it is refused, saved as such and shown when asked for a dialog.
    public void c() {
        if (h != null && i != null) {
            h.edit().putBoolean(i, false).apply();
        }
        if (a == Display.DIALOG) {
            new AlertDialog.Builder(r)
                    .setTitle("Licence check")
                    .setMessage("The licence of this app could not be verified.")
                    .setCancelable(false)
                    .show();
        }
    }
}
