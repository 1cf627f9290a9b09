/*
 * Runs one Robolectric test that follows the app's startup chain the way a device would. It points
 * the app at a local server through system properties, builds the launcher Activity from the
 * package manager's launch intent, then advances the main looper to pick up each Activity the
 * current one starts. It follows at most three such hops. Each screen it builds is printed by
 * show, and dump walks its view tree. The last screen's decor view is drawn into a PNG, and the
 * server is stopped in finally even when a step throws.
 */
package com.privezo.xf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * Starts the app in its host: the backend stand-in on this machine, then the manifest's launcher Activity, which
 * routes on after its delay; prints what each screen shows and writes a PNG of the last one to target/screenshots/.
 * Not matched by Surefire's default includes, so it runs only when asked: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        // Reads the port from -Dport=..., or uses 0 when the property is unset or not a number.
        BackendServer server = BackendServer.start(Integer.getInteger("port", 0));
        System.setProperty("xf.api.base", server.baseUrl());
        System.setProperty("http.proxyHost", "localhost");
        // Java's HTTP stack reads http.proxyHost/http.proxyPort, so plain-HTTP requests are sent
        // to the server's port; a base URL ending in :8080 gives proxy port 8080.
        System.setProperty("http.proxyPort", String.valueOf(URI.create(server.baseUrl()).getPort()));
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Needs a launcher Activity in the manifest; its class name is loaded by reflection.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            show(activity);
            for (int hop = 0; hop < 3; hop++) {
                // Moves the paused looper's clock 3 s ahead, running delayed posts such as a
                // splash delay; a delay longer than that never fires, and the loop ends.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                // Takes the started intent off the shadow's queue, so only the first Activity
                // started per hop is followed.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                show(activity);
            }
            View root = activity.getWindow().getDecorView();
            // The decor view's size comes from setup()'s layout pass; a zero width or height would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path under the working directory, named by the simple class name, so a
            // re-run overwrites it.
            File out = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== screenshot: " + out.getPath());
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        dump(root, "");
    }

    private static void dump(View v, String indent) {
        // Hidden views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids made at runtime have no resource entry, so the numeric id is printed
                // instead.
                sb.append(" id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" id=").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level adds two spaces, so a grandchild of the root prints with four.
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
