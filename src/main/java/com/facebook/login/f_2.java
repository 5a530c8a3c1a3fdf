package com.facebook.login;

import android.app.AlertDialog;

import java.util.concurrent.ExecutorService;

/**
 * A runnable chosen by kind, holding the object it acts on.
 * Kind 5: shows the test-suite popup built by the AlertDialog.Builder (run on the UI thread).
 * Kind 9: shuts the executor down once a crash report from CrashGuardRunnable is done.
 */
public final class f_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((AlertDialog.Builder) this.owner).show();
                return;
            case 9:
                ((ExecutorService) this.owner).shutdown();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
